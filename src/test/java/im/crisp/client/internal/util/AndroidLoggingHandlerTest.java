/*
 * Checks that installing the handler replaces every root java.util.logging handler with it, that
 * records are forwarded to logcat under a tag cut from the logger name, and that a record at a
 * level with no logcat match is dropped. Each test saves the root handlers before the install and
 * restores them afterwards, so the global LogManager state is left as it was.
 */
package im.crisp.client.internal.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

@RunWith(RobolectricTestRunner.class)
public class AndroidLoggingHandlerTest {

    private static final String NAME = "com.example.deeply.nested.package.Component";
    /**
     * The name is 43 characters long, so the expected tag, its last 30 characters, tests the cut
     * of the logger name.
     */
    private static final String TAG = NAME.substring(NAME.length() - 30);

    private final Logger root = LogManager.getLogManager().getLogger("");
    private Handler[] previous;
    private final AndroidLoggingHandler handler = new AndroidLoggingHandler();

    @Before
    public void install() {
        previous = root.getHandlers();
        AndroidLoggingHandler.install(handler);
    }

    @After
    public void restore() {
        root.removeHandler(handler);
        for (Handler h : previous) root.addHandler(h);
    }

    @Test
    public void replacesTheRootHandlersAndForwardsRecords() {
        assertArrayEquals(new Handler[]{handler}, root.getHandlers());

        Logger.getLogger(NAME).log(Level.WARNING, "careful", new IllegalStateException("broken"));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(TAG);
        // A record that carries a throwable gives two logcat lines: the message at WARN, then a
        // line holding the exception's class and text.
        assertEquals(2, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("careful", logs.get(0).msg);
        assertTrue(logs.get(1).msg.contains("IllegalStateException: broken"));
    }

    @Test
    public void dropsRecordsAtAnUnmappedLevel() {
        // Level.OFF is not among the levels Logger.Level.fromJavaLevel maps, so there is no logcat
        // level for it and nothing is expected under the tag.
        Logger.getLogger(NAME).log(Level.OFF, "unmapped");

        assertTrue(ShadowLog.getLogsForTag(TAG).isEmpty());
    }
}
