// Stand-in for Minecraft.
package net.minecraft.world.inventory;

public record MenuType<T>(net.minecraftforge.network.IContainerFactory<T> factory) {
    public T m_39985_(int id, net.minecraft.world.entity.player.Inventory inventory) { return factory.create(id, inventory, null); }
}
