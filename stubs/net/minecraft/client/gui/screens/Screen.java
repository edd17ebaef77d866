// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;

public abstract class Screen {
    protected final net.minecraft.network.chat.Component f_96539_;
    protected final Object f_96547_ = new Object();
    public int f_96543_, f_96544_;
    private final java.util.List<Object> widgets = new java.util.ArrayList<>();
    protected Screen(net.minecraft.network.chat.Component title) { f_96539_ = title; }
    public void m_6575_(net.minecraft.client.Minecraft minecraft, int width, int height) { f_96543_ = width; f_96544_ = height; widgets.clear(); m_7856_(); }
    protected void m_7856_() {}
    protected <T> T m_142416_(T widget) { widgets.add(widget); return widget; }
    public java.util.List<Object> m_6702_() { return widgets; }
    public void m_280273_(GuiGraphics graphics) {}
    /**
     * Nothing is drawn here, so added widgets are never rendered, unlike the game.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
}
