package net.minecraft;

import io.netty.buffer.ByteBuf;

import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ServerPlayerEntity (intermediary name): a player of a server and a world, whose connection keeps what reached it. */
public class class_3222 extends class_1309 {
    public final List<ByteBuf> received = new ArrayList<>();

    public class_3222(MinecraftServer server, class_1937 world, class_1923 chunkPos) {
        super(world, chunkPos);
        server.method_3760().method_14571().add(this);
        world.players.add(this);
    }
}
