/*
 * Holds a cohort definition from configuration plus the logic that decides whether the current
 * device or user belongs to it. Every matcher property is optional, and the match methods treat
 * absence differently: a missing timezone, model or locale rule passes, while a missing history,
 * signals, apps-based or custom rule yields false. History, installed-app and event-history
 * matching report through AtomConsumer callbacks, while signal matching returns directly. Two
 * mutable fields sit beside the immutable properties: context, which stays null until setContext
 * is called and is passed to the signals and custom matchers, and a flag that limits the
 * event-history callback to one call per instance.
 */
package com.belrivia.atom.sdk.models.config;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.DeviceInfo;
import com.belrivia.atom.sdk.database.History;
import com.belrivia.atom.sdk.models.config.signals.Signals;
import com.belrivia.atom.sdk.rules.matchers.AppsBasedClassificationIdentity;
import com.belrivia.atom.sdk.rules.matchers.CustomMatcher;
import com.belrivia.atom.sdk.rules.matchers.HistoryMatch;
import com.belrivia.atom.sdk.rules.matchers.MlModelMatcher;
import com.belrivia.atom.sdk.rules.matchers.StringRuleMatcher;
import com.belrivia.atom.sdk.utils.Threads;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

@AutoValue
@AutoValue.CopyAnnotations
public abstract class ConfigCohort {
    @Nullable
    public abstract StringRuleMatcher dm();

    @Nullable
    public abstract StringRuleMatcher locale();

    @Nullable
    public abstract StringRuleMatcher tzm();

    @Nullable
    public abstract HistoryMatch historyMatch();

    @Nullable
    public abstract Signals signals();

    @Nullable
    public abstract int[] appClassification();

    @Nullable
    public abstract AppsBasedClassificationMatcher appsBasedClassification();

    @Nullable
    public abstract MlModelMatcher mlModel();

    @Nullable
    public abstract CustomMatcher custom();

    public Context context;
    /**
     * Set once the event-history callback has fired. Nothing in this class clears it, so later
     * matchesWithEventHistory calls on the same instance never call back again.
     */
    public boolean consumerHasBeenCalled = false;


    public abstract int id();

    @Nullable
    public abstract String name();

    public abstract int cohortTtl();

    public abstract float threshold();

    @NonNull
    public static Builder builder() {
        // Presets ttl and threshold to 0, so callers only need to supply id plus whichever
        // matchers apply.
        return new AutoValue_ConfigCohort.Builder().setCohortTtl(0).setThreshold(0F);
    }

    public HistoryMatch getHistory() {
        return historyMatch();
    }

    public int[] getAppClassification() {
        return appClassification();
    }

    public int getId() {
        return id();
    }

    public float getThreshold() {
        return threshold();
    }

    public String getName() {
        return name();
    }

    public int getCohortTTL() {
        return cohortTtl();
    }

    public StringRuleMatcher getLocale() {
        return locale();
    }

    public StringRuleMatcher getTimezone() {
        return tzm();
    }

    public StringRuleMatcher getModel() {
        return dm();
    }

    public boolean isEvent() {
        return custom() != null;
    }

    public boolean isML() {
        return mlModel() != null;
    }

    public boolean isSignal() {
        return signals() != null;
    }

    public boolean isAppsBasedClassification() {
        return appsBasedClassification() != null;
    }

    public MlModelMatcher getMlModel() {
        return mlModel();
    }

    public void matchesWithEventHistory(boolean hasEventHistory, AtomConsumer<Boolean> callback) {
        if (custom() != null) {
            // If this lambda runs more than once, only the first run reaches callback, because of
            // the flag.
            custom().matchesWithEventHistory(hasEventHistory, b -> {
                if (callback != null && !consumerHasBeenCalled) {
                    consumerHasBeenCalled = true;
                    callback.accept(custom() != null && b);
                }
            }, context);
        } else if (callback != null && !consumerHasBeenCalled) {
            consumerHasBeenCalled = true;
            callback.accept(false);
        }
    }

    public void matches(History history, AtomConsumer<Boolean> callback) {
        DeviceInfo deviceInfo = DeviceInfo.getInstance();

        // Checks run in short-circuit order: timezone, then model, then locale. History matching
        // starts only if all three device checks pass.
        if (matchTimezone(deviceInfo) && matchModel(deviceInfo) && matchLocale(deviceInfo)) {
            matchHistory(history, callback);
        } else if (callback != null) {
            AtomLogger.infoLog(ConfigCohort.class.getSimpleName(), "Cohort " + getName() + " accept false");
            callback.accept(false);
        }
    }

    public void matchesInstalledApps(Context context, AtomConsumer<Boolean> callback) {
        // All work, including the null check on appsBasedClassification, runs on a background
        // thread, so the false result for a missing matcher is delivered on that thread rather
        // than the caller's.
        Threads.runOnBackgroundThread(() -> {
            if (appsBasedClassification() == null) {
                if (callback != null) callback.accept(false);
            } else {
                AppsBasedClassificationIdentity appsBasedClassificationIdentity = AppsBasedClassificationIdentity.fromValue(appsBasedClassification().identifier());

                appsBasedClassification().match(threshold(), appsBasedClassificationIdentity, context, b -> {
                    if (callback != null)
                        callback.accept((appsBasedClassificationIdentity != null) && b);
                });
            }
        });
    }

    /**
     * Returns false when there are no signals; otherwise defers to Signals.match with the current
     * maximum score percentage and the stored context.
     */
    public boolean matchesSignals(float currentMaxScorePercent) {
        boolean decision = false;

        if (signals() != null) {
            decision = signals().match(currentMaxScorePercent, context);
        }

        return decision;
    }

    /**
     * Uses the matcher passed in rather than this cohort's mlModel(), so the caller chooses which
     * model evaluates the score.
     */
    public void matches(Context context, MlModelMatcher mlModel, float currentMaxScorePercent, MlModelMatcher.MatchCallback callback) {
        mlModel.match(context, currentMaxScorePercent, callback);
    }

    public final boolean matchTimezone(DeviceInfo info) {
        String timezone = info.timezone();
        // When a timezone rule exists and the device timezone is null, the check fails instead of
        // calling matches with null.
        return (tzm() == null ||
                (timezone != null && tzm().matches(timezone)));
    }

    public final boolean matchModel(DeviceInfo info) {
        return (dm() == null || dm().matches(info.model()));
    }

    public final boolean matchLocale(DeviceInfo info) {

        return locale() == null || locale().matches(info.locale());
    }

    public final void matchHistory(History history, AtomConsumer<Boolean> callback) {
        // A null history, or one whose getUserSessions list is empty, also yields false, and the
        // history rule is never consulted in those cases.
        if (historyMatch() == null || history == null || history.getUserSessions().isEmpty()) {
            if (callback != null) {
                callback.accept(false);
            }
        } else {
            historyMatch().match(history, callback);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Among the properties, only id, cohortTtl and threshold are non-nullable primitives, and
     * builder() presets the last two, so id is the one that must always be set.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        @NonNull
        public abstract Builder setId(int value);

        public abstract Builder setName(@Nullable String value);

        @NonNull
        public abstract Builder setCohortTtl(int value);

        @NonNull
        public abstract Builder setDm(@Nullable StringRuleMatcher value);

        @NonNull
        public abstract Builder setLocale(@Nullable StringRuleMatcher value);

        @NonNull
        public abstract Builder setTzm(@Nullable StringRuleMatcher value);

        @NonNull
        public abstract Builder setHistoryMatch(@Nullable HistoryMatch value);

        @NonNull
        public abstract Builder setSignals(@Nullable Signals value);

        @NonNull
        public abstract Builder setAppClassification(@Nullable int[] value);

        @NonNull
        public abstract Builder setAppsBasedClassification(@Nullable AppsBasedClassificationMatcher appsBasedClassification);

        @NonNull
        public abstract Builder setMlModel(@Nullable MlModelMatcher value);

        @NonNull
        public abstract Builder setCustom(@Nullable CustomMatcher value);

        @NonNull
        public abstract Builder setThreshold(float value);

        @NonNull
        public abstract ConfigCohort build();
    }
}
