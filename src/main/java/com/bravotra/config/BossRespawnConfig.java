/*
 * Holds the server's boss respawn rules in one instance, created on first use, with the rules
 * keyed by structure id in insertion order. The rules are stored as a JSON array in
 * bravotra_boss_respawn.json in the config directory. Adding and removing change only memory until
 * saveToFile writes the file. reloadConfig discards memory and reads the file back, so unsaved
 * edits are lost.
 */
package com.bravotra.config;

import com.google.gson.Gson;
import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import net.minecraftforge.fml.loading.FMLPaths;

import org.slf4j.Logger;

public final class BossRespawnConfig {

    public record BossRespawnRule(String structureId, String triggerItemId, String entityTypeId) {}

    private static final Logger LOGGER = LogUtils.getLogger();
    private static final Path FILE = FMLPaths.CONFIGDIR.get().resolve("bravotra_boss_respawn.json");
    /**
     * Built and filled from the file on the first getInstance call.
     */
    private static BossRespawnConfig instance;

    private final Map<String, BossRespawnRule> rules = new LinkedHashMap<>();

    public static BossRespawnConfig getInstance() {
        if (instance == null) {
            instance = new BossRespawnConfig();
            instance.reloadConfig();
        }
        return instance;
    }

    /**
     * A second rule for the same structure id replaces the first one but keeps the first one's
     * place in iteration order.
     */
    public void addRule(BossRespawnRule rule) {
        rules.put(rule.structureId(), rule);
    }

    /**
     * A structure id that has no rule leaves the map unchanged.
     */
    public void removeRule(String structureId) {
        rules.remove(structureId);
    }

    /**
     * Converts each rule to the client record, in map order. Stream.toList makes the returned list
     * unmodifiable.
     */
    public List<BossRespawnConfigClient.RuleEntry> ruleEntries() {
        return rules.values().stream()
                .map(r -> new BossRespawnConfigClient.RuleEntry(r.structureId(), r.triggerItemId(), r.entityTypeId()))
                .toList();
    }

    public boolean saveToFile() {
        try {
            // Parent directories are created first, so the write does not fail when the config
            // folder is absent.
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(rules.values()));
            return true;
        } catch (IOException e) {
            // Only an IOException is turned into false. Any other exception reaches the caller.
            LOGGER.error("Could not save {}", FILE, e);
            return false;
        }
    }

    public void reloadConfig() {
        // The rules are cleared before the file is checked, so a missing file leaves no rules
        // rather than the old ones.
        rules.clear();
        if (!Files.exists(FILE)) return;
        try {
            // Rules are added in file order, so a later entry with the same structure id wins.
            // Only IOException is caught here, so a Gson parse error reaches the caller with the
            // rules already cleared.
            for (BossRespawnRule rule : new Gson().fromJson(Files.readString(FILE), BossRespawnRule[].class)) {
                addRule(rule);
            }
        } catch (IOException e) {
            // After a read failure the rules stay empty.
            LOGGER.error("Could not read {}", FILE, e);
        }
    }
}
