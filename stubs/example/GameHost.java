// Stand-in for the game: the README's example, playing the game's part so that the mod runs.
package example;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

public class GameHost {
    static final com.mojang.brigadier.CommandDispatcher<CommandSourceStack> COMMANDS = new com.mojang.brigadier.CommandDispatcher<>();
    static final Minecraft CLIENT = Minecraft.m_91087_();

    static {
        var context = new net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext();
        new com.bravotra.ExampleMod(context);
        context.getModEventBus().post(new net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent());
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.RegisterCommandsEvent(COMMANDS));
    }

    final CommandSourceStack player;

    public GameHost(int level, String... structureIds) {
        Set<ResourceLocation> structures = new HashSet<>();
        for (String id : structureIds) structures.add(ResourceLocation.fromNamespaceAndPath(id.split(":")[0], id.split(":")[1]));
        player = new CommandSourceStack(new net.minecraft.server.level.ServerPlayer(new net.minecraft.server.MinecraftServer(structures), level));
        net.minecraftforge.network.simple.SimpleChannel.connected = player.m_81375_();
        CLIENT.f_91074_ = new net.minecraft.client.player.LocalPlayer();
    }

    public void input(String line) throws Exception {
        String[] words = line.split(" ", 3);
        List<Object> widgets = CLIENT.screen == null ? List.of() : CLIENT.screen.m_6702_();
        if (line.startsWith("/")) COMMANDS.execute(line.substring(1), player);
        if (words[0].equals("type")) ((EditBox) widgets.get(Integer.parseInt(words[1]) - 1)).m_94144_(words[2]);
        for (Object widget : widgets) if (words[0].equals("press") && widget instanceof Button b && b.m_6035_().getString().equals(words[1])) b.m_5691_();
        if (CLIENT.screen != null) CLIENT.screen.m_88315_(new net.minecraft.client.gui.GuiGraphics(), 0, 0, 0);
    }

    public static void main(String[] args) {
        GameHost host = new GameHost(Integer.getInteger("level", 2), args);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                host.input(in.nextLine().trim());
            } catch (Exception e) {
                System.out.println("! " + e);
            }
        }
    }
}
