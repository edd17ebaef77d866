/*
 * Client copy of the rule list and the structure ids, held in two static lists that the config
 * screen reads when it draws. Each setter replaces the whole list, and a null argument just clears
 * it. Each getter returns a new copy, so changing the result never touches the stored list.
 */
package com.bravotra.config;

import java.util.ArrayList;
import java.util.List;

public final class BossRespawnConfigClient {

    public record RuleEntry(String structureId, String triggerItemId, String entityTypeId) {}

    private static final List<RuleEntry> RULE_LIST = new ArrayList<>();
    private static final List<String> STRUCTURE_IDS = new ArrayList<>();

    public static void setRuleList(List<RuleEntry> list) {
        RULE_LIST.clear();
        if (list != null) RULE_LIST.addAll(list);
    }

    public static List<RuleEntry> getRuleList() {
        return new ArrayList<>(RULE_LIST);
    }

    public static void setStructureIds(List<String> ids) {
        STRUCTURE_IDS.clear();
        if (ids != null) STRUCTURE_IDS.addAll(ids);
    }

    public static List<String> getStructureIds() {
        return new ArrayList<>(STRUCTURE_IDS);
    }
}
