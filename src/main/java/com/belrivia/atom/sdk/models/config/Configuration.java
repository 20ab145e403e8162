/*
 * Immutable snapshot of SDK configuration: the jsTasks string, feature vectors, cohorts, refresh
 * and sensor-collection settings, archive and flush rules, a version and start flags. None of its
 * properties is marked @Nullable, and the builder presets no defaults. So build throws until every
 * property, primitives included, has been given a value. Code that reads a built Configuration can
 * therefore rely on its lists and strings being non-null without checking.
 */
package com.belrivia.atom.sdk.models.config;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.belrivia.atom.sdk.models.FlushTable;

import java.util.List;

@AutoValue
@AutoValue.CopyAnnotations
public abstract class Configuration {
    @NonNull
    public abstract String jsTasks();

    /**
     * The elements are the FeatureVector and ConfigCohort values defined in this package, and
     * equality between two configurations compares these lists element by element.
     */
    @NonNull
    public abstract List<FeatureVector> featureVectors();

    @NonNull
    public abstract List<ConfigCohort> cohorts();

    public abstract int refreshRateInSeconds();

    @NonNull
    public abstract String date();

    public abstract int accelerometerGyroscopeFrequency();

    public abstract int accelerometerGyroscopeBatchSize();

    public abstract int accelerometerGyroscopeMaxLimit();

    public abstract int accelerometerGyroscopeMaxBatchLimitMs();

    public abstract boolean enableGyroscopeDataCollection();

    public abstract boolean enableAccelerometerDataCollection();

    public abstract boolean enableGestureCollection();

    public abstract int mlCohortsCalculationDelayInMilliseconds();

    public abstract ArchiveSeparateTables archiveSeparateTables();

    public abstract ArchiveLocalDB archiveLocalDB();

    public abstract boolean sendHistoryOnStart();

    public abstract List<FlushTable> flush();

    @NonNull
    public abstract String version();

    public abstract boolean shouldArchiveLocalDbs();

    public abstract boolean shouldStart();

    @NonNull
    public static Builder builder() {
        // Unlike ConfigCohort and ConfigRequest, no fields are preset here, so a caller who skips
        // any setter gets an exception from build rather than a default.
        return new AutoValue_Configuration.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setJsTasks(String jsTasks);

        @NonNull
        public abstract Builder setCohorts(@NonNull List<ConfigCohort> cohorts);

        @NonNull
        public abstract Builder setFeatureVectors(@NonNull List<FeatureVector> featureVectors);

        public abstract Builder setRefreshRateInSeconds(int refreshRateInSeconds);

        @NonNull
        public abstract Builder setDate(@NonNull String date);

        public abstract Builder setAccelerometerGyroscopeFrequency(int accelerometerGyroscopeFrequency);

        public abstract Builder setAccelerometerGyroscopeBatchSize(int accelerometerGyroscopeBatchSize);

        public abstract Builder setAccelerometerGyroscopeMaxLimit(int accelerometerGyroscopeMaxLimit);

        public abstract Builder setAccelerometerGyroscopeMaxBatchLimitMs(int accelerometerGyroscopeMaxBatchLimitMs);

        public abstract Builder setEnableGyroscopeDataCollection(boolean enableGyroscopeDataCollection);

        public abstract Builder setEnableAccelerometerDataCollection(boolean enableAccelerometerDataCollection);

        @NonNull
        public abstract Builder setEnableGestureCollection(boolean enableGestureCollection);

        public abstract Builder setMlCohortsCalculationDelayInMilliseconds(int mlCohortsCalculationDelayInMilliseconds);

        @NonNull
        public abstract Builder setArchiveSeparateTables(ArchiveSeparateTables archiveSeparateTables);

        @NonNull
        public abstract Builder setArchiveLocalDB(ArchiveLocalDB archiveLocalDB);

        @NonNull
        public abstract Builder setSendHistoryOnStart(boolean sendHistoryOnStart);

        @NonNull
        public abstract Builder setShouldArchiveLocalDbs(boolean shouldArchiveLocalDbs);

        @NonNull
        public abstract Builder setShouldStart(boolean shouldStart);

        public abstract Builder setFlush(List<FlushTable> flush);

        @NonNull
        public abstract Builder setVersion(@NonNull String version);

        @NonNull
        public abstract Configuration build();
    }
}
