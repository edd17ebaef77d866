/*
 * Client screen for editing the server's boss respawn rules. Three edit boxes hold a structure id,
 * a trigger item id and an entity type id, and four buttons send add, remove, save and reload
 * packets over ObdarelNet.CHANNEL. Add and remove are each followed by a PacketRequestConfig, so
 * the server is asked again for the lists. Drawing reads only the lists held in
 * BossRespawnConfigClient, never the server's rules directly.
 */
package com.bravotra.client;

import com.bravotra.config.BossRespawnConfigClient;
import com.bravotra.network.*;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class BossRespawnConfigScreen extends Screen {

    /**
     * Index 0 is the structure id, 1 the trigger item id and 2 the entity type id; the button
     * handlers read the boxes by these indexes.
     */
    private final EditBox[] boxes = new EditBox[3];

    public BossRespawnConfigScreen() {
        super(text("title"));
    }

    /**
     * Every label is a Component made from the key gui.bravotra.config. plus the name, so "add"
     * gives gui.bravotra.config.add.
     */
    private static Component text(String name) {
        return Component.m_237115_("gui.bravotra.config." + name);
    }

    /**
     * Packets are sent in argument order, so a request listed after a change goes out after that
     * change.
     */
    private static void send(Object... packets) {
        for (Object packet : packets) ObdarelNet.CHANNEL.sendToServer(packet);
    }

    @Override
    protected void m_7856_() {
        // The lists are requested as soon as the widgets are built, before any button can be
        // pressed.
        send(new PacketRequestConfig());
        String[] names = {"structure_id", "trigger_item_id", "entity_type_id"};
        for (int i = 0; i < boxes.length; i++) {
            // The boxes sit side by side, 105 pixels apart and 50 above the bottom edge, so x is
            // 10, 115 and 220; the array is refilled each time this method runs.
            boxes[i] = m_142416_(new EditBox(f_96547_, 10 + 105 * i, f_96544_ - 50, 100, 20, text(names[i])));
        }
        button(0, "add", () -> {
            String structureId = boxes[0].m_94155_(), triggerItemId = boxes[1].m_94155_(), entityTypeId = boxes[2].m_94155_();
            // Add is sent only when all three boxes are non-empty; if any box is blank, nothing is
            // sent, not even the request.
            if (!structureId.isEmpty() && !triggerItemId.isEmpty() && !entityTypeId.isEmpty()) {
                send(new PacketAddBossRule(structureId, triggerItemId, entityTypeId), new PacketRequestConfig());
            }
        });
        // Only the structure id box is sent, even when it is empty, and the other two boxes are
        // ignored.
        button(1, "remove", () -> send(new PacketRemoveBossRule(boxes[0].m_94155_()), new PacketRequestConfig()));
        // Neither save nor reload is followed by a request.
        button(2, "save", () -> send(new PacketSaveBossRules()));
        button(3, "reload", () -> send(new PacketReloadBossRules()));
    }

    private void button(int column, String name, Runnable onPress) {
        // Buttons are 75 wide, 80 pixels apart and 25 above the bottom, so column 3 starts at x
        // 250.
        m_142416_(Button.m_253074_(text(name), b -> onPress.run()).m_252987_(10 + 80 * column, f_96544_ - 25, 75, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        graphics.m_280653_(f_96547_, f_96539_, f_96543_ / 2, 10, 0xFFFFFF);
        // y is raised by 10 before each line is drawn, so the first line lands at 30. The
        // structure ids come first, then one "structure | item | entity" line for each rule.
        int y = 20;
        for (String structureId : BossRespawnConfigClient.getStructureIds()) {
            graphics.m_280488_(f_96547_, structureId, 10, y += 10, 0xAAAAAA);
        }
        for (BossRespawnConfigClient.RuleEntry rule : BossRespawnConfigClient.getRuleList()) {
            graphics.m_280488_(f_96547_, rule.structureId() + " | " + rule.triggerItemId() + " | " + rule.entityTypeId(), 10, y += 10, 0xFFFFFF);
        }
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
