// Stand-in for Forge.
package net.minecraftforge.network;

public class PacketDistributor<T> {
    public static final PacketDistributor<net.minecraft.server.level.ServerPlayer> PLAYER = new PacketDistributor<>();
    public record PacketTarget(Object player) {}
    /**
     * The supplier is stored but never called.
     */
    public PacketTarget with(java.util.function.Supplier<T> player) { return new PacketTarget(player); }
}
