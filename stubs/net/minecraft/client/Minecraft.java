// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.client.player.LocalPlayer f_91074_;
    public Screen screen;
    public static Minecraft m_91087_() { return INSTANCE; }
    /**
     * The screen always gets width 320 and height 240 here, not the game window's size.
     */
    public void m_91152_(Screen screen) { this.screen = screen; if (screen != null) screen.m_6575_(this, 320, 240); }
}
