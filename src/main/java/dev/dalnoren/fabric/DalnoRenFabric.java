/*
 * Hands Fabric's mod initialization to the shared core, so all DalnoRen setup runs from
 * DalnoRenCore.init.
 */
package dev.dalnoren.fabric;

import dev.dalnoren.DalnoRenCore;

import net.fabricmc.api.ModInitializer;

/**
 * Fabric entrypoint for DalnoRen.
 */
public final class DalnoRenFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        DalnoRenCore.init();
    }
}
