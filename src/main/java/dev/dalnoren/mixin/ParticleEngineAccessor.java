package dev.dalnoren.mixin;

import net.minecraft.class_702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** Exposes the particle engine's clear helper (method_48015). */
@Mixin(class_702.class)
public interface ParticleEngineAccessor {
    /**
     * Generated invoker lets outside code call method_48015 directly.
     */
    @Invoker("method_48015")
    void dalnoren$clearParticles();
}
