/*
 * A plain value holder whose builder starts at shouldArchive false, samplingRate 1 and no upload
 * frequency, with UploadFrequency starting at empty days and startup count; both types compare by
 * value, so settings built separately with equal fields are equal.
 */
package com.belrivia.atom.sdk.models.config;

import java.util.Objects;

/**
 * Stand-in for the Atom SDK's setting for archiving its local databases (the SDK is not served):
 * whether to archive, the sampling rate and the upload frequency, built with its builder.
 */
public final class ArchiveLocalDB {
    private final boolean shouldArchive;
    private final double samplingRate;
    private final UploadFrequency uploadFrequency;

    private ArchiveLocalDB(Builder b) {
        this.shouldArchive = b.shouldArchive;
        this.samplingRate = b.samplingRate;
        this.uploadFrequency = b.uploadFrequency;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean shouldArchive() {
        return shouldArchive;
    }

    public double samplingRate() {
        return samplingRate;
    }

    public UploadFrequency uploadFrequency() {
        return uploadFrequency;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ArchiveLocalDB)) return false;
        ArchiveLocalDB that = (ArchiveLocalDB) o;
        return shouldArchive == that.shouldArchive && samplingRate == that.samplingRate
                && Objects.equals(uploadFrequency, that.uploadFrequency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(shouldArchive, samplingRate, uploadFrequency);
    }

    public static final class Builder {
        private boolean shouldArchive;
        private double samplingRate = 1D;
        private UploadFrequency uploadFrequency;

        public Builder setShouldArchive(boolean shouldArchive) {
            this.shouldArchive = shouldArchive;
            return this;
        }

        public Builder setSamplingRate(double samplingRate) {
            this.samplingRate = samplingRate;
            return this;
        }

        public Builder setUploadFrequency(UploadFrequency uploadFrequency) {
            this.uploadFrequency = uploadFrequency;
            return this;
        }

        public ArchiveLocalDB build() {
            return new ArchiveLocalDB(this);
        }
    }

    /** How often an archive is uploaded: after so many days or so many starts. */
    public static final class UploadFrequency {
        private final String days;
        private final String startupCount;

        private UploadFrequency(String days, String startupCount) {
            this.days = days;
            this.startupCount = startupCount;
        }

        public static Builder builder() {
            return new Builder();
        }

        public String days() {
            return days;
        }

        public String startupCount() {
            return startupCount;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof UploadFrequency)) return false;
            UploadFrequency that = (UploadFrequency) o;
            return Objects.equals(days, that.days) && Objects.equals(startupCount, that.startupCount);
        }

        @Override
        public int hashCode() {
            return Objects.hash(days, startupCount);
        }

        public static final class Builder {
            private String days = "";
            private String startupCount = "";

            public Builder setDays(String days) {
                this.days = days;
                return this;
            }

            public Builder setStartupCount(String startupCount) {
                this.startupCount = startupCount;
                return this;
            }

            public UploadFrequency build() {
                return new UploadFrequency(days, startupCount);
            }
        }
    }
}
