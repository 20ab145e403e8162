/*
 * Immutable record of a feature vector: an integer id, an optional name, a required statement
 * string and two integer rates in seconds. An int field cannot signal "unset" the way a null
 * reference can, so the Builder records which primitive setters ran in a bit mask. build checks
 * that mask and the statement before constructing anything. equals treats two null names as equal
 * and compares the other fields directly, and hashCode mixes the same five fields, so the two stay
 * consistent.
 */
package com.belrivia.atom.sdk.models.config;

import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AutoValue_FeatureVector extends FeatureVector {

  public final int id;
  @Nullable
  public final String name;
  public final String statement;
  public final int cyclicCalculationRateInSeconds;
  public final int initialCalculationRateInSeconds;

  public AutoValue_FeatureVector(
      int id,
      @Nullable String name,
      String statement,
      int cyclicCalculationRateInSeconds,
      int initialCalculationRateInSeconds) {
    this.id = id;
    this.name = name;
    this.statement = statement;
    this.cyclicCalculationRateInSeconds = cyclicCalculationRateInSeconds;
    this.initialCalculationRateInSeconds = initialCalculationRateInSeconds;
  }

  @Override
  public int id() {
    return id;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Override
  public String statement() {
    return statement;
  }

  @Override
  public int cyclicCalculationRateInSeconds() {
    return cyclicCalculationRateInSeconds;
  }

  @Override
  public int initialCalculationRateInSeconds() {
    return initialCalculationRateInSeconds;
  }

  @Override
  public String toString() {
    return "FeatureVector{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "statement=" + statement + ", "
        + "cyclicCalculationRateInSeconds=" + cyclicCalculationRateInSeconds + ", "
        + "initialCalculationRateInSeconds=" + initialCalculationRateInSeconds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeatureVector) {
      FeatureVector that = (FeatureVector) o;
      // name is the only field that may be null, so it alone needs the null-aware comparison;
      // statement is compared directly because the builder refuses a null statement.
      return this.id == that.id()
          && (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && this.statement.equals(that.statement())
          && this.cyclicCalculationRateInSeconds == that.cyclicCalculationRateInSeconds()
          && this.initialCalculationRateInSeconds == that.initialCalculationRateInSeconds();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    // A null name contributes 0, matching the equals rule that two null names are equal.
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= statement.hashCode();
    h$ *= 1000003;
    h$ ^= cyclicCalculationRateInSeconds;
    h$ *= 1000003;
    h$ ^= initialCalculationRateInSeconds;
    return h$;
  }

  public static final class Builder extends FeatureVector.Builder {
    public int id;
    public String name;
    public String statement;
    public int cyclicCalculationRateInSeconds;
    public int initialCalculationRateInSeconds;
    /**
     * Bit flags recording which primitive setters ran: 1 for id, 2 for the cyclic rate, 4 for the
     * initial rate, and 7 means all three. Setting a value of 0 still counts, because the flag is
     * tested rather than the value.
     */
    public byte set$0;
    public Builder() {
    }
    @Override
    public FeatureVector.Builder setId(int id) {
      this.id = id;
      set$0 |= 1;
      return this;
    }
    /**
     * There is no null check here, unlike setStatement, because name is optional.
     */
    @Override
    public FeatureVector.Builder setName(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public FeatureVector.Builder setStatement(String statement) {
      if (statement == null) {
        throw new NullPointerException("Null statement");
      }
      this.statement = statement;
      return this;
    }
    @Override
    public FeatureVector.Builder setCyclicCalculationRateInSeconds(int cyclicCalculationRateInSeconds) {
      this.cyclicCalculationRateInSeconds = cyclicCalculationRateInSeconds;
      set$0 |= 2;
      return this;
    }
    @Override
    public FeatureVector.Builder setInitialCalculationRateInSeconds(int initialCalculationRateInSeconds) {
      this.initialCalculationRateInSeconds = initialCalculationRateInSeconds;
      set$0 |= 4;
      return this;
    }
    @Override
    public FeatureVector build() {
      // The fast path checks everything with one comparison, and only on failure does it work out
      // which properties are missing. For example, after setId and
      // setInitialCalculationRateInSeconds with no statement, set$0 is 1|4 = 5, so build throws
      // "Missing required properties: statement cyclicCalculationRateInSeconds".
      if (set$0 != 7
          || this.statement == null) {
        StringBuilder missing = new StringBuilder();
        if ((set$0 & 1) == 0) {
          missing.append(" id");
        }
        if (this.statement == null) {
          missing.append(" statement");
        }
        if ((set$0 & 2) == 0) {
          missing.append(" cyclicCalculationRateInSeconds");
        }
        if ((set$0 & 4) == 0) {
          missing.append(" initialCalculationRateInSeconds");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FeatureVector(
          this.id,
          this.name,
          this.statement,
          this.cyclicCalculationRateInSeconds,
          this.initialCalculationRateInSeconds);
    }
  }

}
