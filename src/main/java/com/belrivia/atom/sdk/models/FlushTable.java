/*
 * Abstract AutoValue value type for a flush entry with a name, a query, and initial and later
 * refresh rates in seconds. builder() hands out the concrete AutoValue_FlushTable.Builder.
 */
package com.belrivia.atom.sdk.models;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue.CopyAnnotations
@AutoValue
public abstract class FlushTable {
    @NonNull
    public static Builder builder() {
        return new AutoValue_FlushTable.Builder();
    }

    public abstract String name();
    public abstract String query();
    public abstract int refreshRateLaterSeconds();
    public abstract int refreshRateInitialSeconds();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setName(String name);
        public abstract Builder setQuery(String query);
        @NonNull
        public abstract Builder setRefreshRateLaterSeconds(int seconds);
        @NonNull
        public abstract Builder setRefreshRateInitialSeconds(int seconds);
        /**
         * Throws IllegalStateException if any of the four properties was never set.
         */
        public abstract FlushTable build();
    }
}
