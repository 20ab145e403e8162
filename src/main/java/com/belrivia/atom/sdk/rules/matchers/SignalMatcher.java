/*
 * Immutable AutoValue value holding a nullable rule string with an integer weight and value;
 * buildUpon copies all three into a fresh builder so one can be changed before build().
 */
package com.belrivia.atom.sdk.rules.matchers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue.CopyAnnotations
@AutoValue
public abstract class SignalMatcher {
    @NonNull
    public static Builder builder() {
        return new AutoValue_SignalMatcher.Builder();
    }

    public Builder buildUpon() {
        return builder()
                .setRule(rule())
                .setWeight(weight())
                .setValue(value());
    }

    @Nullable
    public abstract String rule();

    public abstract int weight();

    public abstract int value();

    /**
     * build() throws IllegalStateException when weight or value was never set; an unset rule stays
     * null.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        @NonNull
        public abstract Builder setRule(@Nullable final String rule);

        @NonNull
        public abstract Builder setWeight(final int weight);

        @NonNull
        public abstract Builder setValue(final int value);

        @NonNull
        public abstract SignalMatcher build();
    }
}
