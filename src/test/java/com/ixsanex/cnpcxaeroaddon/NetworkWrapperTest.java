package com.ixsanex.cnpcxaeroaddon;

import com.ixsanex.cnpcxaeroaddon.api.Waypoint;
import com.ixsanex.cnpcxaeroaddon.api.WaypointPurpose;
import com.ixsanex.cnpcxaeroaddon.api.WaypointVisibilityType;
import com.ixsanex.cnpcxaeroaddon.network.AddWaypointPacket;
import com.ixsanex.cnpcxaeroaddon.network.NetworkWrapper;
import com.ixsanex.cnpcxaeroaddon.network.RemoveWaypointPacket;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import xaero.hud.minimap.BuiltInHudModules;
import xaero.hud.minimap.module.MinimapSession;
import xaero.hud.minimap.world.MinimapWorld;

import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class NetworkWrapperTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_1937 world = new class_1937(2);
    private final class_3222 self = new class_3222(server, world, new class_1923(0, 0));
    private final class_3222 near = new class_3222(server, world, new class_1923(2, -2));
    private final class_3222 far = new class_3222(server, world, new class_1923(5, 0));
    private final AddWaypointPacket packet = new AddWaypointPacket(new Waypoint());

    @BeforeEach
    void registerAsDedicatedServer() {
        Launcher.environment = EnvType.SERVER;
        NetworkWrapper.init();
    }

    @Test
    void colourIsClampedAndBadOrdinalsFallBack() {
        assertEquals(15, new Waypoint().color(20).getColor());
        assertEquals(0, new Waypoint().color(-3).getColor());
        assertEquals(WaypointPurpose.DESTINATION, new Waypoint().purpose(3).getPurpose());
        assertEquals(WaypointPurpose.NORMAL, new Waypoint().purpose(1).purpose(4).getPurpose());
        assertEquals(WaypointPurpose.NORMAL, new Waypoint().purpose(1).purpose(-1).getPurpose());
        assertEquals(WaypointVisibilityType.LOCAL, new Waypoint().visibilityType(1).visibilityType(9).getVisibilityType());
    }

    @Test
    void packetsSurviveTheWire() {
        Waypoint waypoint = new Waypoint().name("Home").initials("H").x(1).y(-2).z(3).color(4).yIncluded(false)
                .rotation(true).yaw(5).temporary(true).purpose(3).visibilityType(2).waypointSetName("set");
        ByteBuf bytes = Unpooled.buffer(), again = Unpooled.buffer();
        AddWaypointPacket.CODEC.encode(new class_9129(bytes), new AddWaypointPacket(waypoint));
        AddWaypointPacket.CODEC.encode(new class_9129(again), AddWaypointPacket.CODEC.decode(new class_9129(bytes.duplicate())));
        assertEquals(bytes, again);

        RemoveWaypointPacket.CODEC.encode(new class_9129(bytes.clear()), new RemoveWaypointPacket("Home", "set"));
        assertEquals("Home", new class_9129(bytes.duplicate()).method_19772());
        assertEquals("set", RemoveWaypointPacket.CODEC.decode(new class_9129(bytes)).getWaypointSetName());
    }

    @Test
    void onlyTheClientAppliesPacketsToAnOpenMinimapWorld(@TempDir Path dir) {
        MinimapSession session = new MinimapSession(dir);
        MinimapWorld minimap = new MinimapWorld();
        session.getWorldManager().setCurrentWorld(minimap);
        BuiltInHudModules.MINIMAP.setCurrentSession(session);
        NetworkManager.clientPlayer = self;
        NetworkWrapper.sendToPlayer(packet, self);
        assertEquals(1, self.received.size());
        assertNull(minimap.getWaypointSet("gui.xaero_default"));

        Launcher.environment = EnvType.CLIENT;
        NetworkWrapper.init();
        NetworkWrapper.sendToPlayer(packet, self);
        assertEquals("Waypoint", minimap.getWaypointSet("gui.xaero_default").getWaypoints().get(0).getName());
        dir.resolve("waypoints.txt").toFile().delete();
        NetworkWrapper.sendToPlayer(new RemoveWaypointPacket("waypoint", "gui.xaero_default"), self);
        NetworkWrapper.sendToPlayer(new RemoveWaypointPacket("Waypoint", "missing"), self);
        session.getWorldManager().setCurrentWorld(null);
        NetworkWrapper.sendToPlayer(packet, self);
        assertEquals(1, minimap.getWaypointSet("gui.xaero_default").getWaypoints().size());
        assertFalse(dir.resolve("waypoints.txt").toFile().exists());
    }

    /** How many payloads self, near and far received. */
    private String received() {
        return self.received.size() + " " + near.received.size() + " " + far.received.size();
    }

    @Test
    void sendsReachOnlyTheirTargets() {
        NetworkWrapper.sendToPlayer(packet, near);
        assertEquals("0 1 0", received());
        NetworkWrapper.toAll(packet, server);
        assertEquals("1 2 1", received());
        NetworkWrapper.sendToAllTrackingAndSelf(packet, new class_1309(world, new class_1923(4, 0)));
        assertEquals("1 3 2", received());
        NetworkWrapper.sendToAllTrackingAndSelf(packet, self);
        assertEquals("2 4 2", received());
        NetworkWrapper.toServer(packet);
        assertEquals(1, NetworkManager.serverReceived.size());
        class_8710 unknown = () -> new class_8710.class_9154<>(class_2960.method_60655("test", "unknown"));
        assertThrows(IllegalArgumentException.class, () -> NetworkWrapper.sendToPlayer(unknown, self));
    }
}
