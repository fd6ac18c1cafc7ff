/*
 * Registers the two waypoint packet types and wraps the networking library's send calls. init must
 * run before any packet is sent. On the client it registers the payload codecs together with their
 * handlers, while on the server it registers only the payload types. The send helpers choose
 * recipients: one player, the server, every online player, or an entity's trackers plus the entity
 * itself.
 */
package com.ixsanex.cnpcxaeroaddon.network;

import dev.architectury.networking.NetworkManager;
import dev.architectury.platform.Platform;

import net.fabricmc.api.EnvType;
import net.minecraft.class_1309;
import net.minecraft.class_3215;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class NetworkWrapper
{
    public static void init()
    {
        // The client handles the packets; the server only needs the payload types registered
        if (Platform.getEnv() == EnvType.CLIENT) {
            // Each receiver is bound to its packet's TYPE and CODEC, so adding a new packet needs
            // an entry here and one in the server branch.
            NetworkManager.registerReceiver(
                    NetworkManager.Side.S2C,
                    AddWaypointPacket.TYPE,
                    AddWaypointPacket.CODEC,
                    (packet, ctx) -> AddWaypointPacket.handle(packet, ctx)
            );
            NetworkManager.registerReceiver(
                    NetworkManager.Side.S2C,
                    RemoveWaypointPacket.TYPE,
                    RemoveWaypointPacket.CODEC,
                    (packet, ctx) -> RemoveWaypointPacket.handle(packet, ctx)
            );
        } else {
            NetworkManager.registerS2CPayloadType(AddWaypointPacket.TYPE, AddWaypointPacket.CODEC);
            NetworkManager.registerS2CPayloadType(RemoveWaypointPacket.TYPE, RemoveWaypointPacket.CODEC);
        }
    }

    /**
     * Sends the message to just the given player.
     */
    public static <T extends class_8710> void sendToPlayer(T message, class_3222 player) {
        NetworkManager.sendToPlayer(player, message);
    }

    /**
     * Sends the message from this client to the server.
     */
    public static <T extends class_8710> void toServer(T message){
        NetworkManager.sendToServer(message);
    }

    /**
     * Sends the message to every player in the server's player list.
     */
    public static <T extends class_8710> void toAll(T message, MinecraftServer server){
        NetworkManager.sendToPlayers(server.method_3760().method_14571(),message);
    }

    /**
     * Sends to every player tracking the entity. If the entity is itself a player, that player
     * gets the message once, directly.
     */
    public static <T extends class_8710> void sendToAllTrackingAndSelf(T message, class_1309 entity) {
        class_3215 chunkCache = (class_3215) entity.method_5770().method_8398();
        // The entity itself is filtered out of the list returned for its position. As a result, a
        // player entity is sent the message only by the direct send below, never twice.
        chunkCache.field_17254.method_17210(entity.method_31476(), false).stream().filter(player -> player != entity).forEach(player -> NetworkManager.sendToPlayer(player, message));
        if (entity instanceof class_3222 player) {
            NetworkManager.sendToPlayer(player, message);
        }
    }
}
