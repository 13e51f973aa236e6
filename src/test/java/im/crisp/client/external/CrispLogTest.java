/*
 * Checks the SDK log methods against the logcat that Robolectric captures at the fixed INFO level:
 * the WARN message and the error's throwable both get through.
 */
package im.crisp.client.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrispLogTest {

    @Test
    public void writesThroughLogcatAtTheInfoLevel() {
        Crisp.log(Logger.Level.WARN, "T", "warned");
        Crisp.log(Logger.Level.DEBUG, "T", "debugged");
        IllegalStateException error = new IllegalStateException("broken");
        Crisp.log("T", error);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
        // Two entries, not three: with INFO at ordinal 2 and DEBUG at 1, isAtLeast(DEBUG) is
        // false, so the DEBUG message never reaches the logger.
        assertEquals(2, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("warned", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertSame(error, logs.get(1).throwable);
        assertTrue(Crisp.getLogLevel().isAtLeast(Logger.Level.INFO));
    }
}
