/*
 * Maps each ML data source to its string key, e.g. HISTORY to "db:history". fromString resolves a
 * key back to its constant.
 */
package com.belrivia.atom.sdk.ml;

public enum MLSource {
    GESTURES("db:gestures"),
    HISTORY("db:history");

    public final String value;

    MLSource(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matching ignores case, so "DB:Gestures" gives GESTURES. Null or any unmatched text throws
     * IllegalArgumentException, e.g. "Unknown value: null".
     */
    public static MLSource fromString(final String text) {
        for (MLSource source : values()) {
            if (source.value.equalsIgnoreCase(text)) {
                return source;
            }
        }
        throw new IllegalArgumentException("Unknown value: " + text);
    }

    public static MLSource fromValue(String mlSourceString) {
        return null;
    }
}
