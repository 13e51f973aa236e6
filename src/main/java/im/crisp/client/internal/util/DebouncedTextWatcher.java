/*
 * Watches a text field, shows or hides a given view depending on whether the normalized text is
 * empty, and debounces two calls to ChatManager: a compose preview and a typing event.
 * beforeTextChanged and onTextChanged record the replaced and inserted substrings, and
 * afterTextChanged uses them. It schedules a preview only when whitespace was removed or inserted,
 * or when the text became empty. Each scheduling cancels the pending task of its kind, so a task
 * runs only after 1300 ms pass with no newer schedule, on that Timer's thread.
 */
package im.crisp.client.internal.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import im.crisp.client.internal.chat.ChatManager;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

/**
 * {@link TextWatcher} with debounce mechanism that will update the given text
 * in the {@link ChatManager} after a small delay.
 */
public final class DebouncedTextWatcher implements TextWatcher {

    private final View view;
    private final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s");
    private final String WHITESPACE_REGEX = "\\s+";

    private String lastSentText;
    private String changedText;
    private String previousText;

    private static final int DELAY_MS = 1300;
    /**
     * Separate timers and tasks mean a typing reschedule never cancels a pending preview, and the
     * reverse.
     */
    private final Timer sendTimer = new Timer();
    private final Timer typingTimer = new Timer();

    private TimerTask sendTask = null;
    private TimerTask typingTask = null;

    private boolean sendEnabled;

    public DebouncedTextWatcher(@NonNull View view, boolean sendEnabled) {
        super();

        this.view = view;
        this.sendEnabled = sendEnabled;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String value = s.toString();
        String text = StringUtils.normalizeLineBreaks(value);
        boolean nullish = text.isEmpty();

        this.view.setVisibility(nullish ? View.GONE : View.VISIBLE);

        // Clearing lastSentText sends a null preview once, so later empty edits send nothing more.
        if (nullish) {
            if (lastSentText != null) {
                lastSentText = null;
                scheduleSend(null, false);
            }
        } else {
            // Previews thus update at word boundaries, e.g. typing a space sets changedText to "
            // ". Runs of whitespace collapse to one space before the comparison with lastSentText.
            if (WHITESPACE_PATTERN.matcher(previousText).find() || WHITESPACE_PATTERN.matcher(changedText).find()) {
                String newText = text.replaceAll(WHITESPACE_REGEX, " ");

                if (!newText.equals(lastSentText)) {
                    lastSentText = newText;
                    scheduleSend(newText, !nullish);
                }
            }
        }

        // The typing event takes the raw value, not the normalized text, and is rescheduled on
        // every change.
        scheduleTyping(value);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.subSequence(start, start + count).toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        changedText = s.subSequence(start, start + count).toString();
    }

    public void setSendEnabled(boolean sendEnabled) {
        this.sendEnabled = sendEnabled;
    }

    /**
     * Schedule a message update.
     *
     * @param text   the text to be sent
     * @param submit submit the message
     */
    private void scheduleSend(String text, final boolean submit) {
        if (sendTask != null) {
            sendTask.cancel();
            sendTask = null;
        }

        sendTask = new TimerTask() {
            @Override
            public void run() {
                // sendEnabled is read when the task runs, so calling setSendEnabled(false) before
                // it fires sends null instead of the text.
                ChatManager.getInstance().sendComposePreview(sendEnabled ? text : null, submit);
            }
        };

        sendTimer.schedule(sendTask, DELAY_MS);
    }

    /**
     * Schedule a typing event.
     *
     * @param text the message supplied to translate into typing
     */
    private void scheduleTyping(final String text) {
        if (typingTask != null) {
            typingTask.cancel();
            typingTask = null;
        }

        typingTask = new TimerTask() {
            @Override
            public void run() {
                ChatManager.getInstance().sendTyping(text);
            }
        };

        typingTimer.schedule(typingTask, DELAY_MS);
    }

}
