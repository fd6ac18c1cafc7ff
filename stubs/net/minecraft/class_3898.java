package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's chunk loading manager (intermediary names): which players of a world see a chunk. */
public class class_3898 {
    private final class_1937 world;
    private final int viewDistance;

    public class_3898(class_1937 world, int viewDistance) {
        this.world = world;
        this.viewDistance = viewDistance;
    }

    /** The players whose view reaches the chunk (only those at its very edge when onlyOnEdge is set). */
    public List<class_3222> method_17210(class_1923 pos, boolean onlyOnEdge) {
        return world.players.stream().filter(player -> {
            class_1923 at = player.method_31476();
            int distance = Math.max(Math.abs(at.x() - pos.x()), Math.abs(at.z() - pos.z()));
            return distance <= viewDistance && (!onlyOnEdge || distance == viewDistance);
        }).toList();
    }
}
