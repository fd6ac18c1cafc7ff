package dev.architectury.networking;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.fabricmc.api.EnvType;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Architectury's NetworkManager: keeps each payload type's codec and client receiver. A send encodes
 * the payload (id, then codec bytes) for the target's connection; if that is this JVM's client and it registered a
 * receiver, the client decodes it and calls the receiver, whose queued work runs on the client thread.
 */
public final class NetworkManager {
    public enum Side { S2C, C2S }

    public interface PacketContext {
        void queue(Runnable task);

        EnvType getEnv();
    }

    public interface NetworkReceiver<T> {
        void receive(T value, PacketContext context);
    }

    private record Registration(class_9139<? super class_9129, ?> codec, NetworkReceiver<?> receiver) {
    }

    private static final Map<String, Registration> TYPES = new HashMap<>();
    private static final Executor CLIENT_THREAD = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Render thread");
        thread.setDaemon(true);
        return thread;
    });
    /** The player of the client in this JVM, if any. */
    public static class_3222 clientPlayer;
    /** What reached the server from its clients. */
    public static final List<ByteBuf> serverReceived = new ArrayList<>();

    public static <T extends class_8710> void registerReceiver(Side side, class_8710.class_9154<T> type,
            class_9139<? super class_9129, T> codec, NetworkReceiver<T> receiver) {
        TYPES.put(type.id().toString(), new Registration(codec, receiver));
    }

    public static <T extends class_8710> void registerS2CPayloadType(class_8710.class_9154<T> type, class_9139<? super class_9129, T> codec) {
        TYPES.put(type.id().toString(), new Registration(codec, null));
    }

    public static void sendToPlayer(class_3222 player, class_8710 payload) {
        ByteBuf bytes = encode(payload);
        player.received.add(bytes);
        if (player == clientPlayer) {
            receive(new class_9129(bytes.duplicate()));
        }
    }

    public static void sendToPlayers(Iterable<class_3222> players, class_8710 payload) {
        players.forEach(player -> sendToPlayer(player, payload));
    }

    public static void sendToServer(class_8710 payload) {
        serverReceived.add(encode(payload));
    }

    @SuppressWarnings("unchecked")
    private static ByteBuf encode(class_8710 payload) {
        String id = payload.method_56479().id().toString();
        if (!TYPES.containsKey(id)) {
            throw new IllegalArgumentException("Unregistered payload type " + id);
        }
        ByteBuf bytes = Unpooled.buffer();
        class_9129 buf = new class_9129(bytes);
        buf.method_10814(id);
        ((class_9139<class_9129, class_8710>) TYPES.get(id).codec()).encode(buf, payload);
        return bytes;
    }

    @SuppressWarnings("unchecked")
    private static void receive(class_9129 buf) {
        Registration type = TYPES.get(buf.method_19772());
        if (type.receiver() != null) {
            ((NetworkReceiver<Object>) type.receiver()).receive(type.codec().decode(buf), new PacketContext() {
                public void queue(Runnable task) {
                    CompletableFuture.runAsync(task, CLIENT_THREAD).join();
                }

                public EnvType getEnv() {
                    return EnvType.CLIENT;
                }
            });
        }
    }
}
