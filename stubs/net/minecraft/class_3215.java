package net.minecraft;

/** Stand-in for Minecraft's ServerChunkManager (intermediary names). */
public class class_3215 {
    public final class_3898 field_17254;

    public class_3215(class_3898 chunkLoadingManager) { field_17254 = chunkLoadingManager; }
}
