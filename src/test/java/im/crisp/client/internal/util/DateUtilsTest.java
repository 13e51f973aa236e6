/*
 * Checks the date helpers with English strings under Robolectric: duration wording at each unit
 * boundary, relative dates measured against the current clock, and day comparison that ignores the
 * time of day.
 */
package im.crisp.client.internal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.DateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    /**
     * Units in milliseconds: SECOND is 1000, MINUTE 60000 and HOUR 3600000, and every duration
     * below is built from them.
     */
    private static final long SECOND = 1000, MINUTE = 60 * SECOND, HOUR = 60 * MINUTE;

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void formatDurationPicksTheUnitAtItsThreshold() {
        // 15 seconds still reads as now and 16 seconds as a few seconds, so the first boundary
        // lies between them; each later pair pins where a unit starts and the last value before
        // the next unit takes over.
        assertEquals("now", DateUtils.formatDuration(context, 15 * SECOND));
        assertEquals("a few seconds", DateUtils.formatDuration(context, 16 * SECOND));
        assertEquals("1 minute", DateUtils.formatDuration(context, MINUTE));
        assertEquals("59 minutes", DateUtils.formatDuration(context, HOUR - SECOND));
        assertEquals("1 hour", DateUtils.formatDuration(context, HOUR));
        assertEquals("23 hours", DateUtils.formatDuration(context, 24 * HOUR - SECOND));
        // At exactly 24 hours the wording jumps straight to a few days; none of these checks
        // expects a one-day wording.
        assertEquals("a few days", DateUtils.formatDuration(context, 24 * HOUR));
    }

    @Test
    public void formatRelativeDateGivesTheDatePastADayAndNowForTheFuture() {
        // Each date is taken from System.currentTimeMillis when its line runs: 25 hours back is
        // past one day and formats as a medium date, 2 hours back is relative, and a date one hour
        // in the future reads as just now.
        Date old = new Date(System.currentTimeMillis() - 25 * HOUR);
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(old), DateUtils.formatRelativeDate(context, old));
        assertEquals("2 hours ago", DateUtils.formatRelativeDate(context, new Date(System.currentTimeMillis() - 2 * HOUR)));
        assertEquals("just now", DateUtils.formatRelativeDate(context, new Date(System.currentTimeMillis() + HOUR)));
    }

    @Test
    public void comparesDaysIgnoringTheTime() {
        // GregorianCalendar months count from 0, so 2 is the third month; the three dates are a
        // morning, the evening of the same day and the night after midnight.
        Date morning = new GregorianCalendar(2024, 2, 10, 8, 0).getTime();
        Date evening = new GregorianCalendar(2024, 2, 10, 20, 30).getTime();
        Date nextNight = new GregorianCalendar(2024, 2, 11, 1, 0).getTime();

        assertTrue(DateUtils.isSameDay(morning, evening));
        assertFalse(DateUtils.isSameDay(evening, nextNight));
        assertTrue(DateUtils.isToday(new Date()));
        // morning is a fixed past date, so isToday is false for it on any later run.
        assertFalse(DateUtils.isToday(morning));
    }
}
