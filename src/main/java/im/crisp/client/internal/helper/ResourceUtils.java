package im.crisp.client.internal.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

/**
 * Looks up resources by name.
 */
public final class ResourceUtils {

    /**
     * @return the id of res/raw/name in the app's package, 0 when there is none
     */
    @RawRes
    public static int getRawResourceId(@NonNull Context context, @NonNull String name) {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }
}
