/*
 * Holds an event's name and value as non-null strings; the generated AutoValue class supplies the
 * implementation and builder.
 */
package com.belrivia.atom.sdk.models.config;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
@AutoValue.CopyAnnotations
public abstract class Event {

    @NonNull
    public abstract String name();

    @NonNull
    public abstract String value();

    @AutoValue.Builder
    public abstract static class Builder {
        @NonNull
        public abstract Builder setName(@NonNull String name);
        @NonNull
        public abstract Builder setValue(@NonNull String value);
        @NonNull
        public abstract Event build();
    }

    @NonNull
    public static Builder builder(){
        return new AutoValue_Event.Builder();
    }

    /**
     * Copies both fields into a fresh builder, so a caller can change one and build a new Event.
     */
    public Builder buildUpon(){
        return builder()
                .setName(name())
                .setValue(value());
    }
}
