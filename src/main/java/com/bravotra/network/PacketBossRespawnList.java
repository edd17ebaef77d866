/*
 * Sends the boss respawn rule list to the client, optionally flagging that a reload succeeded. On
 * receipt the client rule list is replaced with the packet's list, and when the flag is set a
 * reload message is shown through a reflective call into the client class.
 */
package com.bravotra.network;

import com.bravotra.config.BossRespawnConfigClient;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record PacketBossRespawnList(List<BossRespawnConfigClient.RuleEntry> list, boolean reloadSuccess) {
    /**
     * Convenience form for plain list updates; the reload flag defaults to false.
     */
    public PacketBossRespawnList(List<BossRespawnConfigClient.RuleEntry> list) {
        this(list, false);
    }

    public static void encode(PacketBossRespawnList pkt, FriendlyByteBuf buf) {
        // Wire layout: the flag, an int count, then three strings per entry. For example, two
        // rules with the flag off become false, 2 and six strings. decode must read these in
        // exactly this order.
        buf.writeBoolean(pkt.reloadSuccess());
        List<BossRespawnConfigClient.RuleEntry> list = pkt.list();
        buf.writeInt(list.size());
        for (BossRespawnConfigClient.RuleEntry e : list) {
            buf.m_130070_(e.structureId());
            buf.m_130070_(e.triggerItemId());
            buf.m_130070_(e.entityTypeId());
        }
    }

    public static PacketBossRespawnList decode(FriendlyByteBuf buf) {
        boolean reloadSuccess = buf.readBoolean();
        // The count is read as sent; zero gives an empty list.
        int size = buf.readInt();
        List<BossRespawnConfigClient.RuleEntry> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(new BossRespawnConfigClient.RuleEntry(
                    buf.m_130277_(),
                    buf.m_130277_(),
                    buf.m_130277_()
            ));
        }
        return new PacketBossRespawnList(list, reloadSuccess);
    }

    public static void handle(PacketBossRespawnList pkt, NetworkEvent.Context ctx) {
        ctx.enqueueWork(() -> {
            BossRespawnConfigClient.setRuleList(pkt.list());
            // The list is stored first, so the rules are already updated when the message appears.
            // A failure in the reflective call is rethrown as a RuntimeException.
            if (pkt.reloadSuccess()) {
                try {
                    // 客户端显示提示消息
                    Class.forName("com.bravotra.client.ClientPackets").getMethod("showReloadSuccessMessage").invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException("Show reload message (client)", e);
                }
            }
        });
        ctx.setPacketHandled(true);
    }
}
