/*
 * Robolectric test that builds MainActivity through setup(), which runs its lifecycle up to
 * resumed, and checks that its window's navigation bar colour is opaque white.
 */
package com.zenlenix.tksh_app;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithWhiteNavigationBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(Color.WHITE, activity.getWindow().getNavigationBarColor());
    }
}
