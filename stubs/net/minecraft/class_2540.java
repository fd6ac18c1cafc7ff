package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

/** Stand-in for Minecraft's PacketByteBuf (intermediary names) over a Netty buffer; a string goes as its UTF-8 length, then its bytes. */
public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) { this.buf = buf; }

    public class_2540 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length).writeBytes(bytes);
        return this;
    }

    public String method_19772() { return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString(); }
    public class_2540 method_53002(int value) { buf.writeInt(value); return this; }
    public class_2540 method_52964(boolean value) { buf.writeBoolean(value); return this; }
    public int readInt() { return buf.readInt(); }
    public boolean readBoolean() { return buf.readBoolean(); }
}
