/*
 * Sends a list of structure id strings to the client, which stores it through
 * BossRespawnConfigClient.setStructureIds on the main thread.
 */
package com.bravotra.network;

import com.bravotra.config.BossRespawnConfigClient;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record PacketStructureList(List<String> structureIds) {

    public static void encode(PacketStructureList pkt, FriendlyByteBuf buf) {
        // Wire layout: an int count, then each id as a string. For example, three ids become 3
        // followed by three strings. decode reads the count and then that many strings back in the
        // same order.
        buf.writeInt(pkt.structureIds().size());
        for (String id : pkt.structureIds()) {
            buf.m_130070_(id);
        }
    }

    public static PacketStructureList decode(FriendlyByteBuf buf) {
        int size = buf.readInt();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(buf.m_130277_());
        }
        return new PacketStructureList(list);
    }

    public static void handle(PacketStructureList pkt, NetworkEvent.Context ctx) {
        ctx.enqueueWork(() -> BossRespawnConfigClient.setStructureIds(pkt.structureIds()));
        ctx.setPacketHandled(true);
    }
}
