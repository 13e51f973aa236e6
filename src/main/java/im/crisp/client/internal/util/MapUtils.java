package im.crisp.client.internal.util;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

/**
 * Utilities about maps.
 */
public final class MapUtils {

    /**
     * Copy elements of the first map into the second.
     * <p>
     * If keys are identical values will be overridden.
     *
     * @param map    the map that will be copied
     * @param target the map that will be filled with the values
     */
    public static void copyAll(@NonNull JsonObject map, @NonNull JsonObject target) {
        // Every entry of map is passed to target.add under its key; map itself is only read.
        for (Map.Entry<String, JsonElement> entry : map.entrySet()) {
            target.add(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Get if the map is empty.
     *
     * @param map the map that should be checked
     * @return true if the map is empty
     */
    public static boolean isEmpty(@NonNull JsonObject map) {
        return map.size() == 0;
    }

    /**
     * Remove all elements of the map.
     *
     * @param map the map that should be cleaned
     */
    public static void clearAll(@NonNull JsonObject map) {
        // The keys are copied first so the loop is not iterating the map's own key set while
        // map.remove is called on it.
        for (String key : (Set<String>) CollectionUtils.copyOf(map.keySet())) {
            map.remove(key);
        }
    }

}
