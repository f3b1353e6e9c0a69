package dev.dalnoren;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Lets equal face-sturdy tables share the first one seen. */
public final class BlockStateArrayMemory {
    private static final Map<String, boolean[]> TABLES = new ConcurrentHashMap<>();

    public static boolean[] canonicalizeFaceSturdy(boolean[] table) {
        return table == null ? null : TABLES.computeIfAbsent(Arrays.toString(table), key -> table);
    }
}
