// Stand-in for Minecraft.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

public record FriendlyByteBuf(io.netty.buffer.ByteBuf buf) {
    /**
     * The length is a four-byte int, not a VarInt, and no maximum length is checked.
     */
    public void m_130070_(String text) { buf.writeInt(text.getBytes(UTF_8).length).writeBytes(text.getBytes(UTF_8)); }
    public String m_130277_() { return buf.readCharSequence(buf.readInt(), UTF_8).toString(); }
    public void writeInt(int value) { buf.writeInt(value); }
    public int readInt() { return buf.readInt(); }
    public void writeBoolean(boolean value) { buf.writeBoolean(value); }
    public boolean readBoolean() { return buf.readBoolean(); }
}
