package im.crisp.client.internal.util;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import im.crisp.client.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Utilities for formatting dates and times
 */
public final class DateUtils {

    /**
     * Check if two dates are on the same day ignoring time.
     *
     * @param date1 the first date, not altered, not null
     * @param date2 the second date, not altered, not null
     * @return true if they represent the same day
     */
    public static boolean isSameDay(@NonNull Date date1, @NonNull Date date2) {
        // Both dates are read in the default time zone, so the answer depends on the device zone.
        Calendar cal1 = truncateTime(toCalendar(date1));
        Calendar cal2 = truncateTime(toCalendar(date2));
        // Both calendars come from getInstance with the same settings, so equals only differs by
        // the remaining date fields.
        return cal1.equals(cal2);
    }

    /**
     * Convert a {@link Date} to {@link Calendar}.
     *
     * @param date the date to convert
     * @return the created calendar
     */
    private static Calendar toCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * Format a date in medium style.
     *
     * @param date the date to format
     * @return the formatted date in medium style
     */
    private static String formatFullDate(Date date) {
        // Uses the default locale at call time.
        return DateFormat
                .getDateInstance(DateFormat.MEDIUM)
                .format(date);
    }

    /**
     * Format a date in full style.
     *
     * @param date the date to format
     * @return the formatted date
     */
    public static String formatDate(Date date) {
        return DateFormat
                .getDateInstance(DateFormat.FULL)
                .format(date);
    }

    /**
     * Check if the date is today.
     *
     * @param date the date to test, not altered
     * @return true if it is today
     */
    public static boolean isToday(@NonNull Date date) {
        Calendar cal = truncateTime(toCalendar(date));
        Calendar today = truncateTime(Calendar.getInstance());

        return cal.equals(today);
    }

    /**
     * Truncate a {@link Calendar} to its start of day.
     *
     * @param cal the calendar to truncate, altered
     * @return the same calendar, truncated
     */
    private static Calendar truncateTime(Calendar cal) {
        // HOUR_OF_DAY, HOUR and AM_PM are all cleared so no hour field is left to drive the
        // recomputed time; clearing one alone could keep the hour.
        cal.clear(Calendar.HOUR_OF_DAY);
        cal.clear(Calendar.HOUR);
        cal.clear(Calendar.AM_PM);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);
        return cal;
    }

    /**
     * Format duration as a small string.
     *
     * @param context the context to load resources
     * @param time    the time to format in milliseconds
     * @return the formatted string
     */
    @NonNull
    public static String formatDuration(@NonNull Context context, long time) {
        Resources resources = context.getResources();
        // Long division truncates toward zero, e.g. 5,430,000 ms gives 5430 s, 90 min and 1 h, so
        // the hour string is chosen.
        int seconds = (int) Math.floor(time / 1000);
        int minutes = (int) Math.floor(seconds / 60);
        int hours = (int) Math.floor(minutes / 60);
        String format;

        // Thresholds: 24 h or more gives the days string with no count; 16 to 59 s gives the
        // seconds string; 15 s or less gives the now string.
        if (hours >= 24) {
            format = resources.getString(R.string.crisp_sdk_duration_days);
        } else if (hours > 0) {
            format = resources.getQuantityString(R.plurals.crisp_sdk_duration_hour, hours, hours);
        } else if (minutes > 0) {
            format = resources.getQuantityString(R.plurals.crisp_sdk_duration_minute, minutes, minutes);
        } else if (seconds > 15) {
            format = resources.getString(R.string.crisp_sdk_duration_second);
        } else {
            format = resources.getString(R.string.crisp_sdk_duration_now);
        }

        return format;
    }

    /**
     * Format date as a small string preserving relative time.
     *
     * @param context the context to load resources
     * @param date    the date to format
     * @return the formatted string
     */
    @NonNull
    public static String formatRelativeDate(@NonNull Context context, Date date) {
        // A date in the future makes time negative, so every count is at most zero and the now
        // string is returned.
        long time = new Date().getTime() - date.getTime();
        Resources resources = context.getResources();
        int seconds = (int) Math.floor(time / 1000);
        int minutes = (int) Math.floor(seconds / 60);
        int hours = (int) Math.floor(minutes / 60);
        String format;

        if (hours >= 24) {
            // Past one day the relative form is replaced by the absolute medium-style date.
            format = formatFullDate(date);
        } else if (hours > 0) {
            format = resources.getQuantityString(R.plurals.crisp_sdk_date_hour, hours, hours);
        } else if (minutes > 0) {
            format = resources.getQuantityString(R.plurals.crisp_sdk_date_minute, minutes, minutes);
        } else if (seconds > 15) {
            format = resources.getString(R.string.crisp_sdk_date_second);
        } else {
            format = resources.getString(R.string.crisp_sdk_date_now);
        }

        return format;
    }

}
