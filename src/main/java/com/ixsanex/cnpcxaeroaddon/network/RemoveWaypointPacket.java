/*
 * Tells a client to delete waypoints by name from one waypoint set. The codec carries two strings,
 * and on arrival handle passes them to XaeroMinimapService.removeWaypoint.
 */
package com.ixsanex.cnpcxaeroaddon.network;

import com.ixsanex.CNPCXaeroAddon;
import com.ixsanex.cnpcxaeroaddon.client.XaeroMinimapService;

import dev.architectury.networking.NetworkManager;

import net.fabricmc.api.EnvType;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public class RemoveWaypointPacket implements class_8710 {
    public static final class_8710.class_9154<RemoveWaypointPacket> TYPE = new class_8710.class_9154<>(class_2960.method_60655(CNPCXaeroAddon.MOD_ID, "remove_waypoint"));

    /**
     * The waypoint name is written before the set name, and the constructor receives them in that
     * order. Swapping the codec pairs or the constructor parameters would swap the two strings on
     * the client.
     */
    public static final class_9139<class_9129, RemoveWaypointPacket> CODEC = class_9139.method_56435(
            class_9135.field_48554, RemoveWaypointPacket::getWaypointName,
            class_9135.field_48554, RemoveWaypointPacket::getWaypointSetName,
            RemoveWaypointPacket::new
    );

    private final String name, setName;
    public RemoveWaypointPacket(String name, String setName){
        this.name = name;
        this.setName = setName;
    }

    public String getWaypointName(){
        return name;
    }

    public String getWaypointSetName() {
        return setName;
    }

    @Override public class_8710.class_9154<? extends class_8710> method_56479() { return TYPE; }


    /**
     * The set name and waypoint name are passed in the order that removeWaypoint expects. The call
     * runs through ctx.queue and only on the client.
     */
    public static void handle(RemoveWaypointPacket packet, NetworkManager.PacketContext ctx) {
        ctx.queue(() -> {
            if (ctx.getEnv() == EnvType.CLIENT) {
                XaeroMinimapService.removeWaypoint(packet.getWaypointSetName(),packet.getWaypointName());
            }
        });
    }
}
