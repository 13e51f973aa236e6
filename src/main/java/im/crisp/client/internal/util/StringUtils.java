package im.crisp.client.internal.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Patterns;

import androidx.annotation.NonNull;

import im.crisp.client.R;
import im.crisp.client.external.Crisp;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utilities for {@link String} manipulations.
 */
public final class StringUtils {

    /**
     * The space pattern matches only the space character; tab runs are handled by their own
     * pattern.
     */
    private static final String SPACES_SEPARATOR = " +", TABS_SEPARATOR = "\\t+";
    // Divide new lines if they are separated by more than one
    private static final Pattern NEWLINES_PATTERN = Pattern.compile("\\n+");

    /**
     * Get operator first name from full name.
     *
     * @param context  the context to get string resources
     * @param fullname the full name of the operator
     * @return the first name of the operator
     */
    @NonNull
    public static String getOperatorFirstName(@NonNull Context context, String fullname) {
        String defaultName = context.getString(R.string.crisp_sdk_operator_firstname_default);

        if (fullname == null) return defaultName;

        // Only a name made entirely of spaces splits into zero parts; an empty name returns the
        // empty string, not the default.
        String[] parts = fullname.split(" ");

        if (parts.length == 0) return defaultName;

        return parts[0];
    }

    /**
     * Check if the given string is a phone number.
     *
     * @param input the input to verify
     * @return true if the input is a valid phone number, false otherwise
     */
    public static boolean isPhoneNumber(String input) {
        // matches requires the whole input to fit the pattern, not just a part of it.
        return input != null && Patterns.PHONE.matcher(input).matches();
    }

    /**
     * Parse a string and convert it into a URL.
     *
     * @param url the url to parse
     * @return the parsed URL, null if it is not a valid URL
     */
    public static URL toUrl(String url) {
        try {
            // Malformed strings and unknown protocols are logged and give null.
            return new URL(url);
        } catch (MalformedURLException e) {
            Crisp.log("Crisp", e);
            return null;
        }
    }

    /**
     * Normalize a string to standardize line breaks.
     *
     * @param source the string that will be normalized
     * @return the normalized string
     */
    @NonNull
    public static String normalizeLineBreaks(@NonNull String source) {
        final String newlines = "\n\n";
        final String solid = "\n";
        // Remove whitespace duplicates in the content
        String trimmed =
                source
                        // (2+) spaces -> 1 space
                        .trim()
                        .replaceAll(SPACES_SEPARATOR, " ")
                        // (2+) tabulations -> 1 space
                        .replaceAll(TABS_SEPARATOR, " ");
        // Divide new lines if they are separated by more than one
        StringBuilder builder = new StringBuilder();
        Matcher matcher = NEWLINES_PATTERN.matcher(trimmed);
        int anchor = 0;

        // Two or more consecutive newlines become exactly one blank line and a single newline
        // stays, e.g. a\n\n\n\nb becomes a\n\nb.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            int count = end - start;
            String characters = count >= 2 ? newlines : solid;

            builder.append(trimmed.substring(anchor, start));
            builder.append(characters);

            anchor = end;
        }

        // Text after the last newline run, or the whole string when there is none, is appended
        // unchanged.
        return builder.append(trimmed.substring(anchor)).toString();
    }

    /**
     * Decorate a string by underlining it.
     *
     * @param content the text that needs to be underlined
     * @return the underlined string
     */
    public static SpannableString underline(String content) {
        if (content == null) return null;

        SpannableString string = new SpannableString(content);
        // The span covers the whole text; flag 0 leaves span behavior on insertion at its default.
        string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
        return string;
    }

    /**
     * Convert a duration (in seconds) to a `m:ss` string.
     *
     * @param duration the duration in seconds
     * @return the formatted duration
     */
    @NonNull
    public static String formatMinutesSeconds(long duration) {
        // Minutes are not capped at 59, e.g. 125 gives 2:05 and 3600 gives 60:00.
        long minutesPart = duration / 60;
        long secondsPart = duration % 60;
        StringBuilder builder = new StringBuilder(4);
        builder.append(minutesPart).append(':');

        // Seconds below 10 get a leading zero so the seconds part always has two digits.
        if (secondsPart < 10) builder.append('0');

        builder.append(secondsPart);

        return builder.toString();
    }

    /**
     * Check if the given string is an email.
     *
     * @param str the string to check
     * @return true if the given string is a valid email
     */
    public static boolean isEmail(String str) {
        return str != null && Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }

}
