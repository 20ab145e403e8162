/*
 * Holds a config request as a value with final fields: three required strings (apiKey, date, ssid)
 * and three optional ones (gaid, tcString, ccpaString). The nested Builder gathers values through
 * chained setters and rejects null for the required three as soon as they are set. autoBuild then
 * checks that all three were set before it calls the constructor. Equality and hashing cover all
 * six fields and treat two nulls in an optional field as equal.
 */
package com.belrivia.atom.sdk.models.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AutoValue_ConfigRequest extends ConfigRequest {

    public final String apiKey;
    public final String date;
    public final String ssid;
    @Nullable
    public final String gaid;
    @Nullable
    public final String tcString;
    @Nullable
    public final String ccpaString;

    /**
     * Stores the arguments as given, without null checks. apiKey, date and ssid must be non-null
     * because equals and hashCode call methods on them directly. Going through the Builder's
     * autoBuild ensures this.
     */
    public AutoValue_ConfigRequest(
            String apiKey,
            String date,
            String ssid,
            @Nullable String gaid,
            @Nullable String tcString,
            @Nullable String ccpaString) {
        this.apiKey = apiKey;
        this.date = date;
        this.ssid = ssid;
        this.gaid = gaid;
        this.tcString = tcString;
        this.ccpaString = ccpaString;
    }

    @NonNull
    @Override
    public String apiKey() {
        return apiKey;
    }

    @NonNull
    @Override
    public String date() {
        return date;
    }

    @NonNull
    @Override
    public String ssid() {
        return ssid;
    }

    @Nullable
    @Override
    public String gaid() {
        return gaid;
    }

    @Nullable
    @Override
    public String tcString() {
        return tcString;
    }

    @Nullable
    @Override
    public String ccpaString() {
        return ccpaString;
    }

    @Override
    public String toString() {
        return "ConfigRequest{"
                + "apiKey=" + apiKey + ", "
                + "date=" + date + ", "
                + "ssid=" + ssid + ", "
                + "gaid=" + gaid + ", "
                + "tcString=" + tcString + ", "
                + "ccpaString=" + ccpaString
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ConfigRequest, not just this class, and reads the other side through its
        // accessors, so another subclass holding the same six values compares equal.
        if (o instanceof ConfigRequest) {
            ConfigRequest that = (ConfigRequest) o;
            // Required fields are compared with equals directly. Each optional field matches when
            // both sides are null or when equals holds, so gaid null on both sides passes while
            // null against "x" fails.
            return this.apiKey.equals(that.apiKey())
                    && this.date.equals(that.date())
                    && this.ssid.equals(that.ssid())
                    && (this.gaid == null ? that.gaid() == null : this.gaid.equals(that.gaid()))
                    && (this.tcString == null ? that.tcString() == null : this.tcString.equals(that.tcString()))
                    && (this.ccpaString == null ? that.ccpaString() == null : this.ccpaString.equals(that.ccpaString()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field in declaration order, multiplies by 1000003 and then XORs in that field's
        // hash, so field order affects the result. After the first multiply h$ is 1000003. A null
        // optional field contributes 0, matching how equals treats null.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.apiKey.hashCode();
        h$ *= 1000003;
        h$ ^= this.date.hashCode();
        h$ *= 1000003;
        h$ ^= this.ssid.hashCode();
        h$ *= 1000003;
        h$ ^= (gaid == null) ? 0 : this.gaid.hashCode();
        h$ *= 1000003;
        h$ ^= (tcString == null) ? 0 : this.tcString.hashCode();
        h$ *= 1000003;
        h$ ^= (ccpaString == null) ? 0 : this.ccpaString.hashCode();
        return h$;
    }

    /**
     * Mutable builder whose fields start null. Calling a setter again overwrites the earlier
     * value.
     */
    public static final class Builder extends ConfigRequest.Builder {
        public String apiKey;
        public String date;
        public String ssid;
        public String gaid;
        public String tcString;
        public String ccpaString;
        @Override
        public ConfigRequest.Builder setApiKey(String apiKey) {
            // Because null is refused here, a required field can only be missing in autoBuild if
            // its setter was never called or its public field was assigned directly.
            if (apiKey == null) {
                throw new NullPointerException("Null apiKey");
            }
            this.apiKey = apiKey;
            return this;
        }
        @Override
        public ConfigRequest.Builder setDate(String date) {
            if (date == null) {
                throw new NullPointerException("Null date");
            }
            this.date = date;
            return this;
        }
        @Override
        public ConfigRequest.Builder setSsid(String ssid) {
            if (ssid == null) {
                throw new NullPointerException("Null ssid");
            }
            this.ssid = ssid;
            return this;
        }
        /**
         * Optional values accept null, and passing null clears a value set earlier.
         */
        @Override
        public ConfigRequest.Builder setGaid(@Nullable String gaid) {
            this.gaid = gaid;
            return this;
        }
        @Override
        public ConfigRequest.Builder setTcString(@Nullable String tcString) {
            this.tcString = tcString;
            return this;
        }
        @Override
        public ConfigRequest.Builder setCcpaString(@Nullable String ccpaString) {
            this.ccpaString = ccpaString;
            return this;
        }
        @Override
        public ConfigRequest autoBuild() {
            // Collects the name of every unset required field, each with a leading space, so all
            // gaps are reported at once. With only date set, the message reads "Missing required
            // properties: apiKey ssid".
            String missing = "";
            if (this.apiKey == null) {
                missing += " apiKey";
            }
            if (this.date == null) {
                missing += " date";
            }
            if (this.ssid == null) {
                missing += " ssid";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Optional fields are passed on as they stand, null included.
            return new AutoValue_ConfigRequest(
                    this.apiKey,
                    this.date,
                    this.ssid,
                    this.gaid,
                    this.tcString,
                    this.ccpaString);
        }
    }
}
