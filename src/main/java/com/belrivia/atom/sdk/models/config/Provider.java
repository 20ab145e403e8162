/*
 * Holds a data source, its statement, the amount of data needed before prediction starts and a
 * list of dictionary keys. All four are required, since none is nullable, and AutoValue generates
 * the implementation.
 */
package com.belrivia.atom.sdk.models.config;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@AutoValue.CopyAnnotations
public abstract class Provider {

    @NonNull
    public abstract String source();

    @NonNull
    public abstract String statement();

    public abstract int dataSizeRequiredToStartPrediction();

    @NonNull
    public abstract List<String> featureProviderDictKeys();

    @AutoValue.Builder
    public abstract static class Builder {
        @NonNull
        public abstract Builder setSource(@NonNull String source);
        @NonNull
        public abstract Builder setStatement(@NonNull String statement);
        @NonNull
        public abstract Builder setDataSizeRequiredToStartPrediction(int dataSizeRequiredToStartPrediction);
        @NonNull
        public abstract Builder setFeatureProviderDictKeys(@NonNull List<String> featureProviderDictKeys);
        @NonNull
        public abstract Provider build();
    }

    @NonNull
    public static Builder builder(){
        return new AutoValue_Provider.Builder();
    }

    /**
     * Copies all four properties into a new builder, so a changed Provider can be made without
     * restating the unchanged fields.
     */
    public Builder buildUpon(){
        return builder()
                .setSource(source())
                .setStatement(statement())
                .setDataSizeRequiredToStartPrediction(dataSizeRequiredToStartPrediction())
                .setFeatureProviderDictKeys(featureProviderDictKeys());
    }
}
