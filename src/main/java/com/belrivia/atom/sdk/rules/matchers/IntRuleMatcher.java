/*
 * Parses a numeric rule such as ">5" or "&,>2,<10" into a list of conditions joined by one logical
 * operator, then tests a number against it. The constructor splits the text on commas. A single
 * element is one condition with no operator; with more elements, the first must be "&" or "|" and
 * the rest become conditions through constructContainer. matches converts the input with
 * getDoubleValue, checks each condition in turn and combines the results by the operator.
 */
package com.belrivia.atom.sdk.rules.matchers;

import com.belrivia.atom.sdk.AtomException;
import com.belrivia.atom.sdk.AtomLogger;

import java.util.ArrayList;
import java.util.List;

public class IntRuleMatcher implements RuleMatcher {

    public final List<IntContainer> values = new ArrayList<>();
    public final String raw;
    /**
     * Stays null when the rule has a single condition; matches then returns the result of the last
     * condition checked.
     */
    public LogicalOperator operator;

    public IntRuleMatcher(String raw) throws AtomException {
        this.raw = raw.trim();

        // Text without commas gives one element; "&,>2,<10" gives "&", ">2" and "<10".
        String[] parsed = this.raw.split(",");
        if (parsed.length == 1) {

            IntContainer container = constructContainer(parsed[0]);
            if (container != null) {
                values.add(constructContainer(parsed[0]));
            }

            return;
        }

        for (int i = 0; i < parsed.length; i++) {
            String element = parsed[i].trim();

            if (i == 0) {
                operator = LogicalOperator.fromString(element);
                if (operator == null) {
                    throw new AtomException("invalid operator '" + element + "' for int rule");
                }
            } else {
                IntContainer container = constructContainer(element);
                if (container != null) {
                    values.add(container);
                }
            }
        }
    }

    public String raw() {
        return raw;
    }

    @Override
    public boolean matches(Object value) {

        double athleticAPIValue = getDoubleValue(value);

        boolean matched = true;
        // Stays null until the operator decides: under AND it turns false at the first failing
        // condition, and under OR it turns true at the first passing one. Otherwise the last
        // condition's result stands, which is true when all AND conditions pass, false when no OR
        // condition passes, and true when there are no conditions. For example, "&,>2,<10" gives
        // true for 5 and false for 12, where <10 fails.
        Boolean applied = null;

        for (IntContainer container : values) {

            switch (container.op) {
                case SMALLER:
                    matched = athleticAPIValue < container.value;
                    break;
                case EQUALS:
                    matched = athleticAPIValue == container.value;
                    break;
                case GREATER:
                    matched = athleticAPIValue > container.value;
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + container.op);
            }

            if (!matched && LogicalOperator.AND == operator) applied = false;
            if (matched && LogicalOperator.OR == operator && applied == null) applied = true;
        }

        return applied != null ? applied : matched;
    }

    /**
     * Only Integer and Double are accepted; any other type, such as Long, Float or a string,
     * throws IllegalArgumentException.
     */
    public final double getDoubleValue(Object value) {
        double converted = 0;
        if (value instanceof Integer) {
            converted = ((Integer) value).doubleValue();
        } else if (value instanceof Double) {
            converted = (Double) value;
        } else {
            throw new IllegalArgumentException("Unsupported value type");
        }
        return converted;
    }

    public final IntContainer constructContainer(String raw) throws AtomException {
        raw = raw.trim();

        // At least a symbol and one more character are needed, so text such as ">" or an empty
        // element throws.
        if (raw.length() < 2)
            throw new AtomException("the given raw string '" + raw + "' is not valid for int rule");

        // Only the first character is read as the operator, so ">=5" gives GREATER and the number
        // text "=5", which does not parse, and the condition is dropped.
        String opRaw = String.valueOf(raw.charAt(0));

        ComparisonOperator op = ComparisonOperator.fromString(opRaw);
        if (op == null)
            throw new AtomException("the given raw string '" + raw + "' does not contain valid comparison operator");

        String stringValue = raw.substring(1).trim();

        // A trailing percent sign is stripped without scaling, so ">50%" is read as greater than
        // 50.0.
        if (stringValue.endsWith("%")) {
            stringValue = stringValue.substring(0, stringValue.length() - 1).trim();
        }

        try {
            double value = Double.parseDouble(stringValue);
            return new IntContainer(value, op);
        } catch (NumberFormatException e) {
            AtomLogger.errorLog(IntRuleMatcher.class.getSimpleName(),
                    "The given raw string '" + stringValue + "' does not contain valid integer");
            return null;
        }
    }

    /**
     * A container class for storing a numeric value and a comparison operator.
     *
     * <p>This class stores a numeric value and a comparison operator in public final fields.
     */
    public static class IntContainer {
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
}
