/*
 * Message that asks the server to remove the boss respawn rule keyed by one structure id string.
 * That id is written and read with the paired m_130070_ and m_130277_ calls.
 */
package com.bravotra.network;

import com.bravotra.config.BossRespawnConfig;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record PacketRemoveBossRule(String structureId) {

    public static void encode(PacketRemoveBossRule pkt, FriendlyByteBuf buf) {
        buf.m_130070_(pkt.structureId());
    }

    public static PacketRemoveBossRule decode(FriendlyByteBuf buf) {
        return new PacketRemoveBossRule(buf.m_130277_());
    }

    public static void handle(PacketRemoveBossRule pkt, NetworkEvent.Context ctx) {
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            // Requests with no sending player, or where m_20310_(2) is false, are ignored without
            // any reply.
            if (player == null || !player.m_20310_(2)) return;

            BossRespawnConfig.getInstance().removeRule(pkt.structureId());
        });
        ctx.setPacketHandled(true);
    }
}
