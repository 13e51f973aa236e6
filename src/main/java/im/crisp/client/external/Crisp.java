package im.crisp.client.external;

import android.content.Context;

import androidx.annotation.NonNull;

import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.store.SessionStore;
import im.crisp.client.internal.util.LogcatLogger;
import relay.ChatRelay;

/**
 * Entry point of the SDK: the current website, and the logs of every class.
 */
public final class Crisp {

    private static final Logger LOGGER = new LogcatLogger();

    /**
     * Makes the given website the current one.
     */
    public static void configure(@NonNull Context context, String websiteId) {
        SessionStore.getInstance(context).setWebsiteId(websiteId);
    }

    /**
     * Registers a push token for the current website and its joined session.
     */
    public static void sendToken(@NonNull Context context, @NonNull String token) {
        SessionStore sessionStore = SessionStore.getInstance(context);
        String websiteId = sessionStore.getWebsiteId();

        if (websiteId == null) {
            log(Logger.Level.WARN, "Crisp", "No website configured, push token not sent");
            return;
        }

        SessionJoinedEvent session = sessionStore.getSessionForWebsite(websiteId);
        ChatRelay.registerPushToken(websiteId, session != null ? session.getSessionId() : null, token);
    }

    @NonNull
    public static Logger.Level getLogLevel() {
        return Logger.Level.INFO;
    }

    public static void log(@NonNull Logger.Level level, String tag, @NonNull String msg) {
        if (getLogLevel().isAtLeast(level)) LOGGER.log(level, tag, msg);
    }

    public static void log(String tag, @NonNull Throwable tr) {
        if (getLogLevel().isAtLeast(Logger.Level.ERROR)) LOGGER.log(tag, tr);
    }
}
