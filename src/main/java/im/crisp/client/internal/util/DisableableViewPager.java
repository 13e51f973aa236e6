/*
 * A ViewPager that ignores touches, swipes between pages included, while disabled. Both touch
 * hooks return false before the base handling runs.
 */
package im.crisp.client.internal.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * {@link ViewPager} that has the ability to be enabled or disabled.
 */
public class DisableableViewPager extends ViewPager {

    public DisableableViewPager(@NonNull Context context) {
        super(context);
    }

    public DisableableViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While disabled, isEnabled short-circuits, so the base intercept logic never runs and the
        // pager never takes events from its children.
        return isEnabled() && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isEnabled() && super.onTouchEvent(event);
    }

}
