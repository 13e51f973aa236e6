/*
 * Keeps, in one private SharedPreferences file, the current website id, one session id per website
 * and the last push token. getInstance builds a new wrapper on each call over the application
 * context's preferences, so every instance reads and writes the same values. Callers such as
 * ChatActivity and Crisp.sendToken first read the current website, then the session stored for it;
 * getSessionJoinedEvent chains those two reads, and gives null when no website is set.
 */
package im.crisp.client.internal.store;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;

import java.util.Objects;

/**
 * The current website, the session joined on each website and the push token.
 */
public final class SessionStore {

    private static final String PREFS = "crisp_session";
    private static final String KEY_WEBSITE_ID = "website_id";
    private static final String KEY_SESSION_PREFIX = "session_";
    private static final String KEY_TOKEN = "token";

    private final SharedPreferences preferences;

    private SessionStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @NonNull
    public static SessionStore getInstance(@NonNull Context context) {
        return new SessionStore(context);
    }

    @Nullable
    public String getWebsiteId() {
        return preferences.getString(KEY_WEBSITE_ID, null);
    }

    public void setWebsiteId(String websiteId) {
        preferences.edit().putString(KEY_WEBSITE_ID, websiteId).apply();
    }

    @Nullable
    public SessionJoinedEvent getSessionForWebsite(@NonNull String websiteId) {
        // The key is the prefix plus the website id, so website w1 is stored under session_w1; a
        // missing string means no session was stored yet and gives null rather than an event.
        String sessionId = preferences.getString(KEY_SESSION_PREFIX + websiteId, null);
        return sessionId != null ? new SessionJoinedEvent(sessionId) : null;
    }

    public void setSessionForWebsite(@NonNull String websiteId, @NonNull SessionJoinedEvent session) {
        preferences.edit().putString(KEY_SESSION_PREFIX + websiteId, session.getSessionId()).apply();
    }

    /**
     * @return the session joined on the current website, or null
     */
    @Nullable
    public SessionJoinedEvent getSessionJoinedEvent() {
        String websiteId = getWebsiteId();
        return websiteId != null ? getSessionForWebsite(websiteId) : null;
    }

    /**
     * Stores the token.
     *
     * @return true when it differs from the stored one
     */
    public boolean updateToken(String token) {
        // Objects.equals treats two nulls as equal, so passing null while nothing is stored
        // returns false and writes nothing; a first non-null token, or one that differs from the
        // stored value, is written and returns true.
        if (Objects.equals(token, preferences.getString(KEY_TOKEN, null))) return false;

        preferences.edit().putString(KEY_TOKEN, token).apply();
        return true;
    }
}
