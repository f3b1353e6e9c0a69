/*
 * After each cache object's constructor finishes, replaces its face-sturdy table, shape and shape
 * array with whatever the memory helpers return for them.
 */
package dev.dalnoren.mixin;

import dev.dalnoren.BlockStateArrayMemory;
import dev.dalnoren.VoxelShapeMemory;

import net.minecraft.class_265;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Dedupes Minecraft's cached per-block arrays and shapes.
 */
@Mixin(targets = "net.minecraft.class_4970$class_4971$class_3752")
public abstract class BlockStateCacheArrayMixin {
    @Shadow @Final @Mutable private boolean[] field_19429; // cached face-sturdy table
    @Shadow @Final @Mutable protected class_265 field_19360; // cached shape
    @Shadow @Final @Mutable class_265[] field_16560; // cached shape array

    /**
     * TAIL makes the constructor fill the fields before they are swapped, and require = 0 lets the
     * mixin load without failing if this injection point is not found.
     */
    @Inject(method = "<init>", at = @At("TAIL"), require = 0)
    private void dalnoren$canonicalizeCache(CallbackInfo ci) {
        this.field_19429 = BlockStateArrayMemory.canonicalizeFaceSturdy(this.field_19429);
        this.field_19360 = VoxelShapeMemory.canonicalize(this.field_19360);
        this.field_16560 = VoxelShapeMemory.canonicalizeArray(this.field_16560);
    }
}
