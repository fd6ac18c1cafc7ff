package net.minecraft;

/** Stand-in for Minecraft's ChunkPos (intermediary name). */
public record class_1923(int x, int z) {
}
