/*
 * Calls the memory controller's heartbeat at the start of method_1523 and its tick after
 * method_1574 finishes.
 */
package dev.dalnoren.mixin;

import dev.dalnoren.ClientMemoryController;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Drives DalnoRen's memory controller from the client frame and tick. */
@Mixin(class_310.class)
public abstract class MinecraftTickMixin {
    /**
     * The call comes at HEAD, so the heartbeat fires whatever renderLevel is.
     */
    @Inject(method = "method_1523", at = @At("HEAD"), require = 0)
    private void dalnoren$frameHeartbeat(boolean renderLevel, CallbackInfo ci) {
        ClientMemoryController.frameHeartbeat();
    }

    /**
     * TAIL lets the tick see the state left by the method's own work, and require = 0 keeps
     * loading going if the target is absent.
     */
    @Inject(method = "method_1574", at = @At("TAIL"), require = 0)
    private void dalnoren$memoryTick(CallbackInfo ci) {
        ClientMemoryController.tick();
    }
}
