package im.crisp.client.internal.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.pm.PackageInfoCompat;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.socket.SocketEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * Utilities about the app.
 */
public final class AppUtils {

    private static final String FILE_PROVIDER_SUFFIX = ".im.crisp.client.uploadfileprovider";
    private static final int NONCE_BOUND = 100000;

    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH-mm");

    /**
     * Fixed negative ids; isSystemMessage recognizes a message only by one of these seven values.
     */
    public static final long SYSTEM_ID_1 = -10001L;
    public static final long SYSTEM_ID_2 = -10002L;
    public static final long SYSTEM_ID_3 = -10003L;
    public static final long SYSTEM_ID_4 = -10004L;
    public static final long SYSTEM_ID_5 = -10005L;
    public static final long SYSTEM_ID_6 = -10006L;
    public static final long SYSTEM_ID_7 = -10007L;

    /**
     * Min and max dates
     */
    public static final Date MIN_DATE = new Date(Long.MIN_VALUE),
            MAX_DATE = new Date(Long.MAX_VALUE);

    /**
     * contains compares boxed Long values with equals, so a matching id value is found.
     */
    private static final List<Long> SYSTEM_IDS =
            Arrays.asList(SYSTEM_ID_1, SYSTEM_ID_2, SYSTEM_ID_3, SYSTEM_ID_4, SYSTEM_ID_5, SYSTEM_ID_6, SYSTEM_ID_7);

    /**
     * Counter to build unique nonce
     */
    private static int nonceCounter = 0;

    /**
     * Get formatted timestamp: `yyyy-MM-dd-HH-mm`.
     *
     * @return the formatted timestamp
     */
    public static String formatTimestamp() {
        return TIMESTAMP_FORMAT.format(new Date());
    }

    /**
     * Collect user configured languages from their settings.
     *
     * @return the list of locale languages
     */
    public static List<String> getLocaleLanguages() {
        return getLocaleTags(false);
    }

    /**
     * Get the user timezone offset in minutes.
     *
     * @return the timezone offset
     */
    public static int getTimezoneOffsetMinutes() {
        // The offset includes daylight saving at the current instant, and converts milliseconds to
        // minutes, e.g. 3,600,000 ms gives 60.
        return TimeZone.getDefault().getOffset(new Date().getTime()) / 1000 / 60;
    }

    /**
     * Builds an user agent using the currently running application.
     *
     * @return the user agent
     */
    public static String getUserAgent() {

        Context context = Crisp.getContext();

        // Without a context the agent is always the literal <unknown>.
        if (context != null) {
            String userAgent = "";

            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                String appLabel = context.getApplicationInfo().loadLabel(pm).toString();
                long appVersionCode = PackageInfoCompat.getLongVersionCode(pi);
                // The version code is split into its upper and lower 32 bits; the upper part is
                // printed only when non-zero, e.g. 5 gives 5 and (1 << 32) + 5 gives 1.5.
                int highCode = (int) (appVersionCode >> 32);
                int lowCode = (int) appVersionCode;
                String sdkVersion = Build.VERSION.RELEASE; // e.g. 11
                String sdkBuild = Build.VERSION.INCREMENTAL;

                // Result shape: label/code (Version release (Build incremental)).
                userAgent = appLabel + '/' +
                        (highCode != 0 ? highCode + "." : "") + lowCode +
                        " (Version " + sdkVersion + " (Build " + sdkBuild + "))";
            } catch (PackageManager.NameNotFoundException e) {
                final String UNKNOWN = "<unknown>";
                Crisp.log(Logger.Level.WARN, "Crisp", "Unable to retrieve app versionCode, set userAgent to " + UNKNOWN);
                userAgent = UNKNOWN;
            }

            return userAgent;
        }

        return "<unknown>";
    }

    /**
     * Check if the current layout direction is RTL
     *
     * @return true if the current layout is RTL, false otherwise
     */
    public static boolean isRtlLayout() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Collect user configured languages from their settings.
     *
     * @param languageOnly if the country code should be left out of the result
     * @return the list of locale languages
     */
    public static List<String> getLocaleTags(boolean languageOnly) {
        Context context = Crisp.getContext();

        if (context == null) return Collections.emptyList();

        LocaleList list = context.getResources().getConfiguration().getLocales();
        int length = list.size();
        List<String> locales = new ArrayList<>(length);

        for (int i = 0; i < length; i++) {
            Locale locale = list.get(i);
            String languageCode = locale.getLanguage();
            String countryCode = locale.getCountry();

            // Locales with no language are skipped entirely.
            if (languageCode.isEmpty())
                continue;

            // The country is appended with a hyphen unless languageOnly is set or it is empty,
            // e.g. en and US give en-US, or en when languageOnly.
            locales.add(languageCode + (languageOnly || countryCode.isEmpty() ? "" : "-" + countryCode));
        }

        return locales;
    }

    /**
     * @param context context used to retrieve the package name of that app
     * @return the FileProvider's authority of an app based on the library's constant
     */
    @NonNull
    public static String getFileProviderAuthority(@NonNull Context context) {
        // The authority is the package name plus a fixed suffix, so each host app gets its own
        // value.
        return context.getPackageName() + FILE_PROVIDER_SUFFIX;
    }

    /**
     * Get the name of the app.
     *
     * @param context the context that used to load resources
     * @return the name of the app
     */
    public static String getAppName(@NonNull Context context) {
        PackageManager packageManager = context.getPackageManager();
        return context.getApplicationInfo().loadLabel(packageManager).toString();
    }

    /**
     * Generate an ID using the date supplied.
     *
     * @param date the timestamp
     * @return the generated ID
     */
    public static long generateId(@NonNull Date date) {
        // Milliseconds times 100 plus 0 to 63 keeps ids ordered across different milliseconds;
        // within one millisecond two ids match with probability 1 in 64.
        return date.getTime() * 100 + new Random().nextInt(64);
    }

    /**
     * Check if the message is a system message.
     *
     * @param message the message that should be checked
     * @return true it is a system message
     */
    public static boolean isSystemMessage(@NonNull ChatMessage message) {
        return SYSTEM_IDS.contains(message.getId());
    }

    /**
     * Generate an unique request ID for an event.
     *
     * @param type the type of event
     * @return the unique request ID
     */
    public static String buildRequestId(@NonNull SocketEvent.Type type) {
        // The random part ranges from 0 to 99999 and the counter rises by one each call, giving
        // ids such as type/4821/3.
        int random = new Random().nextInt(NONCE_BOUND);
        return type.getValue() + "/" + random + "/" + (++nonceCounter);
    }

}
