/*
 * Sets up the mod by registering a menu type through a deferred register, queueing network channel
 * registration during common setup, and adding a command that sends the executing player a packet
 * to open the config screen. The constructor hooks the menu register and setup listener to the mod
 * event bus, and the command listener to the global Forge bus.
 */
package com.bravotra;

import com.bravotra.config.BossRespawnConfigMenu;
import com.bravotra.network.ObdarelNet;
import com.bravotra.network.PacketOpenConfigScreen;
import com.mojang.logging.LogUtils;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(ExampleMod.MODID)
public class ExampleMod {
    public static final String MODID = "bravotra";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Entries added here reach the game registry only after MENUS.register(modEventBus) in the
     * constructor attaches this register to the mod bus.
     */
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, MODID);

    /**
     * The factory ignores the extra buffer, so the menu is built from just the container id and
     * inventory.
     */
    public static final RegistryObject<MenuType<BossRespawnConfigMenu>> CONFIG_MENU =
            MENUS.register("boss_respawn_config",
                    () -> IForgeMenuType.create((id, inv, buf) -> new BossRespawnConfigMenu(id, inv)));

    public ExampleMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        modEventBus.addListener(this::commonSetup);
        MENUS.register(modEventBus);
        MinecraftForge.EVENT_BUS.addListener(this::registerCommands);

        LOGGER.info("bravotra (boss重生) loaded");
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork defers the channel registration to the main thread instead of running it in
        // the parallel setup handler.
        event.enqueueWork(ObdarelNet::register);
    }

    private void registerCommands(final RegisterCommandsEvent event) {
        // Builds the subcommand path bravotra then config; the requires predicate gates execution
        // on source.m_6761_(2).
        event.getDispatcher().register(Commands.m_82127_("bravotra").then(Commands.m_82127_("config")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    ServerPlayer player = context.getSource().m_81375_();
                    // The distributor targets only the executing player, and returning 1 reports a
                    // single success.
                    ObdarelNet.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new PacketOpenConfigScreen());
                    return 1;
                })));
    }
}
