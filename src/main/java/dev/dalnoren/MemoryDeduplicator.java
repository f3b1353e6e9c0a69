package dev.dalnoren;

import dev.dalnoren.mixin.BakedQuadAccessor;

import java.nio.IntBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_777;

/** Lets baked quads with equal vertex data share one array; models bake on several threads. */
public final class MemoryDeduplicator {
    private static final Map<IntBuffer, int[]> VERTICES = new ConcurrentHashMap<>();

    public static void deduplicateQuad(class_777 quad) {
        int[] vertices = quad.method_3357();
        int[] seen = VERTICES.putIfAbsent(IntBuffer.wrap(vertices), vertices);
        if (seen != null && seen != vertices) ((BakedQuadAccessor) quad).dalnoren$setVertices(seen);
    }
}
