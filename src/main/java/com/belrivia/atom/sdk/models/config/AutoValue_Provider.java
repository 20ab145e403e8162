/*
 * Immutable description of a provider: source and statement strings, an integer
 * dataSizeRequiredToStartPrediction, and a list of string keys. All four properties are required.
 * Reference properties are checked for null in their setters, the single int is tracked by a
 * one-bit mask, and build reports every missing property in one exception. equals and hashCode
 * cover all four fields, and list equality goes through List.equals, so two lists with the same
 * keys in the same order compare equal whatever their implementation.
 */
package com.belrivia.atom.sdk.models.config;

import androidx.annotation.NonNull;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AutoValue_Provider extends Provider {

  public final String source;
  public final String statement;
  public final int dataSizeRequiredToStartPrediction;
  public final List<String> featureProviderDictKeys;

  public AutoValue_Provider(
      String source,
      String statement,
      int dataSizeRequiredToStartPrediction,
      List<String> featureProviderDictKeys) {
    this.source = source;
    this.statement = statement;
    this.dataSizeRequiredToStartPrediction = dataSizeRequiredToStartPrediction;
    // The list reference is stored exactly as passed, so any later change the caller makes through
    // that list shows up here and alters equals and hashCode results.
    this.featureProviderDictKeys = featureProviderDictKeys;
  }

  @Override
  @NonNull
  public String source() {
    return source;
  }

  @Override
  @NonNull
  public String statement() {
    return statement;
  }

  @Override
  public int dataSizeRequiredToStartPrediction() {
    return dataSizeRequiredToStartPrediction;
  }

  @Override
  @NonNull
  public List<String> featureProviderDictKeys() {
    return featureProviderDictKeys;
  }

  @Override
  public String toString() {
    return "Provider{"
        + "source=" + source + ", "
        + "statement=" + statement + ", "
        + "dataSizeRequiredToStartPrediction=" + dataSizeRequiredToStartPrediction + ", "
        + "featureProviderDictKeys=" + featureProviderDictKeys
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Provider) {
      Provider that = (Provider) o;
      return this.source.equals(that.source())
          && this.statement.equals(that.statement())
          && this.dataSizeRequiredToStartPrediction == that.dataSizeRequiredToStartPrediction()
          && this.featureProviderDictKeys.equals(that.featureProviderDictKeys());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= source.hashCode();
    h$ *= 1000003;
    h$ ^= statement.hashCode();
    h$ *= 1000003;
    h$ ^= dataSizeRequiredToStartPrediction;
    h$ *= 1000003;
    // List.hashCode depends on element order, so the same keys in another order usually hash
    // differently, which stays consistent with equals.
    h$ ^= featureProviderDictKeys.hashCode();
    return h$;
  }

  public static final class Builder extends Provider.Builder {
    public String source;
    public String statement;
    public int dataSizeRequiredToStartPrediction;
    public List<String> featureProviderDictKeys;
    /**
     * Only bit 1 is used, for dataSizeRequiredToStartPrediction, so a complete builder has set$0
     * equal to 1.
     */
    public byte set$0;
    public Builder() {
    }
    @Override
    public Provider.Builder setSource(String source) {
      if (source == null) {
        throw new NullPointerException("Null source");
      }
      this.source = source;
      return this;
    }
    @Override
    public Provider.Builder setStatement(String statement) {
      if (statement == null) {
        throw new NullPointerException("Null statement");
      }
      this.statement = statement;
      return this;
    }
    @Override
    public Provider.Builder setDataSizeRequiredToStartPrediction(int dataSizeRequiredToStartPrediction) {
      this.dataSizeRequiredToStartPrediction = dataSizeRequiredToStartPrediction;
      set$0 |= 1;
      return this;
    }
    /**
     * An empty list is accepted; only null is refused.
     */
    @Override
    public Provider.Builder setFeatureProviderDictKeys(List<String> featureProviderDictKeys) {
      if (featureProviderDictKeys == null) {
        throw new NullPointerException("Null featureProviderDictKeys");
      }
      this.featureProviderDictKeys = featureProviderDictKeys;
      return this;
    }
    @Override
    public Provider build() {
      // A complete builder passes with one combined check; otherwise each missing property is
      // reported in declaration order. For example, a builder with only setSource called fails
      // with "Missing required properties: statement dataSizeRequiredToStartPrediction
      // featureProviderDictKeys".
      if (set$0 != 1
          || this.source == null
          || this.statement == null
          || this.featureProviderDictKeys == null) {
        StringBuilder missing = new StringBuilder();
        if (this.source == null) {
          missing.append(" source");
        }
        if (this.statement == null) {
          missing.append(" statement");
        }
        if ((set$0 & 1) == 0) {
          missing.append(" dataSizeRequiredToStartPrediction");
        }
        if (this.featureProviderDictKeys == null) {
          missing.append(" featureProviderDictKeys");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Provider(
          this.source,
          this.statement,
          this.dataSizeRequiredToStartPrediction,
          this.featureProviderDictKeys);
    }
  }

}
