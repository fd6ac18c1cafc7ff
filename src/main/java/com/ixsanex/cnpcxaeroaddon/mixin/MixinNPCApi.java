/*
 * Adds a createWaypoint method to the NPC scripting API wrapper, returning a new default Waypoint
 * for scripts to configure.
 */
package com.ixsanex.cnpcxaeroaddon.mixin;

import com.ixsanex.cnpcxaeroaddon.api.Waypoint;

import noppes.npcs.api.wrapper.WrapperNpcAPI;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(WrapperNpcAPI.class)
public class MixinNPCApi {
    @Unique
    public Waypoint createWaypoint(){
        return new Waypoint();
    }
}
