/*
 * Immutable value holder for a machine-learning model rule. A nested Builder collects a name,
 * version, url, preprocessing text, a list of feature ids and an interval in seconds, and only
 * creates the holder once build has confirmed every one was supplied. The holder returns its
 * fields through the accessors declared by MlModelMatcher and defines equality, hashing and text
 * form over all six fields. Equality accepts any MlModelMatcher and reads the other side through
 * its accessors, so the other object need not be this class.
 */
package com.belrivia.atom.sdk.rules.matchers;

import androidx.annotation.NonNull;

import java.util.List;

public final class AutoValue_MlModelMatcher extends MlModelMatcher {

  public final String name;

  public final String version;

  public final String url;

  public final String preprocessing;

  /**
   * The list is kept as the reference passed in, so later changes to that list by the caller show
   * through this object and its hash code.
   */
  public final List<Integer> featureUUIDs;

  public final int calculationIntervalInSeconds;

  public AutoValue_MlModelMatcher(
      String name,
      String version,
      String url,
      String preprocessing,
      List<Integer> featureUUIDs,
      int calculationIntervalInSeconds) {
    // The constructor does no null checks; the non-null fields come from Builder.build, which
    // refuses to call it while any reference field is null.
    this.name = name;
    this.version = version;
    this.url = url;
    this.preprocessing = preprocessing;
    this.featureUUIDs = featureUUIDs;
    this.calculationIntervalInSeconds = calculationIntervalInSeconds;
  }

  @NonNull
  @Override
  public String name() {
    return name;
  }

  @NonNull
  @Override
  public String version() {
    return version;
  }

  @NonNull
  @Override
  public String url() {
    return url;
  }

  @NonNull
  @Override
  public String preprocessing() {
    return preprocessing;
  }

  @NonNull
  @Override
  public List<Integer> featureUUIDs() {
    return featureUUIDs;
  }

  @NonNull
  @Override
  public int calculationIntervalInSeconds() {
    return calculationIntervalInSeconds;
  }

  @Override
  public String toString() {
    return "MlModelMatcher{"
        + "name=" + name + ", "
        + "version=" + version + ", "
        + "url=" + url + ", "
        + "preprocessing=" + preprocessing + ", "
        + "featureUUIDs=" + featureUUIDs + ", "
        + "calculationIntervalInSeconds=" + calculationIntervalInSeconds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MlModelMatcher) {
      MlModelMatcher that = (MlModelMatcher) o;
      // Each reference field is dereferenced directly, which relies on the non-null values ensured
      // by the builder; the int field is compared with ==.
      return this.name.equals(that.name())
          && this.version.equals(that.version())
          && this.url.equals(that.url())
          && this.preprocessing.equals(that.preprocessing())
          && this.featureUUIDs.equals(that.featureUUIDs())
          && this.calculationIntervalInSeconds == that.calculationIntervalInSeconds();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The running value is multiplied by the same constant before each field's hash is XOR-ed in,
    // in declaration order, so objects that are equal under equals get the same hash; the int
    // field is XOR-ed in as is.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= preprocessing.hashCode();
    h$ *= 1000003;
    h$ ^= featureUUIDs.hashCode();
    h$ *= 1000003;
    h$ ^= calculationIntervalInSeconds;
    return h$;
  }

  public static final class Builder extends MlModelMatcher.Builder {
    public String name;
    public String version;
    public String url;
    public String preprocessing;
    public List<Integer> featureUUIDs;
    public int calculationIntervalInSeconds;
    /**
     * Bit flag for the primitive interval: an int has no null to mark it unset, so
     * setCalculationIntervalInSeconds sets bit 1 and build checks it, and a deliberate 0 still
     * counts as supplied.
     */
    public byte set$0;

    @Override
    public MlModelMatcher.Builder setName(String name) {
      // Each setter rejects null at once with NullPointerException, so a null never reaches build
      // through a setter.
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public MlModelMatcher.Builder setVersion(String version) {
      if (version == null) {
        throw new NullPointerException("Null version");
      }
      this.version = version;
      return this;
    }

    @Override
    public MlModelMatcher.Builder setUrl(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }

    @Override
    public MlModelMatcher.Builder setPreprocessing(String preprocessing) {
      if (preprocessing == null) {
        throw new NullPointerException("Null preprocessing");
      }
      this.preprocessing = preprocessing;
      return this;
    }

    @Override
    public MlModelMatcher.Builder setFeatureUUIDs(List<Integer> featureUUIDs) {
      if (featureUUIDs == null) {
        throw new NullPointerException("Null featureUUIDs");
      }
      this.featureUUIDs = featureUUIDs;
      return this;
    }

    @Override
    public MlModelMatcher.Builder setCalculationIntervalInSeconds(int calculationIntervalInSeconds) {
      this.calculationIntervalInSeconds = calculationIntervalInSeconds;
      set$0 |= (byte) 1;
      return this;
    }

    @Override
    public MlModelMatcher build() {
      // The fields are public and can be assigned without the setters, so build checks every
      // reference field for null again, along with the interval bit.
      if (set$0 != 1
          || this.name == null
          || this.version == null
          || this.url == null
          || this.preprocessing == null
          || this.featureUUIDs == null) {
        // Every missing name is collected before throwing, so one IllegalStateException reports
        // them all; for example, with url and the interval never set, the message reads "Missing
        // required properties: url calculationIntervalInSeconds".
        StringBuilder missing = new StringBuilder();
        if (this.name == null) {
          missing.append(" name");
        }
        if (this.version == null) {
          missing.append(" version");
        }
        if (this.url == null) {
          missing.append(" url");
        }
        if (this.preprocessing == null) {
          missing.append(" preprocessing");
        }
        if (this.featureUUIDs == null) {
          missing.append(" featureUUIDs");
        }
        if ((set$0 & 1) == 0) {
          missing.append(" calculationIntervalInSeconds");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MlModelMatcher(
          this.name,
          this.version,
          this.url,
          this.preprocessing,
          this.featureUUIDs,
          this.calculationIntervalInSeconds);
    }
  }

}
