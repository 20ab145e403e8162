/*
 * Holds a configuration as a value of twenty final properties: lists, strings, archive settings,
 * boolean switches and integer settings for gesture, gyroscope and accelerometer collection. The
 * nested Builder takes each property through a chained setter. Object setters reject null at once,
 * while primitive setters record a bit in set$0, since a boolean or int cannot show that it was
 * never set. build requires all twenty properties, reports every missing one in a single
 * IllegalStateException, and then calls the constructor. equals and hashCode cover every field.
 */
package com.belrivia.atom.sdk.models.config;

import androidx.annotation.NonNull;

import com.belrivia.atom.sdk.models.FlushTable;

import java.util.List;

public final class AutoValue_Configuration extends Configuration {

    /**
     * The list fields keep the reference they were given. A later change to the caller's list
     * therefore shows through cohorts(), featureVectors() and flush() and changes the results of
     * equals and hashCode.
     */
    public final List<ConfigCohort> cohorts;
    public final List<FeatureVector> featureVectors;
    public final String jsTasks;
    public final boolean enableGestureCollection;
    public final boolean sendHistoryOnStart;
    public final boolean shouldArchiveLocalDbs;
    public final String date;
    public final String version;
    public final boolean shouldStart;
    public final int refreshRateInSeconds;
    public final ArchiveLocalDB archiveLocalDB;
    public final ArchiveSeparateTables archiveSeparateTables;
    public final List<FlushTable> flush;
    public final int mlCohortsCalculationDelayInMilliseconds;
    public final boolean enableGyroscopeDataCollection;
    public final boolean enableAccelerometerDataCollection;
    public final int accelerometerGyroscopeFrequency;
    public final int accelerometerGyroscopeMaxLimit;
    public final int accelerometerGyroscopeBatchSize;
    public final int accelerometerGyroscopeMaxBatchLimitMs;

    /**
     * Stores each argument as given, without checks. The eight object parameters must be non-null
     * because equals and hashCode call methods on them; build guarantees this when the Builder is
     * used.
     */
    public AutoValue_Configuration(
            List<ConfigCohort> cohorts,
            List<FeatureVector> featureVectors,
            String jsTasks,
            boolean enableGestureCollection,
            boolean sendHistoryOnStart,
            boolean shouldArchiveLocalDbs,
            String date,
            String version,
            boolean shouldStart,
            int refreshRateInSeconds,
            ArchiveLocalDB archiveLocalDB,
            ArchiveSeparateTables archiveSeparateTables,
            List<FlushTable> flush,
            int mlCohortsCalculationDelayInMilliseconds,
            boolean enableGyroscopeDataCollection,
            boolean enableAccelerometerDataCollection,
            int accelerometerGyroscopeFrequency,
            int accelerometerGyroscopeMaxLimit,
            int accelerometerGyroscopeBatchSize,
            int accelerometerGyroscopeMaxBatchLimitMs) {
        this.cohorts = cohorts;
        this.featureVectors = featureVectors;
        this.jsTasks = jsTasks;
        this.enableGestureCollection = enableGestureCollection;
        this.sendHistoryOnStart = sendHistoryOnStart;
        this.shouldArchiveLocalDbs = shouldArchiveLocalDbs;
        this.date = date;
        this.version = version;
        this.shouldStart = shouldStart;
        this.refreshRateInSeconds = refreshRateInSeconds;
        this.archiveLocalDB = archiveLocalDB;
        this.archiveSeparateTables = archiveSeparateTables;
        this.flush = flush;
        this.mlCohortsCalculationDelayInMilliseconds = mlCohortsCalculationDelayInMilliseconds;
        this.enableGyroscopeDataCollection = enableGyroscopeDataCollection;
        this.enableAccelerometerDataCollection = enableAccelerometerDataCollection;
        this.accelerometerGyroscopeFrequency = accelerometerGyroscopeFrequency;
        this.accelerometerGyroscopeMaxLimit = accelerometerGyroscopeMaxLimit;
        this.accelerometerGyroscopeBatchSize = accelerometerGyroscopeBatchSize;
        this.accelerometerGyroscopeMaxBatchLimitMs = accelerometerGyroscopeMaxBatchLimitMs;
    }

    /**
     * Non-null whenever the instance comes from Builder.build, which refuses a null list.
     */
    @NonNull
    @Override
    public List<ConfigCohort> cohorts() {
        return cohorts;
    }

    @NonNull
    @Override
    public List<FeatureVector> featureVectors() {
        return featureVectors;
    }

    @NonNull
    @Override
    public String jsTasks() {
        return jsTasks;
    }

    @Override
    public boolean enableGestureCollection() {
        return enableGestureCollection;
    }

    @Override
    public boolean sendHistoryOnStart() {
        return sendHistoryOnStart;
    }

    @Override
    public boolean shouldArchiveLocalDbs() {
        return shouldArchiveLocalDbs;
    }

    @NonNull
    @Override
    public String date() {
        return date;
    }

    @NonNull
    @Override
    public String version() {
        return version;
    }

    @Override
    public boolean shouldStart() {
        return shouldStart;
    }

    @Override
    public int refreshRateInSeconds() {
        return refreshRateInSeconds;
    }

    @Override
    public ArchiveLocalDB archiveLocalDB() {
        return archiveLocalDB;
    }

    @Override
    public ArchiveSeparateTables archiveSeparateTables() {
        return archiveSeparateTables;
    }

    @Override
    public List<FlushTable> flush() {
        return flush;
    }

    @Override
    public int mlCohortsCalculationDelayInMilliseconds() {
        return mlCohortsCalculationDelayInMilliseconds;
    }

    @Override
    public boolean enableGyroscopeDataCollection() {
        return enableGyroscopeDataCollection;
    }

    @Override
    public boolean enableAccelerometerDataCollection() {
        return enableAccelerometerDataCollection;
    }

    @Override
    public int accelerometerGyroscopeFrequency() {
        return accelerometerGyroscopeFrequency;
    }

    @Override
    public int accelerometerGyroscopeMaxLimit() {
        return accelerometerGyroscopeMaxLimit;
    }

    @Override
    public int accelerometerGyroscopeBatchSize() {
        return accelerometerGyroscopeBatchSize;
    }

    @Override
    public int accelerometerGyroscopeMaxBatchLimitMs() {
        return accelerometerGyroscopeMaxBatchLimitMs;
    }

    @Override
    public String toString() {
        // Lists all twenty properties in declaration order; nested objects and lists appear
        // through their own toString.
        return "Configuration{"
                + "cohorts=" + cohorts + ", "
                + "featureVectors=" + featureVectors + ", "
                + "jsTasks=" + jsTasks + ", "
                + "enableGestureCollection=" + enableGestureCollection + ", "
                + "sendHistoryOnStart=" + sendHistoryOnStart + ", "
                + "shouldArchiveLocalDbs=" + shouldArchiveLocalDbs + ", "
                + "date=" + date + ", "
                + "version=" + version + ", "
                + "shouldStart=" + shouldStart + ", "
                + "refreshRateInSeconds=" + refreshRateInSeconds + ", "
                + "archiveLocalDB=" + archiveLocalDB + ", "
                + "archiveSeparateTables=" + archiveSeparateTables + ", "
                + "flush=" + flush + ", "
                + "mlCohortsCalculationDelayInMilliseconds=" + mlCohortsCalculationDelayInMilliseconds + ", "
                + "enableGyroscopeDataCollection=" + enableGyroscopeDataCollection + ", "
                + "enableAccelerometerDataCollection=" + enableAccelerometerDataCollection + ", "
                + "accelerometerGyroscopeFrequency=" + accelerometerGyroscopeFrequency + ", "
                + "accelerometerGyroscopeMaxLimit=" + accelerometerGyroscopeMaxLimit + ", "
                + "accelerometerGyroscopeBatchSize=" + accelerometerGyroscopeBatchSize + ", "
                + "accelerometerGyroscopeMaxBatchLimitMs=" + accelerometerGyroscopeMaxBatchLimitMs
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Configuration and reads the other side through its accessors. Objects are
        // compared with equals and primitives with ==, and && stops at the first difference.
        if (o instanceof Configuration) {
            Configuration that = (Configuration) o;
            return (this.cohorts.equals(that.cohorts()))
                    && (this.featureVectors.equals(that.featureVectors()))
                    && (this.jsTasks.equals(that.jsTasks()))
                    && (this.enableGestureCollection == that.enableGestureCollection())
                    && (this.sendHistoryOnStart == that.sendHistoryOnStart())
                    && (this.shouldArchiveLocalDbs == that.shouldArchiveLocalDbs())
                    && (this.date.equals(that.date()))
                    && (this.version.equals(that.version()))
                    && (this.shouldStart == that.shouldStart())
                    && (this.refreshRateInSeconds == that.refreshRateInSeconds())
                    && (this.archiveLocalDB.equals(that.archiveLocalDB()))
                    && (this.archiveSeparateTables.equals(that.archiveSeparateTables()))
                    && (this.flush.equals(that.flush()))
                    && (this.mlCohortsCalculationDelayInMilliseconds == that.mlCohortsCalculationDelayInMilliseconds())
                    && (this.enableGyroscopeDataCollection == that.enableGyroscopeDataCollection())
                    && (this.enableAccelerometerDataCollection == that.enableAccelerometerDataCollection())
                    && (this.accelerometerGyroscopeFrequency == that.accelerometerGyroscopeFrequency())
                    && (this.accelerometerGyroscopeMaxLimit == that.accelerometerGyroscopeMaxLimit())
                    && (this.accelerometerGyroscopeBatchSize == that.accelerometerGyroscopeBatchSize())
                    && (this.accelerometerGyroscopeMaxBatchLimitMs == that.accelerometerGyroscopeMaxBatchLimitMs());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order: multiply by 1000003, then XOR in the field's
        // hash. Int overflow wraps silently, which the mixing tolerates. Configurations that are
        // equal always get equal hashes, as every field used here is also compared in equals.
        int h$ = 1;
        // After this multiply h$ is 1000003, which is then XORed with cohorts.hashCode().
        h$ *= 1000003;
        h$ ^= this.cohorts.hashCode();
        h$ *= 1000003;
        h$ ^= this.featureVectors.hashCode();
        h$ *= 1000003;
        h$ ^= this.jsTasks.hashCode();
        h$ *= 1000003;
        // A boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses, so flipping one switch changes the hash.
        h$ ^= this.enableGestureCollection ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.sendHistoryOnStart ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.shouldArchiveLocalDbs ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.date.hashCode();
        h$ *= 1000003;
        h$ ^= this.version.hashCode();
        h$ *= 1000003;
        h$ ^= this.shouldStart ? 1231 : 1237;
        h$ *= 1000003;
        // Int properties are XORed in as their raw value. For example, refreshRateInSeconds 60
        // flips the bits of binary 111100 in the running value.
        h$ ^= this.refreshRateInSeconds;
        h$ *= 1000003;
        h$ ^= this.archiveLocalDB.hashCode();
        h$ *= 1000003;
        h$ ^= this.archiveSeparateTables.hashCode();
        h$ *= 1000003;
        h$ ^= this.flush.hashCode();
        h$ *= 1000003;
        h$ ^= this.mlCohortsCalculationDelayInMilliseconds;
        h$ *= 1000003;
        h$ ^= this.enableGyroscopeDataCollection ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.enableAccelerometerDataCollection ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.accelerometerGyroscopeFrequency;
        h$ *= 1000003;
        h$ ^= this.accelerometerGyroscopeMaxLimit;
        h$ *= 1000003;
        h$ ^= this.accelerometerGyroscopeBatchSize;
        h$ *= 1000003;
        h$ ^= this.accelerometerGyroscopeMaxBatchLimitMs;
        return h$;
    }

    /**
     * Object properties count as unset while null. The twelve primitive properties default to
     * false or 0, which cannot be told apart from a real value, so each one gets its own bit in
     * set$0. The fields are public: assigning a primitive field directly leaves its bit clear, and
     * build then reports that property as missing.
     */
    public static final class Builder extends Configuration.Builder {
        public List<ConfigCohort> cohorts;
        public List<FeatureVector> featureVectors;
        public String jsTasks;
        public boolean enableGestureCollection;
        public boolean sendHistoryOnStart;
        public boolean shouldArchiveLocalDbs;
        public String date;
        public String version;
        public boolean shouldStart;
        public int refreshRateInSeconds;
        public ArchiveLocalDB archiveLocalDB;
        public ArchiveSeparateTables archiveSeparateTables;
        public List<FlushTable> flush;
        public int mlCohortsCalculationDelayInMilliseconds;
        public boolean enableGyroscopeDataCollection;
        public boolean enableAccelerometerDataCollection;
        public int accelerometerGyroscopeFrequency;
        public int accelerometerGyroscopeMaxLimit;
        public int accelerometerGyroscopeBatchSize;
        public int accelerometerGyroscopeMaxBatchLimitMs;
        /**
         * Bit i is set once the i-th primitive setter in declaration order has run. Bit 0 is
         * enableGestureCollection, bits 1 and 2 are sendHistoryOnStart and shouldArchiveLocalDbs,
         * bit 3 is shouldStart, bit 4 is refreshRateInSeconds, bit 5 is
         * mlCohortsCalculationDelayInMilliseconds, and bits 6 to 11 are the gyroscope and
         * accelerometer settings. All twelve set gives 4095, twelve one-bits, well within a short.
         */
        public short set$0;
        @Override
        public Configuration.Builder setCohorts(List<ConfigCohort> cohorts) {
            // Null is refused here, so a null object field at build time means its setter was
            // never called or the field was assigned directly.
            if (cohorts == null) {
                throw new NullPointerException("Null cohorts");
            }
            this.cohorts = cohorts;
            return this;
        }
        @Override
        public Configuration.Builder setFeatureVectors(List<FeatureVector> featureVectors) {
            if (featureVectors == null) {
                throw new NullPointerException("Null featureVectors");
            }
            this.featureVectors = featureVectors;
            return this;
        }
        @Override
        public Configuration.Builder setJsTasks(String jsTasks) {
            if (jsTasks == null) {
                throw new NullPointerException("Null jsTasks");
            }
            this.jsTasks = jsTasks;
            return this;
        }
        @Override
        public Configuration.Builder setEnableGestureCollection(boolean enableGestureCollection) {
            this.enableGestureCollection = enableGestureCollection;
            // OR leaves the bit set on a repeated call, so a setter may be called twice and the
            // last value wins.
            set$0 |= (short) 1;
            return this;
        }
        @Override
        public Configuration.Builder setSendHistoryOnStart(boolean sendHistoryOnStart) {
            this.sendHistoryOnStart = sendHistoryOnStart;
            set$0 |= (short) (1 << 1);
            return this;
        }
        @Override
        public Configuration.Builder setShouldArchiveLocalDbs(boolean shouldArchiveLocalDbs) {
            this.shouldArchiveLocalDbs = shouldArchiveLocalDbs;
            set$0 |= (short) (1 << 2);
            return this;
        }
        @Override
        public Configuration.Builder setDate(String date) {
            if (date == null) {
                throw new NullPointerException("Null date");
            }
            this.date = date;
            return this;
        }
        @Override
        public Configuration.Builder setVersion(String version) {
            if (version == null) {
                throw new NullPointerException("Null version");
            }
            this.version = version;
            return this;
        }
        @Override
        public Configuration.Builder setShouldStart(boolean shouldStart) {
            this.shouldStart = shouldStart;
            // Bit 3 is the bit cleared in the 4087 example traced in build.
            set$0 |= (short) (1 << 3);
            return this;
        }
        @Override
        public Configuration.Builder setRefreshRateInSeconds(int refreshRateInSeconds) {
            // Any int is accepted, including 0 or negative values. The bit only records that a
            // value was supplied, not that it is valid.
            this.refreshRateInSeconds = refreshRateInSeconds;
            set$0 |= (short) (1 << 4);
            return this;
        }
        @Override
        public Configuration.Builder setArchiveLocalDB(ArchiveLocalDB archiveLocalDB) {
            // Required even though the accessor carries no @NonNull; equals and hashCode call
            // methods on this value.
            if (archiveLocalDB == null) {
                throw new NullPointerException("Null archiveLocalDB");
            }
            this.archiveLocalDB = archiveLocalDB;
            return this;
        }
        @Override
        public Configuration.Builder setArchiveSeparateTables(ArchiveSeparateTables archiveSeparateTables) {
            if (archiveSeparateTables == null) {
                throw new NullPointerException("Null archiveSeparateTables");
            }
            this.archiveSeparateTables = archiveSeparateTables;
            return this;
        }
        @Override
        public Configuration.Builder setFlush(List<FlushTable> flush) {
            // An empty list passes this check; only null is rejected.
            if (flush == null) {
                throw new NullPointerException("Null flush");
            }
            this.flush = flush;
            return this;
        }
        @Override
        public Configuration.Builder setMlCohortsCalculationDelayInMilliseconds(int mlCohortsCalculationDelayInMilliseconds) {
            this.mlCohortsCalculationDelayInMilliseconds = mlCohortsCalculationDelayInMilliseconds;
            set$0 |= (short) (1 << 5);
            return this;
        }
        @Override
        public Configuration.Builder setEnableGyroscopeDataCollection(boolean enableGyroscopeDataCollection) {
            this.enableGyroscopeDataCollection = enableGyroscopeDataCollection;
            set$0 |= (short) (1 << 6);
            return this;
        }
        @Override
        public Configuration.Builder setEnableAccelerometerDataCollection(boolean enableAccelerometerDataCollection) {
            this.enableAccelerometerDataCollection = enableAccelerometerDataCollection;
            set$0 |= (short) (1 << 7);
            return this;
        }
        @Override
        public Configuration.Builder setAccelerometerGyroscopeFrequency(int accelerometerGyroscopeFrequency) {
            this.accelerometerGyroscopeFrequency = accelerometerGyroscopeFrequency;
            set$0 |= (short) (1 << 8);
            return this;
        }
        @Override
        public Configuration.Builder setAccelerometerGyroscopeMaxLimit(int accelerometerGyroscopeMaxLimit) {
            this.accelerometerGyroscopeMaxLimit = accelerometerGyroscopeMaxLimit;
            set$0 |= (short) (1 << 9);
            return this;
        }
        @Override
        public Configuration.Builder setAccelerometerGyroscopeBatchSize(int accelerometerGyroscopeBatchSize) {
            this.accelerometerGyroscopeBatchSize = accelerometerGyroscopeBatchSize;
            set$0 |= (short) (1 << 10);
            return this;
        }
        @Override
        public Configuration.Builder setAccelerometerGyroscopeMaxBatchLimitMs(int accelerometerGyroscopeMaxBatchLimitMs) {
            this.accelerometerGyroscopeMaxBatchLimitMs = accelerometerGyroscopeMaxBatchLimitMs;
            // Bit 11 is the highest in use; once the other eleven setters have also run, set$0
            // reaches 4095.
            set$0 |= (short) (1 << 11);
            return this;
        }
        @Override
        public Configuration build() {
            // Fast path: one comparison against 4095 covers all twelve primitive bits, and the
            // null tests cover the eight object fields. The message-building branch runs only when
            // something is missing.
            if (set$0 != 4095
                    || this.cohorts == null
                    || this.featureVectors == null
                    || this.jsTasks == null
                    || this.date == null
                    || this.version == null
                    || this.archiveLocalDB == null
                    || this.archiveSeparateTables == null
                    || this.flush == null) {
                // Checks every property again in declaration order, so the message names every
                // missing property, not only the first.
                StringBuilder missing = new StringBuilder();
                if (this.cohorts == null) {
                    missing.append(" cohorts");
                }
                if (this.featureVectors == null) {
                    missing.append(" featureVectors");
                }
                if (this.jsTasks == null) {
                    missing.append(" jsTasks");
                }
                // Each bit is tested by ANDing with its mask. For example, set$0 = 4087 (4095
                // minus 8) has only bit 3 clear, so only " shouldStart" is appended among the
                // primitives.
                if ((set$0 & 1) == 0) {
                    missing.append(" enableGestureCollection");
                }
                if ((set$0 & (1 << 1)) == 0) {
                    missing.append(" sendHistoryOnStart");
                }
                if ((set$0 & (1 << 2)) == 0) {
                    missing.append(" shouldArchiveLocalDbs");
                }
                if (this.date == null) {
                    missing.append(" date");
                }
                if (this.version == null) {
                    missing.append(" version");
                }
                if ((set$0 & (1 << 3)) == 0) {
                    missing.append(" shouldStart");
                }
                if ((set$0 & (1 << 4)) == 0) {
                    missing.append(" refreshRateInSeconds");
                }
                if (this.archiveLocalDB == null) {
                    missing.append(" archiveLocalDB");
                }
                if (this.archiveSeparateTables == null) {
                    missing.append(" archiveSeparateTables");
                }
                if (this.flush == null) {
                    missing.append(" flush");
                }
                if ((set$0 & (1 << 5)) == 0) {
                    missing.append(" mlCohortsCalculationDelayInMilliseconds");
                }
                if ((set$0 & (1 << 6)) == 0) {
                    missing.append(" enableGyroscopeDataCollection");
                }
                if ((set$0 & (1 << 7)) == 0) {
                    missing.append(" enableAccelerometerDataCollection");
                }
                if ((set$0 & (1 << 8)) == 0) {
                    missing.append(" accelerometerGyroscopeFrequency");
                }
                if ((set$0 & (1 << 9)) == 0) {
                    missing.append(" accelerometerGyroscopeMaxLimit");
                }
                if ((set$0 & (1 << 10)) == 0) {
                    missing.append(" accelerometerGyroscopeBatchSize");
                }
                if ((set$0 & (1 << 11)) == 0) {
                    missing.append(" accelerometerGyroscopeMaxBatchLimitMs");
                }
                // Names carry a leading space. A builder missing only refreshRateInSeconds throws
                // "Missing required properties: refreshRateInSeconds".
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Reached only when every property is present, so the constructor's non-null
            // precondition on the object fields holds.
            return new AutoValue_Configuration(
                    this.cohorts,
                    this.featureVectors,
                    this.jsTasks,
                    this.enableGestureCollection,
                    this.sendHistoryOnStart,
                    this.shouldArchiveLocalDbs,
                    this.date,
                    this.version,
                    this.shouldStart,
                    this.refreshRateInSeconds,
                    this.archiveLocalDB,
                    this.archiveSeparateTables,
                    this.flush,
                    this.mlCohortsCalculationDelayInMilliseconds,
                    this.enableGyroscopeDataCollection,
                    this.enableAccelerometerDataCollection,
                    this.accelerometerGyroscopeFrequency,
                    this.accelerometerGyroscopeMaxLimit,
                    this.accelerometerGyroscopeBatchSize,
                    this.accelerometerGyroscopeMaxBatchLimitMs);
        }
    }
}
