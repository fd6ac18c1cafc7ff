package xaero.hud.minimap.module;

import xaero.hud.minimap.world.MinimapWorld;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Xaero's minimap session: its current world, which it saves as text to waypoints.txt in its folder. */
public final class MinimapSession {
    private final Path folder;
    private final WorldManager worldManager = new WorldManager();

    public MinimapSession(Path folder) { this.folder = folder; }

    public WorldManager getWorldManager() { return worldManager; }
    public MinimapSession getWorldManagerIO() { return this; }

    /** Writes each set's name in brackets, then a line for each of its waypoints. */
    public void saveWorld(MinimapWorld world) throws IOException {
        List<String> lines = new ArrayList<>();
        world.getWaypointSets().forEach(set -> {
            lines.add("[" + set.getName() + "]");
            set.getWaypoints().forEach(waypoint -> lines.add(waypoint.toString()));
        });
        Files.createDirectories(folder);
        Files.write(folder.resolve("waypoints.txt"), lines);
    }

    public static final class WorldManager {
        private MinimapWorld currentWorld;

        public MinimapWorld getCurrentWorld() { return currentWorld; }
        public void setCurrentWorld(MinimapWorld world) { currentWorld = world; }
    }
}
