package com.belrivia.atom.sdk.models.config;

import android.content.Context;

import com.belrivia.atom.sdk.database.AtomDB;
import com.belrivia.atom.sdk.rules.matchers.AppsBasedClassificationIdentity;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.util.Map;

/**
 * Stand-in for the Atom SDK's rule on the installed apps (the SDK is not served): the identifier
 * names the audience (see {@link AppsBasedClassificationIdentity}); the rule matches when the share
 * of the apps stored in vrv_atom_userAppInfo that are marked matched, as a percent, reaches the
 * cohort's threshold. No stored apps, or no identity, gives false.
 */
public final class AppsBasedClassificationMatcher {
    private final String identifier;

    private AppsBasedClassificationMatcher(String identifier) {
        this.identifier = identifier;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String identifier() {
        return identifier;
    }

    public void match(float threshold, AppsBasedClassificationIdentity identity, Context context, AtomConsumer<Boolean> callback) {
        if (identity == null) {
            if (callback != null) callback.accept(false);
            return;
        }
        AtomDB.executeSQLQuery("SELECT COUNT(*) AS total, SUM(matched) AS matched FROM vrv_atom_userAppInfo", (Map<String, Object> row) -> {
            boolean result = false;
            if (row != null && row.get("total") instanceof Number && row.get("matched") instanceof Number) {
                double total = ((Number) row.get("total")).doubleValue();
                double matched = ((Number) row.get("matched")).doubleValue();
                result = total > 0 && matched * 100 / total >= threshold;
            }
            if (callback != null) callback.accept(result);
        });
    }

    public static final class Builder {
        private String identifier = "";

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public AppsBasedClassificationMatcher build() {
            return new AppsBasedClassificationMatcher(identifier);
        }
    }
}
