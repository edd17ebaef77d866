// Stand-in for Minecraft.
package net.minecraft.server.level;

public record ServerPlayer(net.minecraft.server.MinecraftServer m_20194_, int permissionLevel) {
    public boolean m_20310_(int level) { return permissionLevel >= level; }
    /**
     * Prints to standard output instead of sending the message to the client.
     */
    public void m_213846_(net.minecraft.network.chat.Component message) { System.out.println(message.getString()); }
}
