// Stand-in for Forge: a loopback between the one client and the server.
package net.minecraftforge.network.simple;

import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel {
    public static net.minecraft.server.level.ServerPlayer connected;
    private record Message(int id, BiConsumer encoder, Function decoder, BiConsumer handler) {}
    private final java.util.Map<Object, Message> messages = new java.util.HashMap<>();

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Message(id, encoder, decoder, handler));
        messages.put(id, messages.get(type));
    }

    public void sendToServer(Object message) { deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, connected)); }
    /**
     * The target is ignored, and the handler runs at once in this process with no sender, whereas
     * Forge delivers only to the target player's client.
     */
    public void send(PacketDistributor.PacketTarget target, Object message) { deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null)); }

    private void deliver(Object message, NetworkEvent.Context context) {
        FriendlyByteBuf buf = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
        Message sent = messages.get(message.getClass());
        buf.writeInt(sent.id());
        sent.encoder().accept(message, buf);
        Message read = messages.get(buf.readInt());
        read.handler().accept(read.decoder().apply(buf), (Supplier) () -> context);
    }
}
