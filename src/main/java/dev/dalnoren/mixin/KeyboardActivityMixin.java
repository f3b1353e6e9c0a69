/*
 * Reports every key callback and every typed-character callback to the AFK engine before the
 * keyboard handler's own work runs.
 */
package dev.dalnoren.mixin;

import dev.dalnoren.AfkFreezeEngine;

import net.minecraft.class_309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Detects AFK-breaking keyboard activity. */
@Mixin(class_309.class)
public abstract class KeyboardActivityMixin {
    /**
     * Neither the key nor the action value is checked, so any key event counts as activity.
     */
    @Inject(method = "method_1466", at = @At("HEAD"), require = 0)
    private void dalnoren$keyActivity(long window, int key, int scanCode, int action, int modifiers, CallbackInfo ci) {
        AfkFreezeEngine.activity();
    }

    /**
     * Character input is reported on its own path as well as key events.
     */
    @Inject(method = "method_1457", at = @At("HEAD"), require = 0)
    private void dalnoren$charActivity(long window, int codePoint, int modifiers, CallbackInfo ci) {
        AfkFreezeEngine.activity();
    }
}
