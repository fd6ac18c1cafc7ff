package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's World (intermediary names), here a server world: its players and its chunk manager. */
public class class_1937 {
    public final List<class_3222> players = new ArrayList<>();
    private final class_3215 chunkManager;

    public class_1937(int viewDistance) { chunkManager = new class_3215(new class_3898(this, viewDistance)); }

    public class_3215 method_8398() { return chunkManager; }
}
