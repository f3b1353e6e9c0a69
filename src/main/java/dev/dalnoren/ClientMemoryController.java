/*
 * While AfkFreezeEngine reports a freeze, each frame sleeps 100 ms, and the client tick advances
 * the idle count and empties the particle engine once, as the freeze begins.
 */
package dev.dalnoren;

import dev.dalnoren.mixin.ParticleEngineAccessor;

import net.minecraft.class_310;

/** Holds a frozen client's frame rate down and frees its particles. */
public final class ClientMemoryController {
    public static void frameHeartbeat() {
        if (!AfkFreezeEngine.isFrozen()) return;
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers still see it.
            Thread.currentThread().interrupt();
        }
    }

    public static void tick() {
        if (AfkFreezeEngine.tick()) ((ParticleEngineAccessor) class_310.method_1551().field_1713).dalnoren$clearParticles();
    }
}
