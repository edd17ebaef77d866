/*
 * Container menu whose type is ExampleMod.CONFIG_MENU. It adds no slots and ignores the inventory
 * it is given. m_6875_ returns true for every player, and m_7648_ always returns
 * ItemStack.f_41583_.
 */
package com.bravotra.config;

import com.bravotra.ExampleMod;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class BossRespawnConfigMenu extends AbstractContainerMenu {

    public BossRespawnConfigMenu(int id, Inventory inventory) {
        super(ExampleMod.CONFIG_MENU.get(), id);
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }
}
