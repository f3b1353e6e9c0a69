/*
 * Forwards button events, non-zero scrolls and large enough cursor moves to the AFK engine. It
 * keeps the last cursor position for each handler instance to measure how far the cursor moved.
 */
package dev.dalnoren.mixin;

import dev.dalnoren.AfkFreezeEngine;

import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Detects AFK-breaking mouse activity, ignoring small movement jitter. */
@Mixin(class_312.class)
public abstract class MouseActivityMixin {
    /**
     * Stays false until the first position event, which only records the position and always
     * counts as activity.
     */
    @Unique private boolean dalnoren$haveMousePos;
    @Unique private double dalnoren$lastMouseX;
    @Unique private double dalnoren$lastMouseY;

    @Inject(method = "method_1601", at = @At("HEAD"), require = 0)
    private void dalnoren$buttonActivity(long window, int button, int action, int modifiers, CallbackInfo ci) {
        AfkFreezeEngine.activity();
    }

    @Inject(method = "method_1598", at = @At("HEAD"), require = 0)
    private void dalnoren$scrollActivity(long window, double xOffset, double yOffset, CallbackInfo ci) {
        // Scroll events with both offsets zero are ignored.
        if (xOffset != 0.0 || yOffset != 0.0) AfkFreezeEngine.activity();
    }

    @Inject(method = "method_1600", at = @At("HEAD"), require = 0)
    private void dalnoren$mouseActivity(long window, double x, double y, CallbackInfo ci) {
        if (!this.dalnoren$haveMousePos) {
            this.dalnoren$haveMousePos = true;
            this.dalnoren$lastMouseX = x;
            this.dalnoren$lastMouseY = y;
            AfkFreezeEngine.activity();
            return;
        }
        // The stored position updates on every event, so movement is measured step to step; slow
        // drift that stays under the threshold on each step never counts.
        double dx = x - this.dalnoren$lastMouseX;
        double dy = y - this.dalnoren$lastMouseY;
        this.dalnoren$lastMouseX = x;
        this.dalnoren$lastMouseY = y;
        // Comparing squared distance with 0.25 means a move of 0.5 or more counts; dx 0.3 and dy
        // 0.4 give 0.25 and count, while dx 0.3 and dy 0.3 give 0.18 and are ignored.
        if (dx * dx + dy * dy >= 0.25) AfkFreezeEngine.activity();
    }
}
