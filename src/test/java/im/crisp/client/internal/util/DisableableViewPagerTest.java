/*
 * Checks that the pager ignores touches while it is disabled and handles them again once it is
 * enabled.
 */
package im.crisp.client.internal.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DisableableViewPagerTest {

    @Test
    public void handsTouchesToViewPagerOnlyWhenEnabled() {
        DisableableViewPager pager = new DisableableViewPager(RuntimeEnvironment.getApplication());
        // A two-page adapter is set because ViewPager declines touches when it has no adapter or
        // no pages, and that would hide the enabled case.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // One ACTION_DOWN at 10,10 is reused for every call, since a down event is what starts a
        // drag.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);

        // While disabled, both intercepting and handling return false, so the event is left to the
        // parent views.
        pager.setEnabled(false);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));

        pager.setEnabled(true);
        // Once enabled, onTouchEvent takes the down event and returns true.
        assertTrue(pager.onTouchEvent(down));
    }
}
