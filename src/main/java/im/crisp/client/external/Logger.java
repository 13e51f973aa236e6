package im.crisp.client.external;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes the SDK's logs.
 */
public interface Logger {

    /**
     * Log levels, from the most verbose to the least.
     */
    enum Level {
        VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT;

        /**
         * @return true when this level is as verbose as the given one, or more
         */
        public boolean isAtLeast(@NonNull Level other) {
            return ordinal() <= other.ordinal();
        }

        /**
         * @return the level matching a java.util.logging level, or null when none does
         */
        @Nullable
        public static Level fromJavaLevel(java.util.logging.Level level) {
            if (java.util.logging.Level.SEVERE.equals(level)) return ERROR;
            if (java.util.logging.Level.WARNING.equals(level)) return WARN;
            if (java.util.logging.Level.INFO.equals(level)) return INFO;
            if (java.util.logging.Level.CONFIG.equals(level) || java.util.logging.Level.FINE.equals(level)) return DEBUG;
            if (java.util.logging.Level.FINER.equals(level) || java.util.logging.Level.FINEST.equals(level)) return VERBOSE;
            return null;
        }
    }

    void log(String tag, @NonNull Throwable tr);

    void log(@NonNull Level level, String tag, @NonNull String msg);
}
