/*
 * Empty client-to-server packet that makes the server read the rules file again. The handler acts
 * only for a sender that passes m_20310_(2). It drops any unsaved in-memory rules by reloading,
 * then sends that player the reloaded list in a PacketBossRespawnList whose second argument is
 * true.
 */
package com.bravotra.network;

import com.bravotra.config.BossRespawnConfig;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public record PacketReloadBossRules() {

    /**
     * The packet carries no fields, so nothing is written and decode just builds a new instance.
     */
    public static void encode(PacketReloadBossRules pkt, FriendlyByteBuf buf) {}

    public static PacketReloadBossRules decode(FriendlyByteBuf buf) {
        return new PacketReloadBossRules();
    }

    public static void handle(PacketReloadBossRules pkt, NetworkEvent.Context ctx) {
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            // With no sender, or when the check fails, the handler returns without a reply and
            // without reloading.
            if (player == null || !player.m_20310_(2)) return;

            BossRespawnConfig cfg = BossRespawnConfig.getInstance();
            cfg.reloadConfig();
            // The reply goes only to the sending player and lists exactly what was read from the
            // file.
            ObdarelNet.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                    new PacketBossRespawnList(cfg.ruleEntries(), true));
        });
        // The packet is marked handled right after the work is queued, not after the work has run.
        ctx.setPacketHandled(true);
    }
}
