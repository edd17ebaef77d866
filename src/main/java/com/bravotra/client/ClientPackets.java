/*
 * Client-side actions triggered without arguments: one replaces the current screen with the config
 * GUI, the other shows a translated reload message.
 */
package com.bravotra.client;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public final class ClientPackets {

    /**
     * 打开配置 GUI。
     */
    public static void openConfigScreen() {
        Minecraft.m_91087_().m_91152_(new BossRespawnConfigScreen());
    }

    public static void showReloadSuccessMessage() {
        Minecraft mc = Minecraft.m_91087_();
        // The null check turns the call into a no-op when f_91074_ is unset.
        if (mc.f_91074_ != null) {
            mc.f_91074_.m_5661_(Component.m_237115_("gui.bravotra.config.reloaded"), true);
        }
    }
}
