// Stand-in for Minecraft.
package net.minecraft.commands;

public record CommandSourceStack(net.minecraft.server.level.ServerPlayer m_81375_) {
    /**
     * This stub asks the player for the permission check, unlike Minecraft, which compares the
     * source's own stored permission level.
     */
    public boolean m_6761_(int level) { return m_81375_.m_20310_(level); }
}
