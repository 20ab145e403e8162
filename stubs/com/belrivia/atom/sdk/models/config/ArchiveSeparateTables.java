/*
 * A value holder like ArchiveLocalDB, with the builder starting at an empty table list. The list
 * given to setTableNamesToExport is stored without a copy, so later changes to it show up in the
 * built object and in its equals and hashCode. Its UploadFrequency is a separate nested type, so
 * it never equals ArchiveLocalDB's.
 */
package com.belrivia.atom.sdk.models.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for the Atom SDK's setting for archiving chosen tables one by one (the SDK is not served):
 * whether to archive, the sampling rate, the tables to export and the upload frequency, built with its builder.
 */
public final class ArchiveSeparateTables {
    private final boolean shouldArchive;
    private final double samplingRate;
    private final UploadFrequency uploadFrequency;
    private final List<String> tableNamesToExport;

    private ArchiveSeparateTables(Builder b) {
        this.tableNamesToExport = b.tableNamesToExport;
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

    public List<String> tableNamesToExport() {
        return tableNamesToExport;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ArchiveSeparateTables)) return false;
        ArchiveSeparateTables that = (ArchiveSeparateTables) o;
        return shouldArchive == that.shouldArchive && samplingRate == that.samplingRate
                && Objects.equals(uploadFrequency, that.uploadFrequency)
                && Objects.equals(tableNamesToExport, that.tableNamesToExport);
    }

    @Override
    public int hashCode() {
        return Objects.hash(shouldArchive, samplingRate, uploadFrequency, tableNamesToExport);
    }

    public static final class Builder {
        private boolean shouldArchive;
        private double samplingRate = 1D;
        private UploadFrequency uploadFrequency;
        private List<String> tableNamesToExport = new ArrayList<>();

        public Builder setTableNamesToExport(List<String> tableNamesToExport) {
            this.tableNamesToExport = tableNamesToExport;
            return this;
        }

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

        public ArchiveSeparateTables build() {
            return new ArchiveSeparateTables(this);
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
