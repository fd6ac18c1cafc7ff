package net.minecraft;

import io.netty.buffer.ByteBuf;

/** Stand-in for Minecraft's RegistryFriendlyByteBuf (intermediary name): the buffer payloads are encoded into. */
public class class_9129 extends class_2540 {
    public class_9129(ByteBuf buf) { super(buf); }
}
