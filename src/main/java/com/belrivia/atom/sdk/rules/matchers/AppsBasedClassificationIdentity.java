/*
 * Names five audience classes and offers two lookups: fromValue for lower-case values and
 * fromString for constant names in any case.
 */
package com.belrivia.atom.sdk.rules.matchers;

import androidx.annotation.Nullable;

public enum AppsBasedClassificationIdentity {
    AGE_25_44,
    AGE_16_24,
    AGE_45_PLUS,
    GENDER_MALE,
    GENDER_FEMALE;

    @Nullable
    public static AppsBasedClassificationIdentity fromValue(String value) {
        if (value == null)
            return null;

        switch (value) {
            case "age_16_24":
            return AppsBasedClassificationIdentity.AGE_16_24;

            case "age_25_44":
                return AppsBasedClassificationIdentity.AGE_25_44;

            case "age_45_plus":
                return AppsBasedClassificationIdentity.AGE_45_PLUS;

            case "gender_male":
                return AppsBasedClassificationIdentity.GENDER_MALE;

            case "gender_female":
                return AppsBasedClassificationIdentity.GENDER_FEMALE;

            default:
                return AppsBasedClassificationIdentity.AGE_25_44;
        }
    }

    /**
     * Compares against constant names ignoring case, so "gender_female" gives GENDER_FEMALE. An
     * unmatched string, including null, throws IllegalArgumentException.
     */
    public static AppsBasedClassificationIdentity fromString(String str) {

        for (AppsBasedClassificationIdentity identity : AppsBasedClassificationIdentity.values()){
            if (identity.name().equalsIgnoreCase(str))
                return identity;
        }

        throw new IllegalArgumentException("Unknown value: " + str);
    }
}
