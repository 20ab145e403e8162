/*
 * Three comparison operators, each tied to the one-character symbol that rule text uses for it.
 */
package com.belrivia.atom.sdk.rules.matchers;

public enum ComparisonOperator
{
    SMALLER("<"),
    EQUALS("="),
    GREATER(">");

    public final String value;

    ComparisonOperator(String value) {
        this.value = value;
    }

    /**
     * The match is exact and case-sensitive; any other text, including null, yields null, which
     * callers must check.
     */
    public static ComparisonOperator fromString(String text) {
        for (ComparisonOperator operator : ComparisonOperator.values()) {
            if (operator.value.equals(text)) {
                return operator;
            }
        }
        return null;
    }
}
