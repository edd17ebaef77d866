// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

public class EditBox {
    private String value = "";
    public EditBox(Object font, int x, int y, int width, int height, net.minecraft.network.chat.Component message) {}
    public String m_94155_() { return value; }
    /**
     * Any string is stored as given, with no length limit or filter.
     */
    public void m_94144_(String value) { this.value = value; }
}
