/*
 * Adds addWaypoint and removeWaypoint to the player scripting wrapper. Each one wraps its
 * arguments in a packet and sends it only to that player's client, where the minimap is updated.
 */
package com.ixsanex.cnpcxaeroaddon.mixin;

import com.ixsanex.cnpcxaeroaddon.api.Waypoint;
import com.ixsanex.cnpcxaeroaddon.network.AddWaypointPacket;
import com.ixsanex.cnpcxaeroaddon.network.NetworkWrapper;
import com.ixsanex.cnpcxaeroaddon.network.RemoveWaypointPacket;

import net.minecraft.class_3222;

import noppes.npcs.api.wrapper.EntityLivingBaseWrapper;
import noppes.npcs.api.wrapper.PlayerWrapper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(PlayerWrapper.class)
public abstract class MixinPlayerWrapper<T extends class_3222> extends EntityLivingBaseWrapper<T> {
    public MixinPlayerWrapper(T entity) {
        super(entity);
    }

    /**
     * The waypoint is encoded when the packet is sent, so changing the script's object afterwards
     * does not affect what this player receives.
     */
    @Unique
    public void addWaypoint(Waypoint waypoint){
        NetworkWrapper.sendToPlayer(new AddWaypointPacket(waypoint),this.getMCEntity());
    }

    /**
     * The packet constructor takes the waypoint name first and the set name second, which is the
     * reverse of this method's parameters.
     */
    @Unique
    public void removeWaypoint(String setName, String waypointName){
        NetworkWrapper.sendToPlayer(new RemoveWaypointPacket(waypointName, setName),this.getMCEntity());
    }
}
