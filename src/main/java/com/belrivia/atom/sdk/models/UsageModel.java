/*
 * Immutable record that pairs a day index and a slot index with a usage count and usage seconds.
 * Values are stored as given, with no range checks.
 */
package com.belrivia.atom.sdk.models;

public class UsageModel {
    public final int dayIndex;
    public final int slotIndex;

    public final int usageCount;
    public final int usageSeconds;
    
    public UsageModel(int dayIndex, int slotIndex, int usageCount, int usageSeconds) {
        this.dayIndex = dayIndex;
        this.slotIndex = slotIndex;
        this.usageCount = usageCount;
        this.usageSeconds = usageSeconds;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public int getUsageSeconds() {
        return usageSeconds;
    }

}
