/*
 * Persists an integer channel version per website id in a private SharedPreferences file, keyed
 * directly by the website id. Each getInstance call builds a new wrapper over the same
 * application-level file, so separate instances share state through the preferences, not through
 * fields.
 */
package im.crisp.client.internal.store;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * The version of the notification channel created for each website.
 */
public final class ChannelStore {

    private static final String PREFS = "crisp_channels";

    private final SharedPreferences preferences;

    private ChannelStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @NonNull
    public static ChannelStore getInstance(@NonNull Context context) {
        return new ChannelStore(context);
    }

    /**
     * @return the stored version, 0 when none
     */
    public int getChannelVersion(@NonNull String websiteId) {
        // A website with no stored version reads as 0.
        return preferences.getInt(websiteId, 0);
    }

    public void setChannelVersion(@NonNull String websiteId, int version) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a get right after this call already sees the new version.
        preferences.edit().putInt(websiteId, version).apply();
    }
}
