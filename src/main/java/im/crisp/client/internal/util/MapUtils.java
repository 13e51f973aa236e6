package im.crisp.client.internal.util;

import androidx.annotation.NonNull;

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
     * @param map  the map that will be copied
     * @param obj2 the map that will be filled with the values
     */
    public static void copyAll(@NonNull G6.m_2 map, @NonNull G6.m_2 obj2) {
        // Every entry of map is passed to obj2.x under its key; map itself is only read.
        for (Map.Entry<String, G6.j_2> entry : map.E()) {
            obj2.x(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Get if the map is empty.
     *
     * @param map the map that should be checked
     * @return true if the map is empty
     */
    public static boolean isEmpty(@NonNull G6.m_2 map) {
        return map.size() == 0;
    }

    /**
     * Remove all elements of the map.
     *
     * @param map the map that should be cleaned
     */
    public static void clearAll(@NonNull G6.m_2 map) {
        // The keys are copied first so the loop is not iterating the map's own key set while map.O
        // is called on it.
        for (String key : (Set<String>) CollectionUtils.copyOf(map.N())) {
            map.O(key);
        }
    }

}
