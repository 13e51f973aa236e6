/*
 * Checks the string helpers: whitespace normalisation, the fallback for an operator's first name,
 * minute:second formatting, the email, phone and URL checks, and an underline span over the whole
 * text.
 */
package im.crisp.client.internal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void normalizeLineBreaksCollapsesWhitespace() {
        // Leading and trailing whitespace is dropped and runs of spaces or tabs become one space;
        // the four line breaks between d and e shrink to two, which leaves one empty line.
        assertEquals("a b c\nd\n\ne", StringUtils.normalizeLineBreaks("  a   b\t\tc\nd\n\n\n\ne \n"));
        assertEquals("plain", StringUtils.normalizeLineBreaks("plain"));
    }

    @Test
    public void getOperatorFirstNameFallsBackToTheDefault() {
        // A null name gives the default Operator string, and a full name keeps only its first
        // word.
        assertEquals("Operator", StringUtils.getOperatorFirstName(context, null));
        assertEquals("Ann", StringUtils.getOperatorFirstName(context, "Ann Lee"));
    }

    @Test
    public void formatMinutesSecondsPadsTheSeconds() {
        // Minutes are not wrapped into hours: 3600 seconds gives 60:00, and 125 seconds is 2
        // minutes and 5 seconds, padded to 2:05.
        assertEquals("0:05", StringUtils.formatMinutesSeconds(5));
        assertEquals("2:05", StringUtils.formatMinutesSeconds(125));
        assertEquals("60:00", StringUtils.formatMinutesSeconds(3600));
    }

    @Test
    public void validatesEmailsPhoneNumbersAndUrls() {
        assertTrue(StringUtils.isEmail("ann@example.com"));
        assertFalse(StringUtils.isEmail("ann@"));
        assertFalse(StringUtils.isEmail(null));
        assertTrue(StringUtils.isPhoneNumber("+33 6 12 34 56 78"));
        assertFalse(StringUtils.isPhoneNumber("call me"));
        assertFalse(StringUtils.isPhoneNumber(null));
        // toUrl gives a parsed URL whose host can be read, or null for text that does not parse.
        assertEquals("example.com", StringUtils.toUrl("https://example.com/a").getHost());
        assertNull(StringUtils.toUrl("not a url"));
    }

    @Test
    public void underlineSpansTheWholeText() {
        SpannableString text = StringUtils.underline("hello");
        UnderlineSpan[] spans = text.getSpans(0, text.length(), UnderlineSpan.class);

        // A single span from 0 to 5 covers all five characters of hello.
        assertEquals(1, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(5, text.getSpanEnd(spans[0]));
    }
}
