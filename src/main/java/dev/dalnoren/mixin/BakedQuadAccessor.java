package dev.dalnoren.mixin;

import net.minecraft.class_777;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Allows DalnoRen to replace the interleaved vertex data stored inside a
 * BakedQuad with a canonical copy.
 */
@Mixin(class_777.class)
public interface BakedQuadAccessor {
    @Accessor("field_4175")
    @Mutable
    void dalnoren$setVertices(int[] vertices);
}
