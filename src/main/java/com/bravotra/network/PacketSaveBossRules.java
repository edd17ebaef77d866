/*
 * Empty message that asks the server to write the boss respawn rules to file. The sending player
 * gets a translated chat message reporting success or failure.
 */
package com.bravotra.network;

import com.bravotra.config.BossRespawnConfig;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record PacketSaveBossRules() {

    public static void encode(PacketSaveBossRules pkt, FriendlyByteBuf buf) {}

    public static PacketSaveBossRules decode(FriendlyByteBuf buf) {
        return new PacketSaveBossRules();
    }

    public static void handle(PacketSaveBossRules pkt, NetworkEvent.Context ctx) {
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            // Senders that fail the m_20310_(2) check get no message at all.
            if (player == null || !player.m_20310_(2)) return;

            BossRespawnConfig cfg = BossRespawnConfig.getInstance();
            // Only a successful save is followed by reloadConfig, so the rules in memory are
            // refreshed from what was just written. A failed save skips the reload and only
            // reports the failure key.
            if (cfg.saveToFile()) {
                cfg.reloadConfig();
                player.m_213846_(Component.m_237115_("gui.bravotra.config.saved"));
            } else {
                player.m_213846_(Component.m_237115_("gui.bravotra.config.save_failed"));
            }
        });
        ctx.setPacketHandled(true);
    }
}
