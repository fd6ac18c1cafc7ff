/*
 * Fabric entry point that hands mod startup to the shared CNPCXaeroAddon.init().
 */
package com.ixsanex.fabric;

import com.ixsanex.CNPCXaeroAddon;

import net.fabricmc.api.ModInitializer;

public final class ExampleModFabric implements ModInitializer {

    @Override
    public void onInitialize() {
       CNPCXaeroAddon.init();
    }
}
