/*
 * Two logical operators, AND written as "&" and OR written as "|", used to join several numeric
 * conditions in a rule.
 */
package com.belrivia.atom.sdk.rules.matchers;

public enum LogicalOperator {
    AND("&"),
    OR("|");

    public final String value;

    LogicalOperator(String value) {
        this.value = value;
    }

    /**
     * Returns null for unknown text; IntRuleMatcher turns that null into an AtomException.
     */
    public static LogicalOperator fromString(String text) {

        for (LogicalOperator operator : LogicalOperator.values()) {
            if (operator.value.equalsIgnoreCase(text)) {
                return operator;
            }
        }
        return null;
    }
}
