/*
 * Keeps the first shape seen for each box list, and the first array seen for each list of shapes,
 * in concurrent maps, and returns those to later callers with equal content.
 */
package dev.dalnoren;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_238;
import net.minecraft.class_265;

/** Lets shapes made of equal boxes, and arrays of the same shapes, share the first one seen. */
public final class VoxelShapeMemory {
    private static final Map<List<class_238>, class_265> SHAPES = new ConcurrentHashMap<>();
    private static final Map<List<class_265>, class_265[]> ARRAYS = new ConcurrentHashMap<>();

    public static class_265 canonicalize(class_265 shape) {
        return shape == null ? null : SHAPES.computeIfAbsent(shape.method_1090(), key -> shape);
    }

    public static class_265[] canonicalizeArray(class_265[] shapes) {
        if (shapes == null) return null;
        // Shapes are swapped in place for their kept instances first, so arrays of equal shapes
        // hold the same elements before the list lookup; the passed array is changed even when
        // another array is returned.
        Arrays.setAll(shapes, i -> canonicalize(shapes[i]));
        return ARRAYS.computeIfAbsent(Arrays.asList(shapes), key -> shapes);
    }
}
