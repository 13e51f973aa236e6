package im.crisp.client.internal.util;

import android.util.Log;

import im.crisp.client.external.Crisp;

import java.util.logging.Handler;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * A {@link Handler} that pushes logs into the {@link Crisp} Logger.
 */
public final class AndroidLoggingHandler extends Handler {

    /**
     * Replace all the handlers of the root logger by the given one.
     *
     * @param consoleHandler the handler to install
     */
    public static void install(Handler consoleHandler) {
        LogManager logManager = LogManager.getLogManager();
        Logger rootLogger = logManager.getLogger("");

        // Every existing root handler is removed first, so after this call the given handler is
        // the only one attached to the root logger.
        for (Handler handler : rootLogger.getHandlers()) rootLogger.removeHandler(handler);

        rootLogger.addHandler(consoleHandler);
    }

    @Override
    public void publish(LogRecord record) {
        // Records below this handler's level or rejected by its filter are dropped before any work
        // is done.
        if (!super.isLoggable(record)) return;

        String name = record.getLoggerName();
        // Only the last 30 characters of the logger name are kept as the tag, e.g. a 42-character
        // name keeps characters 12 to 41.
        String tag = name.length() > 30 ? name.substring(name.length() - 30) : name;

        // A RuntimeException while mapping or writing is reported as a single error line instead
        // of propagating to the code that logged.
        try {
            im.crisp.client.external.Logger.Level level = im.crisp.client.external.Logger.Level.fromJavaLevel(record.getLevel());

            // Java levels with no mapping are dropped silently.
            if (level != null) {
                // Write the logs
                Crisp.log(level, tag, record.getMessage());

                // Write the thrown throwable
                if (record.getThrown() != null)
                    Crisp.log(level, tag, Log.getStackTraceString(record.getThrown()));
            }

        } catch (RuntimeException e) {
            // In case of failure, notify the logger exception
            Crisp.log(im.crisp.client.external.Logger.Level.ERROR, "AndroidLoggingHandler", "Error logging message (cause: " + e.getLocalizedMessage() + ")");
        }
    }

    @Override
    public void flush() {

    }

    @Override
    public void close() {

    }

}
