package net.minecraft.client.main;

import dev.architectury.networking.NetworkManager;

import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import noppes.npcs.controllers.ScriptContainer;

import xaero.hud.minimap.BuiltInHudModules;
import xaero.hud.minimap.module.MinimapSession;
import xaero.hud.minimap.world.MinimapWorld;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for Minecraft's client: opens a singleplayer world with this client's player and a minimap session
 * saved in the run folder (args[1], or "run"), runs the script file args[0] as the player's CustomNPCs script and
 * prints what the minimap saved.
 */
public final class Main {
    public static void main(String[] args) throws Exception {
        Path runFolder = Path.of(args.length > 1 ? args[1] : "run");
        Path saved = runFolder.resolve("waypoints.txt");
        Files.deleteIfExists(saved);
        class_3222 player = new class_3222(new MinecraftServer(), new class_1937(10), new class_1923(0, 0));
        NetworkManager.clientPlayer = player;
        MinimapSession session = new MinimapSession(runFolder);
        session.getWorldManager().setCurrentWorld(new MinimapWorld());
        BuiltInHudModules.MINIMAP.setCurrentSession(session);

        ScriptContainer.run(Files.readString(Path.of(args[0])), player);
        System.out.println(Files.exists(saved) ? Files.readString(saved) : "The minimap saved nothing.");
    }
}
