/*
 * Immutable weight, optional rule text and value for a signal rule, built through a nested Builder
 * that requires weight and value but lets the rule stay null; equality, hashing and text form
 * cover all three fields.
 */
package com.belrivia.atom.sdk.rules.matchers;

import androidx.annotation.Nullable;

public final class AutoValue_SignalMatcher extends SignalMatcher {

  public final int weight;

  public final @Nullable String rule;

  public final int value;

  public AutoValue_SignalMatcher(
      int weight,
      @Nullable String rule,
      int value) {
    this.weight = weight;
    this.rule = rule;
    this.value = value;
  }

  @Override
  public int weight() {
    return weight;
  }

  @Nullable
  @Override
  public String rule() {
    return rule;
  }

  @Override
  public int value() {
    return value;
  }

  @Override
  public String toString() {
    return "SignalMatcher{"
        + "weight=" + weight + ", "
        + "rule=" + rule + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignalMatcher) {
      SignalMatcher that = (SignalMatcher) o;
      // The rule may be null, so it is compared null-safely: two nulls are equal, and a null and a
      // non-null are not.
      return this.weight == that.weight()
          && (this.rule == null ? that.rule() == null : this.rule.equals(that.rule()))
          && this.value == that.value();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= weight;
    h$ *= 1000003;
    // A null rule contributes 0, so hashing never dereferences it and stays consistent with
    // equals.
    h$ ^= (rule == null) ? 0 : rule.hashCode();
    h$ *= 1000003;
    h$ ^= value;
    return h$;
  }

  public static final class Builder extends SignalMatcher.Builder {
    public int weight;
    public @Nullable String rule;
    public int value;
    /**
     * Tracks which primitive fields were set, bit 1 for weight and bit 2 for value, so a
     * deliberate 0 is told apart from an unset field; rule needs no bit because null is allowed.
     */
    public byte set$0;

    @Override
    public SignalMatcher.Builder setWeight(int weight) {
      this.weight = weight;
      set$0 |= (byte) 1;
      return this;
    }

    @Override
    public SignalMatcher.Builder setRule(@Nullable String rule) {
      this.rule = rule;
      return this;
    }

    @Override
    public SignalMatcher.Builder setValue(int value) {
      this.value = value;
      set$0 |= (byte) 2;
      return this;
    }

    @Override
    public SignalMatcher build() {
      // Both bits set gives 3; for example, calling only setWeight leaves 1, and the exception
      // reads "Missing required properties: value".
      if (set$0 != 3) {
        StringBuilder missing = new StringBuilder();
        if ((set$0 & 1) == 0) {
          missing.append(" weight");
        }
        if ((set$0 & 2) == 0) {
          missing.append(" value");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SignalMatcher(
          this.weight,
          this.rule,
          this.value);
    }
  }

}
