package net.minecraft;

/** Stand-in for Minecraft's LivingEntity (intermediary names): an entity in a world, in a chunk. */
public class class_1309 {
    private final class_1937 world;
    private final class_1923 chunkPos;

    public class_1309(class_1937 world, class_1923 chunkPos) {
        this.world = world;
        this.chunkPos = chunkPos;
    }

    public class_1937 method_5770() { return world; }
    public class_1923 method_31476() { return chunkPos; }
}
