package com.belrivia.atom.sdk.network.http;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Atom SDK's request headers (the SDK is not served): an ordered name/value map,
 * a later put of the same name replacing the earlier value.
 */
public final class Headers {
    private final Map<String, String> values;

    private Headers(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public static Builder builder() {
        return new Builder(new LinkedHashMap<>());
    }

    public Builder buildUpon() {
        return new Builder(new LinkedHashMap<>(values));
    }

    public Map<String, String> asMap() {
        return values;
    }

    public static final class Builder {
        private final Map<String, String> values;

        private Builder(Map<String, String> values) {
            this.values = values;
        }

        public Builder put(String name, String value) {
            values.put(name, value);
            return this;
        }

        public Headers build() {
            return new Headers(values);
        }
    }
}
