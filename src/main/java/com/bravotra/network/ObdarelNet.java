/*
 * Builds the mod's single Forge network channel and registers every message type on it, pairing
 * each record's encode, decode and handle methods. For most messages the receive handler defers
 * the record's own handle to the main thread and marks the packet handled. PacketOpenConfigScreen
 * has no handle method, so its logic is written inline here. register must run before any packet
 * is sent, and both ends must register the same types in the same order.
 */
package com.bravotra.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ObdarelNet {

    /**
     * Both ends report this version string and accept a peer only if its string equals it, so a
     * mismatch refuses the connection.
     */
    private static final String PROTOCOL = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath("bravotra", "main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals
    );

    /**
     * Next message id; it starts at 0 and each registration takes the current value, so ids follow
     * call order. Moving a registerMessage call changes the id of every message after it.
     */
    private static int id;

    public static void register() {
        CHANNEL.registerMessage(id++, PacketStructureList.class, PacketStructureList::encode, PacketStructureList::decode,
                (pkt, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    // The handle call is queued for the main thread, not run on the network thread
                    // that decoded the packet.
                    ctx.enqueueWork(() -> PacketStructureList.handle(pkt, ctx));
                    // Marked handled at once, without waiting for the queued work to run.
                    ctx.setPacketHandled(true);
                });
        CHANNEL.registerMessage(id++, PacketBossRespawnList.class, PacketBossRespawnList::encode, PacketBossRespawnList::decode,
                (pkt, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    ctx.enqueueWork(() -> PacketBossRespawnList.handle(pkt, ctx));
                    ctx.setPacketHandled(true);
                });
        CHANNEL.registerMessage(id++, PacketRequestConfig.class, PacketRequestConfig::encode, PacketRequestConfig::decode,
                (pkt, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    ctx.enqueueWork(() -> PacketRequestConfig.handle(pkt, ctx));
                    ctx.setPacketHandled(true);
                });
        CHANNEL.registerMessage(id++, PacketAddBossRule.class, PacketAddBossRule::encode, PacketAddBossRule::decode,
                (pkt, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    ctx.enqueueWork(() -> PacketAddBossRule.handle(pkt, ctx));
                    ctx.setPacketHandled(true);
                });
        CHANNEL.registerMessage(id++, PacketRemoveBossRule.class, PacketRemoveBossRule::encode, PacketRemoveBossRule::decode,
                (pkt, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    ctx.enqueueWork(() -> PacketRemoveBossRule.handle(pkt, ctx));
                    ctx.setPacketHandled(true);
                });
        CHANNEL.registerMessage(id++, PacketSaveBossRules.class, PacketSaveBossRules::encode, PacketSaveBossRules::decode,
                (pkt, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    ctx.enqueueWork(() -> PacketSaveBossRules.handle(pkt, ctx));
                    ctx.setPacketHandled(true);
                });
        CHANNEL.registerMessage(id++, PacketReloadBossRules.class, PacketReloadBossRules::encode, PacketReloadBossRules::decode,
                (pkt, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    ctx.enqueueWork(() -> PacketReloadBossRules.handle(pkt, ctx));
                    ctx.setPacketHandled(true);
                });
        CHANNEL.registerMessage(id++, PacketOpenConfigScreen.class, PacketOpenConfigScreen::encode, PacketOpenConfigScreen::decode,
                (pkt, ctxSupplier) -> {
                    NetworkEvent.Context ctx = ctxSupplier.get();
                    ctx.enqueueWork(() -> {
                        // A copy of this message received on the server does nothing; only a
                        // client receipt opens the screen.
                        if (ctx.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
                            try {
                                // The client class is looked up by name at run time, so this class
                                // has no compile-time reference to it. Any lookup or call failure
                                // is rethrown as a RuntimeException.
                                Class.forName("com.bravotra.client.ClientPackets").getMethod("openConfigScreen").invoke(null);
                            } catch (Exception e) {
                                throw new RuntimeException("Open config screen (client)", e);
                            }
                        }
                    });
                    ctx.setPacketHandled(true);
                });
    }
}
