/*
 * Passes each quad given to either of the builder's two add methods to MemoryDeduplicator before
 * the builder stores it.
 */
package dev.dalnoren.mixin;

import dev.dalnoren.MemoryDeduplicator;

import net.minecraft.class_1093;
import net.minecraft.class_2350;
import net.minecraft.class_777;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Canonicalizes quads as they are added to a simple model builder. */
@Mixin(class_1093.class_1094.class)
public abstract class SimpleModelBuilderMixin {
    @Inject(method = "method_4748", at = @At("HEAD"))
    private void dalnoren$deduplicateUnculled(class_777 quad, CallbackInfoReturnable<class_1093.class_1094> callbackInfo) {
        MemoryDeduplicator.deduplicateQuad(quad);
    }

    /**
     * The direction is not used, so culled quads are handled exactly like unculled ones.
     */
    @Inject(method = "method_4745", at = @At("HEAD"))
    private void dalnoren$deduplicateCulled(class_2350 direction, class_777 quad,
            CallbackInfoReturnable<class_1093.class_1094> callbackInfo) {
        MemoryDeduplicator.deduplicateQuad(quad);
    }
}
