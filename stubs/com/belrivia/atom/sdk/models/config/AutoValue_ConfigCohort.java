/*
 * Each getter returns what the builder was given. Only id must be set: cohortTtl and threshold
 * fall back to 0, and every other property to null.
 */
package com.belrivia.atom.sdk.models.config;

import androidx.annotation.Nullable;

import com.belrivia.atom.sdk.models.config.signals.Signals;
import com.belrivia.atom.sdk.rules.matchers.CustomMatcher;
import com.belrivia.atom.sdk.rules.matchers.HistoryMatch;
import com.belrivia.atom.sdk.rules.matchers.MlModelMatcher;
import com.belrivia.atom.sdk.rules.matchers.StringRuleMatcher;

/**
 * Stand-in for the Atom SDK's generated value class of {@link ConfigCohort} (the SDK is not served,
 * and no annotation processor runs here): the cohort's properties, set through its builder; id is
 * required, the others may stay null.
 */
final class AutoValue_ConfigCohort extends ConfigCohort {
  private final @Nullable StringRuleMatcher dm;
  private final @Nullable StringRuleMatcher locale;
  private final @Nullable StringRuleMatcher tzm;
  private final @Nullable HistoryMatch historyMatch;
  private final @Nullable Signals signals;
  private final @Nullable int[] appClassification;
  private final @Nullable AppsBasedClassificationMatcher appsBasedClassification;
  private final @Nullable MlModelMatcher mlModel;
  private final @Nullable CustomMatcher custom;
  private final int id;
  private final @Nullable String name;
  private final int cohortTtl;
  private final float threshold;

  private AutoValue_ConfigCohort(Builder b) {
    this.dm = b.dm;
    this.locale = b.locale;
    this.tzm = b.tzm;
    this.historyMatch = b.historyMatch;
    this.signals = b.signals;
    this.appClassification = b.appClassification;
    this.appsBasedClassification = b.appsBasedClassification;
    this.mlModel = b.mlModel;
    this.custom = b.custom;
    this.id = b.id;
    this.name = b.name;
    this.cohortTtl = b.cohortTtl;
    this.threshold = b.threshold;
  }

  @Nullable @Override public StringRuleMatcher dm() { return dm; }
  @Nullable @Override public StringRuleMatcher locale() { return locale; }
  @Nullable @Override public StringRuleMatcher tzm() { return tzm; }
  @Nullable @Override public HistoryMatch historyMatch() { return historyMatch; }
  @Nullable @Override public Signals signals() { return signals; }
  @Nullable @Override public int[] appClassification() { return appClassification; }
  @Nullable @Override public AppsBasedClassificationMatcher appsBasedClassification() { return appsBasedClassification; }
  @Nullable @Override public MlModelMatcher mlModel() { return mlModel; }
  @Nullable @Override public CustomMatcher custom() { return custom; }
  @Override public int id() { return id; }
  @Nullable @Override public String name() { return name; }
  @Override public int cohortTtl() { return cohortTtl; }
  @Override public float threshold() { return threshold; }

  /**
   * Shows only id, name, cohortTtl and threshold, where an AutoValue-generated toString would list
   * every property.
   */
  @Override
  public String toString() {
    return "ConfigCohort{id=" + id + ", name=" + name + ", cohortTtl=" + cohortTtl + ", threshold=" + threshold + "}";
  }

  static final class Builder extends ConfigCohort.Builder {
    private @Nullable StringRuleMatcher dm;
    private @Nullable StringRuleMatcher locale;
    private @Nullable StringRuleMatcher tzm;
    private @Nullable HistoryMatch historyMatch;
    private @Nullable Signals signals;
    private @Nullable int[] appClassification;
    private @Nullable AppsBasedClassificationMatcher appsBasedClassification;
    private @Nullable MlModelMatcher mlModel;
    private @Nullable CustomMatcher custom;
    private Integer id;
    private @Nullable String name;
    private int cohortTtl;
    private float threshold;

    @Override public ConfigCohort.Builder setId(int value) { this.id = value; return this; }
    @Override public ConfigCohort.Builder setName(@Nullable String value) { this.name = value; return this; }
    @Override public ConfigCohort.Builder setCohortTtl(int value) { this.cohortTtl = value; return this; }
    @Override public ConfigCohort.Builder setDm(@Nullable StringRuleMatcher value) { this.dm = value; return this; }
    @Override public ConfigCohort.Builder setLocale(@Nullable StringRuleMatcher value) { this.locale = value; return this; }
    @Override public ConfigCohort.Builder setTzm(@Nullable StringRuleMatcher value) { this.tzm = value; return this; }
    @Override public ConfigCohort.Builder setHistoryMatch(@Nullable HistoryMatch value) { this.historyMatch = value; return this; }
    @Override public ConfigCohort.Builder setSignals(@Nullable Signals value) { this.signals = value; return this; }
    @Override public ConfigCohort.Builder setAppClassification(@Nullable int[] value) { this.appClassification = value; return this; }
    @Override public ConfigCohort.Builder setAppsBasedClassification(@Nullable AppsBasedClassificationMatcher value) { this.appsBasedClassification = value; return this; }
    @Override public ConfigCohort.Builder setMlModel(@Nullable MlModelMatcher value) { this.mlModel = value; return this; }
    @Override public ConfigCohort.Builder setCustom(@Nullable CustomMatcher value) { this.custom = value; return this; }
    @Override public ConfigCohort.Builder setThreshold(float value) { this.threshold = value; return this; }

    /**
     * AutoValue would also report an unset cohortTtl or threshold as missing, since they are not
     * nullable; here they simply stay 0, and only a missing id throws.
     */
    @Override
    public ConfigCohort build() {
      if (id == null) {
        throw new IllegalStateException("Missing required properties: id");
      }
      return new AutoValue_ConfigCohort(this);
    }
  }
}
