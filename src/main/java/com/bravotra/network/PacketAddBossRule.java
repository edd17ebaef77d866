/*
 * Message that asks the server to add a boss respawn rule made of three id strings. encode writes
 * structureId, triggerItemId and entityTypeId with m_130070_ in that order, and decode reads them
 * back with m_130277_ in the same order, so the two methods must change together.
 */
package com.bravotra.network;

import com.bravotra.config.BossRespawnConfig;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record PacketAddBossRule(String structureId, String triggerItemId, String entityTypeId) {

    public static void encode(PacketAddBossRule pkt, FriendlyByteBuf buf) {
        buf.m_130070_(pkt.structureId());
        buf.m_130070_(pkt.triggerItemId());
        buf.m_130070_(pkt.entityTypeId());
    }

    public static PacketAddBossRule decode(FriendlyByteBuf buf) {
        return new PacketAddBossRule(buf.m_130277_(), buf.m_130277_(), buf.m_130277_());
    }

    public static void handle(PacketAddBossRule pkt, NetworkEvent.Context ctx) {
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            // Without a sending player, or if m_20310_(2) is false, the request is silently
            // dropped.
            if (player == null || !player.m_20310_(2)) return;

            BossRespawnConfig.getInstance().addRule(new BossRespawnConfig.BossRespawnRule(
                    pkt.structureId(), pkt.triggerItemId(), pkt.entityTypeId()));
        });
        ctx.setPacketHandled(true);
    }
}
