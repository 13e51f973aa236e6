/*
 * Checks the typed Bundle getters: each one returns the stored value only when its class matches
 * the requested class, and null for a type mismatch or a missing key. It also checks that
 * logBundle leaves nothing under the BUNDLE tag while the SDK's level is INFO.
 */
package im.crisp.client.internal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BundleUtilsTest {

    @Test
    public void typedGettersReturnOnlyTheExpectedClass() {
        Intent intent = new Intent("open");
        ArrayList<Intent> intents = new ArrayList<>();
        intents.add(intent);
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelable", intent);
        bundle.putSerializable("serializable", "text");
        bundle.putParcelableArrayList("list", intents);

        assertSame(intent, BundleUtils.getParcelable(bundle, "parcelable", Intent.class));
        // An Intent is stored under this key, so asking for a Bundle gives null instead of failing
        // on the cast.
        assertNull(BundleUtils.getParcelable(bundle, "parcelable", Bundle.class));
        assertNull(BundleUtils.getParcelable(bundle, "missing", Intent.class));
        assertEquals("text", BundleUtils.getSerializable(bundle, "serializable", String.class));
        assertNull(BundleUtils.getSerializable(bundle, "serializable", Integer.class));
        assertNull(BundleUtils.getSerializable(bundle, "missing", String.class));
        assertEquals(intents, BundleUtils.getParcelableArrayList(bundle, "list", Intent.class));
        // The serializable key holds a String, not a list, so the list getter also reports a type
        // mismatch as null.
        assertNull(BundleUtils.getParcelableArrayList(bundle, "serializable", Intent.class));
        assertNull(BundleUtils.getParcelableArrayList(bundle, "missing", Intent.class));
    }

    @Test
    public void logBundleIsADebugLogDroppedAtTheInfoLevel() {
        Bundle bundle = new Bundle();
        bundle.putString("a", "1");

        BundleUtils.logBundle("extras", bundle);

        assertTrue(ShadowLog.getLogsForTag("BUNDLE").isEmpty());
    }
}
