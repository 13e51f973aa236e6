/*
 * Lays out a bottom sheet around the system bars and the soft keyboard, and slides it while the
 * keyboard animates. onApplyWindowInsets stores the view and the latest insets, then sets margins
 * and bottom padding for one of four states chosen by keyboard visibility and the animating flag;
 * the two animating states also record a translationOffset. onPrepare sets the flag for keyboard
 * animations, onProgress moves the stored view by that offset, and onEnd clears the flag and
 * reapplies the stored insets. onEnd reapplies only after onApplyWindowInsets has run at least
 * once, because sheetView and lastInsets start as null.
 */
package im.crisp.client.internal.util;

import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import im.crisp.client.R;
import im.crisp.client.internal.ui.ResourceUtils;

import java.util.List;

/**
 * Callbacks used to handle insets and their animations for the bottom sheet,
 * by adding a margin above the view and working around the soft keyboard display.
 */
public final class BottomSheetInsetsCallback extends WindowInsetsAnimationCompat.Callback implements OnApplyWindowInsetsListener {

    /**
     * Shared by all instances and set to 10dp on the first construction; the zero check in the
     * constructor only stops it from being recomputed.
     */
    private static int bottomSheetMarginPx = 0;

    private static final int IME_TYPE =
            WindowInsetsCompat.Type.ime();
    /**
     * Mask built from WindowInsetsCompat.Type.h() and Type.b(); it supplies the top and side
     * insets and a lower bound for the bottom margin.
     */
    private static final int SYSTEM_BARS_TYPES =
            WindowInsetsCompat.Type.h() + WindowInsetsCompat.Type.b();

    private boolean animating;
    private int translationOffset;
    private View sheetView;
    private WindowInsetsCompat lastInsets;

    public BottomSheetInsetsCallback(@NonNull Window window) {
        // DISPATCH_MODE_STOP stops this animation from being dispatched to the sheet's child
        // views.
        super(DISPATCH_MODE_STOP);

        // With decor fitting turned off, the window no longer applies the insets itself, so this
        // callback must place the sheet by hand.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        if (bottomSheetMarginPx == 0) {
            bottomSheetMarginPx = ResourceUtils.dpToPx(window.getContext(), 10);
        }
    }

    /**
     * Returns the first animation whose mask shares a bit with WindowInsetsCompat.Type.ime(); null
     * when none does.
     */
    private static WindowInsetsAnimationCompat findImeAnimation(@NonNull List<WindowInsetsAnimationCompat> animations) {
        for (WindowInsetsAnimationCompat animation : animations) {
            if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                return animation;
            }
        }

        return null;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets) {
        this.sheetView = view;
        View root = view.findViewById(R.id.crisp_sdk_bottomsheet);
        View header = view.findViewById(R.id.crisp_sdk_fragment_header_placeholder);
        // Before the first measure pass this is 0, so the hidden top margin then equals the status
        // bar height.
        int headerHeight = header.getMeasuredHeight();
        this.lastInsets = insets;
        Insets system = insets.getInsets(SYSTEM_BARS_TYPES);
        Insets keyboard = insets.getInsets(IME_TYPE);
        boolean keyboardVisible = insets.isVisible(IME_TYPE);
        int statusBar = system.top;
        // Example: status bar 24, margin 10, header 56, keyboard 300, system bottom 48 gives
        // topMargin 34, topMarginHidden -32, bottomMargin 300, compactMargin 66, shrink false.
        int topMargin = statusBar + bottomSheetMarginPx;
        int topMarginHidden = statusBar - headerHeight;
        int bottomMargin = Math.max(keyboard.bottom, system.bottom);
        int compactMargin = bottomSheetMarginPx + headerHeight;
        boolean shrink = compactMargin > bottomMargin;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();

        // Settled with keyboard: the negative top margin hides the header above the screen, and
        // the root's padding lifts the content over the keyboard.
        if (keyboardVisible) {
            if (!animating) {
                // Typing state
                params.topMargin = topMarginHidden;
                params.bottomMargin = 0;
                root.setPadding(0, 0, 0, bottomMargin);
            } else {
                // In-transition state
                int bottomShift = shrink ? (-compactMargin) : 0;
                int paddingShift = shrink ? 0 : (-compactMargin);

                this.translationOffset = -compactMargin;

                params.topMargin = topMargin;
                params.bottomMargin = bottomShift;

                root.setPadding(0, 0, 0, bottomMargin + paddingShift);
            }
        } else {
            // Back to normal state
            params.bottomMargin = 0;

            if (!animating) {
                params.topMargin = topMargin;
                root.setPadding(0, 0, 0, bottomMargin);
            } else {
                // Keyboard closing: layout starts from the hidden top margin plus extra padding,
                // and the translation runs up to +compactMargin.
                this.translationOffset = compactMargin;
                params.topMargin = topMarginHidden;
                root.setPadding(0, 0, 0, bottomMargin + compactMargin);
            }
        }

        // Side insets become padding; the top inset is already handled by the margin.
        view.setPadding(system.left, 0, system.right, 0);
        view.setLayoutParams(params);

        return insets;
    }

    /**
     * The single animation is wrapped in a list so findImeAnimation can be reused; a non-keyboard
     * animation sets the flag back to false.
     */
    @Override
    public void onPrepare(@NonNull WindowInsetsAnimationCompat animation) {
        // Prepare is called before the animation has started, which is what we want, but we
        // need to be careful and only start the animation when the progress callback gets
        // called for the IME anim.
        animating = findImeAnimation(ListUtils.listOf(animation)) != null;
    }

    @Override
    @NonNull
    public WindowInsetsCompat onProgress(@NonNull WindowInsetsCompat insets, @NonNull List<WindowInsetsAnimationCompat> runningAnimations) {
        if (animating) {
            // Now that the progress has started, we should run our animation
            WindowInsetsAnimationCompat animation = findImeAnimation(runningAnimations);

            if (animation != null) {
                // The value of b() multiplies the stored offset, e.g. an offset of -66 and a value
                // of 0.5 give a translation of -33.
                final float fraction = animation.b();
                sheetView.setTranslationY(translationOffset * fraction);
            }
        }

        return insets;
    }

    @Override
    public void onEnd(@NonNull WindowInsetsAnimationCompat animation) {
        if (animating) {
            animating = false;
            translationOffset = 0;

            // Insets are reapplied after the flag is cleared, so layout falls into a settled
            // state; translation is then reset to the zeroed offset.
            if (sheetView != null && lastInsets != null) {
                ViewCompat.dispatchApplyWindowInsets(sheetView, lastInsets);
                sheetView.setTranslationY(translationOffset);
            }
        }
    }

}
