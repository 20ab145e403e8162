/*
 * Describes one feature query with its id, an optional name, and initial and cyclic calculation
 * intervals in seconds; ConfigurationParser fills it from the features array.
 */
package com.belrivia.atom.sdk.models.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
@AutoValue.CopyAnnotations
public abstract class FeatureVector {
    @NonNull
    public static Builder builder() {
        return new AutoValue_FeatureVector.Builder();
    }

    public abstract int id();

    @Nullable
    public abstract String name();

    public abstract int cyclicCalculationRateInSeconds();

    public abstract int initialCalculationRateInSeconds();

    /**
     * Not marked nullable, so build() fails when the statement was never set.
     */
    public abstract String statement();

    @AutoValue.Builder
    public abstract static class Builder {

        @NonNull
        public abstract Builder setId(int id);

        public abstract Builder setName(@Nullable String name);

        @NonNull
        public abstract Builder setCyclicCalculationRateInSeconds(int cyclicCalculationRateInSeconds);

        @NonNull
        public abstract Builder setInitialCalculationRateInSeconds(int initialCalculationRateInSeconds);

        @NonNull
        public abstract Builder setStatement(String statement);

        @NonNull
        public abstract FeatureVector build();
    }
}
