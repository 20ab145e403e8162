package com.belrivia.atom.sdk.models.config.signals;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.rules.matchers.IntRuleMatcher;
import com.belrivia.atom.sdk.rules.matchers.SignalMatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the Atom SDK's signal rules of a cohort (the SDK is not served): the cohort's
 * "signals" object holds "matchers", each {rule, weight, value}, rule being an int rule such as
 * ">50" or "&,>20,<80". The cohort matches when it has rules and the current signal score (a
 * percent) passes every one of them.
 */
public final class Signals {
    private final List<SignalMatcher> matchers;

    private Signals(List<SignalMatcher> matchers) {
        this.matchers = Collections.unmodifiableList(matchers);
    }

    public static Signals create(@NonNull JSONObject json) {
        List<SignalMatcher> matchers = new ArrayList<>();
        JSONArray array = json.optJSONArray("matchers");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject m = array.optJSONObject(i);
            if (m == null) continue;
            matchers.add(SignalMatcher.builder()
                    .setRule(m.has("rule") ? m.optString("rule") : null)
                    .setWeight(m.optInt("weight"))
                    .setValue(m.optInt("value"))
                    .build());
        }
        return new Signals(matchers);
    }

    public List<SignalMatcher> matchers() {
        return matchers;
    }

    public boolean match(float currentMaxScorePercent, Context context) {
        boolean any = false;
        for (SignalMatcher m : matchers) {
            if (m.rule() == null) continue;
            try {
                if (!new IntRuleMatcher(m.rule()).matches((double) currentMaxScorePercent)) return false;
                any = true;
            } catch (Exception e) {
                AtomLogger.errorLog(Signals.class.getSimpleName(), "Invalid signal rule " + m.rule() + ": " + e.getMessage());
                return false;
            }
        }
        return any;
    }
}
