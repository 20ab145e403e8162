/*
 * Carries four sensor limits as final fields set once in the constructor, readable directly or
 * through getters.
 */
package com.belrivia.atom.sdk.models.config;

/**
 * Sensor configuration values after validation, including the effective batch size.
 */
public final class ValidatedSensorConfig {
    public final int maxDbRecords;
    public final int batchSize;
    public final long maxBatchTimeMillis;
    public final int effectiveBatchSize;

    /**
     * Stores the arguments unchanged. Nothing here checks or derives them, including
     * effectiveBatchSize, which is passed in separately from batchSize.
     */
    public ValidatedSensorConfig(int maxDbRecords, int batchSize, long maxBatchTimeMillis, int effectiveBatchSize) {
        this.maxDbRecords = maxDbRecords;
        this.batchSize = batchSize;
        this.maxBatchTimeMillis = maxBatchTimeMillis;
        this.effectiveBatchSize = effectiveBatchSize;
    }

    public int getMaxDbRecords() { return maxDbRecords; }
    public int getBatchSize() { return batchSize; }
    public long getMaxBatchTimeMillis() { return maxBatchTimeMillis; }
    public int getEffectiveBatchSize() { return effectiveBatchSize; }
}
