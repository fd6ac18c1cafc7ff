/*
 * Fabric client entry point whose client initialization hook does nothing.
 */
package com.ixsanex.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class ExampleModFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
