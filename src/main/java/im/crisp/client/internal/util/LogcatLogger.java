/*
 * Sends the library's Logger calls to Android Log, choosing the Log method by level.
 */
package im.crisp.client.internal.util;

import android.util.Log;

import androidx.annotation.NonNull;

import im.crisp.client.external.Logger;

/**
 * A {@link Logger} that writes logs using the Android {@link Log} API.
 */
public final class LogcatLogger implements Logger {
    @Override
    public void log(String tag, @NonNull Throwable tr) {
        // The throwable's message is the log text; Log.e also writes its stack trace.
        Log.e(tag, tr.getMessage(), tr);
    }

    @Override
    public void log(@NonNull Level level, String tag, @NonNull String msg) {
        switch (level) {
            // ERROR and ASSERT both go to Log.e, since this switch has no separate case for assert
            // output.
            case ERROR:
            case ASSERT:
                Log.e(tag, msg);
                break;
            case WARN:
                Log.w(tag, msg);
                break;
            case INFO:
                Log.i(tag, msg);
                break;
            case DEBUG:
                Log.d(tag, msg);
                break;
            case VERBOSE:
                Log.v(tag, msg);
                break;
        }
    }
}
