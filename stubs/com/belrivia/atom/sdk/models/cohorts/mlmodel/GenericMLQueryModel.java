package com.belrivia.atom.sdk.models.cohorts.mlmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Atom SDK's row of ML features (the SDK is not served): column -> value in the
 * order the columns were set.
 */
public final class GenericMLQueryModel {
    private final Map<String, Object> data = new LinkedHashMap<>();

    public void setData(String key, Object value) {
        data.put(key, value);
    }

    public Map<String, Object> getAllData() {
        return data;
    }
}
