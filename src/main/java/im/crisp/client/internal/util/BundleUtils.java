package im.crisp.client.internal.util;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

/**
 * Compatibility utility class
 */
public final class BundleUtils {

    /**
     * Compatible {@link Bundle#getParcelable(String)} for API 33
     *
     * @param bundle the bundle in which to find the object
     * @param key    the key of the object
     * @param clazz  the expected object class
     * @param <T>    a {@link Parcelable} class
     * @return the object, or null if none
     */
    public static <T extends Parcelable> T getParcelable(@NonNull Bundle bundle, String key, @NonNull Class<T> clazz) {
        // The typed Bundle getters only exist from API 33, so older releases use the untyped
        // getter and check the class themselves.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            try {
                // A value of another class makes cast throw, and null is returned instead; a
                // missing key gives null because casting null yields null.
                return clazz.cast(bundle.getParcelable(key));
            } catch (ClassCastException e) {
                return null;
            }
        }

        // From API 33 the platform overload performs the class check.
        return bundle.getParcelable(key, clazz);
    }

    /**
     * Compatible {@link Bundle#getParcelableArrayList(String)} for API 33
     *
     * @param bundle the bundle in which to find the object
     * @param key    the key of the object
     * @param clazz  the expected object class
     * @param <T>    a {@link Parcelable} class
     * @return the object, or null if none
     */
    public static <T extends Parcelable> ArrayList<T> getParcelableArrayList(@NonNull Bundle bundle, String key, @NonNull Class<T> clazz) {
        // On older releases clazz is not used: elements of the stored list are not checked against
        // it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            try {
                return bundle.getParcelableArrayList(key);
            } catch (ClassCastException e) {
                return null;
            }
        }

        return bundle.getParcelableArrayList(key, clazz);
    }

    /**
     * Compatible {@link Bundle#getSerializable(String)} for API 33
     *
     * @param bundle the bundle in which to find the object
     * @param key    the key of the object
     * @param clazz  the expected object class
     * @param <T>    a {@link Serializable} class
     * @return the object, or null if none
     */
    public static <T extends Serializable> T getSerializable(@NonNull Bundle bundle, String key, @NonNull Class<T> clazz) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            try {
                // Same rule as getParcelable: a value of another class yields null instead of an
                // exception.
                return clazz.cast(bundle.getSerializable(key));
            } catch (ClassCastException e) {
                return null;
            }
        }

        return bundle.getSerializable(key, clazz);
    }

    /**
     * Log bundle as debug
     *
     * @param name   logger name
     * @param bundle bundle object, could be null
     */
    public static void logBundle(@NonNull String name, Bundle bundle) {
        // The output only looks like JSON: values are not escaped and every entry keeps a trailing
        // comma, e.g. key a with value 1 gives {"a": "1",}. A null bundle logs {}.
        StringBuilder builder = new StringBuilder();
        builder.append('{');

        if (bundle != null) {
            Set<String> keys = bundle.keySet();

            for (String key : keys) {
                Object value = bundle.get(key);
                builder
                        .append('"')
                        .append(key)
                        .append("\": ")
                        .append('"')
                        .append(value != null ? value : "null")
                        .append("\",");
            }
        }

        builder.append('}');
        Crisp.log(Logger.Level.DEBUG, "BUNDLE", name + ": " + builder);
    }

}
