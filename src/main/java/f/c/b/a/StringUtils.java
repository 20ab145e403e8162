package f.c.b.a;

import java.util.HashMap;

/**
 * Map building for event parameters.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** A map holding key1 = value1 and key2 = value2. */
    public static <V> HashMap<String, V> newHashMap(String key1, V value1, String key2, V value2) {
        HashMap<String, V> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
