/*
 * Adds to RangeMatcher an optional nested matcher read from the "parts" object of the same JSON,
 * and leaves both match overloads to subclasses. Subclasses check a session's own figures first
 * and can then pass it to the nested matcher through getPartsMatcher.
 */
package com.belrivia.atom.sdk.rules.matchers;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.belrivia.atom.sdk.models.UserSessionData;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractRangeMatcher extends RangeMatcher {

    @Nullable
    public final RangeMatcher parts;

    public AbstractRangeMatcher(JSONObject json) throws JSONException {
        super(json);

        // Without a "parts" key the field is null and subclasses skip the nested check. A "parts"
        // value that isn't an object makes getJSONObject throw JSONException.
        if (json.has("parts")) {
            parts = new RangeMatcher(json.getJSONObject("parts"));
        } else {
            parts = null;
        }
    }

     @Nullable
     public RangeMatcher getPartsMatcher() {
         return parts;
     }

    @Override
    @VisibleForTesting
    public abstract void match(UserSessionData userSessionData, boolean emptySet, final @Nullable AtomConsumer<Boolean> atomConsumer);

    @Override
    @VisibleForTesting
    public abstract void match(List<UserSessionData> userSessionData, boolean emptySet, final @Nullable AtomConsumer<Boolean> atomConsumer);
}
