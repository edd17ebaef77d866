/*
 * Keeps the client's copy of the auto-sell list and the last error message in static fields for
 * the config screen to read; the list is replaced wholesale, never edited in place.
 */
package com.bravotra.config;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户端存储自动出售列表，供配置界面显示
 */
public final class SellingBinConfigClient {

    public record TradeEntry(String itemId, int count, long price) {}

    private static final List<TradeEntry> TRADE_LIST = new ArrayList<>();
    private static String lastError;

    public static void setTradeList(List<TradeEntry> list) {
        TRADE_LIST.clear();
        // A null argument leaves the list empty rather than failing.
        if (list != null) TRADE_LIST.addAll(list);
    }

    public static List<TradeEntry> getTradeList() {
        // Returns a copy so that callers cannot change the stored list.
        return new ArrayList<>(TRADE_LIST);
    }

    public static void setLastError(String err) {
        lastError = err;
    }

    /**
     * Null until an error is set, and null again after clearError.
     */
    public static String getLastError() {
        return lastError;
    }

    public static void clearError() {
        lastError = null;
    }
}
