/*
 * Holds the mod id used to build packet type identifiers, and init sets up networking.
 */
package com.ixsanex;

import com.ixsanex.cnpcxaeroaddon.network.NetworkWrapper;

public final class CNPCXaeroAddon {
    public static final String MOD_ID = "cnpcxaeroaddon";

    public static void init() {
        NetworkWrapper.init();
    }
}
