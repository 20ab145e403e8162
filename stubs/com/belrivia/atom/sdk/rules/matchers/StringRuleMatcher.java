package com.belrivia.atom.sdk.rules.matchers;

/**
 * Stand-in for the Atom SDK's string rule (the SDK is not served): a comma-separated list of
 * accepted values; a value matches when it equals one of them, ignoring case.
 */
public class StringRuleMatcher implements RuleMatcher {
    public final String[] values;

    public StringRuleMatcher(String raw) {
        this.values = raw.trim().split("\\s*,\\s*");
    }

    @Override
    public boolean matches(Object target) {
        if (target == null) return false;
        for (String value : values) {
            if (value.equalsIgnoreCase(target.toString())) return true;
        }
        return false;
    }
}
