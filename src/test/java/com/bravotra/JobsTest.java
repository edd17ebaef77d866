/*
 * End-to-end tests of the config screen, run through GameHost. Each test types lines as a player
 * and captures what the screen draws by redirecting System.out, since GuiGraphics prints each
 * drawn string. Before every test the rules file is deleted, the shared BossRespawnConfig is
 * reloaded to empty, and a fresh host is made with level 2 and the structures a:t and a:s.
 */
package com.bravotra;

import static com.bravotra.config.BossRespawnConfigClient.getRuleList;
import static org.junit.jupiter.api.Assertions.*;

import com.bravotra.config.*;
import com.bravotra.config.BossRespawnConfigClient.RuleEntry;
import com.bravotra.network.*;
import example.GameHost;
import java.io.*;
import java.nio.file.*;
import java.util.List;
import org.junit.jupiter.api.*;

class JobsTest {
    /**
     * This relative path matches the file that BossRespawnConfig writes, because the FMLPaths stub
     * resolves config against the working directory.
     */
    static final Path FILE = Path.of("config/bravotra_boss_respawn.json");
    static final List<RuleEntry> RULE = List.of(new RuleEntry("a:s", "a:i", "a:e"));
    /**
     * Opens the screen by command, fills the three boxes with a:s, a:i and a:e, then presses add.
     */
    static final String ADD = "/bravotra config\ntype 1 a:s\ntype 2 a:i\ntype 3 a:e\n+add";
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The same singleton is shared by every test, which is why start must empty it with
     * reloadConfig.
     */
    final BossRespawnConfig config = BossRespawnConfig.getInstance();
    GameHost host;

    @BeforeEach
    void start() throws Exception {
        Files.deleteIfExists(FILE);
        // With the file gone, reloadConfig clears the rules and reads nothing back.
        config.reloadConfig();
        System.setOut(new PrintStream(out));
        host = new GameHost(2, "a:t", "a:s");
    }

    /** Types the lines as the player; "+name" presses the button gui.bravotra.config.name. */
    String input(String lines) throws Exception {
        // A leading + becomes a press line: "+add" turns into "press gui.bravotra.config.add",
        // which GameHost matches against each button's label key.
        for (String line : lines.split("\n")) host.input(line.replaceFirst("^\\+", "press gui.bravotra.config."));
        // Returns everything printed since the last reset, so assertions search the accumulated
        // text.
        return out.toString();
    }

    /**
     * The expected text comes out as title, sorted structure ids, then the rule line, because the
     * screen redraws after every input.
     */
    @Test
    void operatorOpensTheScreenWithStructuresAndRulesWhileLevelZeroChangesAndGetsNothing() throws Exception {
        assertInstanceOf(BossRespawnConfigMenu.class, ExampleMod.CONFIG_MENU.get().m_39985_(1, null));
        assertTrue(input(ADD).contains("gui.bravotra.config.title\na:s\na:t\na:s | a:i | a:e\n"));
        // The client list and the output are cleared so that the level-0 part starts with no
        // leftovers.
        BossRespawnConfigClient.setRuleList(null);
        out.reset();
        host = new GameHost(0, "a:s");
        // A level-0 player must not be able to open the screen.
        assertThrows(Exception.class, () -> input("/bravotra config"));
        // Each packet sent directly by the level-0 player must have no effect: the server rules
        // stay as the level-2 run left them, no list reaches the client and nothing is printed.
        for (Object packet : List.of(new PacketAddBossRule("a:t", "a:i", "a:e"), new PacketRemoveBossRule("a:s"),
                new PacketSaveBossRules(), new PacketReloadBossRules(), new PacketRequestConfig())) {
            ObdarelNet.CHANNEL.sendToServer(packet);
        }
        assertEquals(RULE, config.ruleEntries());
        assertEquals(List.of(), getRuleList());
        assertEquals("", out.toString());
    }

    @Test
    void addNeedsEveryBoxAndReplacesTheStructuresRuleThenRemoveTakesItOut() throws Exception {
        // The third box is empty, so add sends nothing and the client list stays empty.
        input("/bravotra config\ntype 1 a:s\ntype 2 a:i\n+add");
        assertEquals(List.of(), getRuleList());
        // a:s is first added with entity a:x, then replaced by a:e; a rule for the same structure
        // replaces the earlier one, so only one rule is left.
        input("type 3 a:x\n+add\ntype 3 a:e\n+add");
        assertEquals(RULE, getRuleList());
        // Adding a:t and then removing a:s leaves only the a:t rule, and the client sees this
        // because add and remove each send a request.
        input("type 1 a:t\n+add\ntype 1 a:s\n+remove");
        assertEquals(List.of(new RuleEntry("a:t", "a:i", "a:e")), getRuleList());
    }

    @Test
    void saveWritesTheFileAndReloadBringsBackOnlyWhatWasSaved() throws Exception {
        // The a:t rule is added after the save, so reloading from the file brings back only the
        // a:s rule.
        assertTrue(input(ADD + "\n+save\ntype 1 a:t\n+add\n+reload").matches("(?s).*config.saved.*config.reloaded.*"));
        assertTrue(Files.readString(FILE).contains("a:e"));
        assertEquals(RULE, getRuleList());
    }

    @Test
    void saveThatCannotWriteReportsItAndDoesNotReload() throws Exception {
        // A directory at the file's path makes the write fail with an IOException.
        Files.createDirectories(FILE);
        String said = input(ADD + "\n+save");
        // The directory is removed at once so that later tests can create the file again.
        Files.delete(FILE);
        assertTrue(said.contains("gui.bravotra.config.save_failed"));
        // The failed save leaves the in-memory rule in place.
        assertEquals(RULE, config.ruleEntries());
    }
}
