/*
 * Answers whether the app holds a runtime permission, through one shared stateless instance from
 * getInstance that defers to Context.checkSelfPermission.
 */
package im.crisp.client.internal.helper;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

/**
 * Checks the app's runtime permissions.
 */
public final class PermissionChecker {

    private static final PermissionChecker INSTANCE = new PermissionChecker();

    @NonNull
    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    /**
     * True only for PERMISSION_GRANTED; a denied permission gives false.
     */
    public boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
