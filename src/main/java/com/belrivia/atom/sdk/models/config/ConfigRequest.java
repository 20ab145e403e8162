/*
 * Immutable request body carrying the API key, ssid and date, plus optional gaid, tcString and
 * ccpaString values. builder() pre-fills the required strings with empty values, so a build never
 * fails because one of them was left unset.
 */
package com.belrivia.atom.sdk.models.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Objects;

@AutoValue
@AutoValue.CopyAnnotations
public abstract class ConfigRequest {
    @Nullable
    public abstract String gaid();

    @NonNull
    public abstract String date();

    @NonNull
    public abstract String apiKey();

    @NonNull
    public abstract String ssid();

    @Nullable
    public abstract String ccpaString();

    @Nullable
    public abstract String tcString();

    @NonNull
    public static Builder builder() {

        // gaid is nullable yet is also given an empty-string default here, so an unset gaid builds
        // as empty rather than null.
        Builder builder = new AutoValue_ConfigRequest.Builder()
                .setApiKey("")
                .setGaid("")
                .setDate("")
                .setSsid("");
        Objects.requireNonNull(builder);
        return builder;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @NonNull
        public abstract Builder setGaid(@Nullable String value);

        @NonNull
        public abstract Builder setDate(@NonNull String value);

        @NonNull
        public abstract Builder setSsid(@NonNull String value);

        @NonNull
        public abstract Builder setApiKey(@NonNull String value);

        public abstract Builder setTcString(@Nullable String value);

        public abstract Builder setCcpaString(@Nullable String value);

        public abstract ConfigRequest autoBuild();

        /**
         * Public entry point that returns autoBuild's result unchanged.
         */
        public ConfigRequest build() {
            return autoBuild();
        }
    }
}
