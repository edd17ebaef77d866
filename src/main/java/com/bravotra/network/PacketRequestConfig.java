/*
 * Empty client-to-server packet asking for the data that the config screen shows. For a sender
 * that passes m_20310_(2), the handler sends two replies in order: first every id in the server
 * registry keyed by Registries.f_256944_, then the current rule list from BossRespawnConfig. Any
 * other sender gets no reply.
 */
package com.bravotra.network;

import com.bravotra.config.BossRespawnConfig;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public record PacketRequestConfig() {

    public static void encode(PacketRequestConfig pkt, FriendlyByteBuf buf) {}

    public static PacketRequestConfig decode(FriendlyByteBuf buf) {
        return new PacketRequestConfig();
    }

    public static void handle(PacketRequestConfig pkt, NetworkEvent.Context ctx) {
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            if (player == null || !player.m_20310_(2)) return;

            // Ids are turned into strings before sorting, so they are ordered by their full
            // namespace:path text; a:t and a:s come out as a:s, a:t.
            ObdarelNet.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new PacketStructureList(player.m_20194_()
                    .m_206579_().m_175515_(Registries.f_256944_).m_6566_().stream().map(ResourceLocation::toString).sorted().toList()));
            // This is the in-memory list, so it includes added or removed rules that have not been
            // saved yet.
            ObdarelNet.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                    new PacketBossRespawnList(BossRespawnConfig.getInstance().ruleEntries()));
        });
        ctx.setPacketHandled(true);
    }
}
