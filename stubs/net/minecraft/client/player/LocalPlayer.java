// Stand-in for Minecraft.
package net.minecraft.client.player;

public class LocalPlayer {
    /**
     * Prints to standard output instead of showing the message in game.
     */
    public void m_5661_(net.minecraft.network.chat.Component message, boolean actionBar) { System.out.println(message.getString()); }
}
