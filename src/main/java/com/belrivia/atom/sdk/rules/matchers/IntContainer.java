package com.belrivia.atom.sdk.rules.matchers;

/**
 * A container class for storing a value and a comparison operator.
 *
 * <p>This class stores a numeric value and a comparison operator in public final fields.
 */
public class IntContainer {
    /**
     * Fields are fixed at construction. Nothing here checks that op is non-null.
     */
    public final double value;
    public final ComparisonOperator op;

    /**
     * Constructs an Int Container object with the given value and comparison operator.
     *
     * @param value the numeric value to be stored
     * @param op the comparison operator to be stored
     */
    public IntContainer(double value, ComparisonOperator op) {
        this.value = value;
        this.op = op;
    }
}
