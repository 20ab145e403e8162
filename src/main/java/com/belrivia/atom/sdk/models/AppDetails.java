/*
 * Holds an app's url, name and numeric values, any of which may be null.
 */
package com.belrivia.atom.sdk.models;

import androidx.annotation.Nullable;

import java.util.List;

public class AppDetails {

    @Nullable
    public final String url;
    @Nullable
    public final String name;
    @Nullable
    public final List<Double> values;

    /**
     * The values list is stored without copying, so later changes to the caller's list show
     * through getValues.
     */
    public AppDetails(@Nullable String url, @Nullable String name, @Nullable List<Double> values) {
        this.url = url;
        this.name = name;
        this.values = values;
    }

    @Nullable
    public List<Double> getValues() {
        return values;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public String getName() {
        return name;
    }



}
