/*
 * Carries one Waypoint from server to client. The codec encodes it with Waypoint.toBytes and
 * decodes it with fromBytes. On arrival, handle passes it to XaeroMinimapService.addWaypoint.
 */
package com.ixsanex.cnpcxaeroaddon.network;

import com.ixsanex.CNPCXaeroAddon;
import com.ixsanex.cnpcxaeroaddon.api.Waypoint;
import com.ixsanex.cnpcxaeroaddon.client.XaeroMinimapService;

import dev.architectury.networking.NetworkManager;

import net.fabricmc.api.EnvType;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class AddWaypointPacket implements class_8710 {
    public static final class_8710.class_9154<AddWaypointPacket> TYPE = new class_8710.class_9154<>(class_2960.method_60655(CNPCXaeroAddon.MOD_ID, "add_waypoint"));

    /**
     * Encoding and decoding both go through Waypoint, so any change to the field layout belongs
     * there, not here.
     */
    public static final class_9139<class_9129, AddWaypointPacket> CODEC = class_9139.method_56437(
            (buf, packet) -> packet.waypoint.toBytes(buf),
            (buf) -> new AddWaypointPacket(Waypoint.fromBytes(buf))
    );

    private final Waypoint waypoint;

    public AddWaypointPacket(Waypoint waypoint){
        this.waypoint = waypoint;
    }

    public Waypoint getWaypoint() {
        return waypoint;
    }

    @Override public class_8710.class_9154<? extends class_8710> method_56479() { return TYPE; }

    /**
     * The work is deferred through ctx.queue, and the minimap is touched only when the receiving
     * environment is the client.
     */
    public static void handle(AddWaypointPacket packet, NetworkManager.PacketContext ctx) {
        ctx.queue(() -> {
            if (ctx.getEnv() == EnvType.CLIENT) {
                XaeroMinimapService.addWaypoint(packet.getWaypoint());
            }
        });
    }
}
