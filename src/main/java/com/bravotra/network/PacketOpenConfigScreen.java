/*
 * Carries no payload: encode writes nothing and decode returns a new instance, so only the message
 * id matters.
 */
package com.bravotra.network;

import net.minecraft.network.FriendlyByteBuf;

/** 通知客户端打开配置界面 */
public record PacketOpenConfigScreen() {

    public static void encode(PacketOpenConfigScreen pkt, FriendlyByteBuf buf) {}

    public static PacketOpenConfigScreen decode(FriendlyByteBuf buf) {
        return new PacketOpenConfigScreen();
    }
}
