// Stand-in for Minecraft: it prints what it draws.
package net.minecraft.client.gui;

public class GuiGraphics {
    public int m_280488_(Object font, String text, int x, int y, int color) { System.out.println(text); return x; }
    public void m_280653_(Object font, net.minecraft.network.chat.Component text, int x, int y, int color) { m_280488_(font, text.getString(), x, y, color); }
}
