/*
 * Implements the "any" range rule. The list overload reports true when at least one session passes
 * matchSessionData and, if a "parts" matcher exists, that session's nested match delivers true.
 * Each session's averages are its stored totals divided by its session count. The session count,
 * not the usage count, is the figure checked against the total count rule.
 */
package com.belrivia.atom.sdk.rules.matchers;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.models.UserSessionData;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AnyRangeMatcher extends AbstractRangeMatcher {

    public int continuous;
    public int matches;

    public AnyRangeMatcher(JSONObject json) throws JSONException {
        super(json);
    }

    public int getMatches() {
        return matches;
    }

    /**
     * Unboxing means a null argument throws NullPointerException.
     */
    public void setMatches(@Nullable Integer matches) {
        this.matches = matches;
    }

    public Integer getContinuous() {
        return continuous;
    }

    /**
     * Unboxing means a null argument throws NullPointerException.
     */
    public void setContinuous(@Nullable Integer continuous) {
        this.continuous = continuous;
    }

    /**
     * Range property "any"
     *
     * @param userSessionData List of UserSessionData
     * @param emptySet boolean value
     * @param atomConsumer receives the match result
     */
    @Override
    @VisibleForTesting
    public void match(List<UserSessionData> userSessionData, boolean emptySet, final @Nullable AtomConsumer<Boolean> atomConsumer) {
        // Gets one entry for each session that passes its own rules: true when there is no parts
        // matcher, otherwise whatever the parts matcher delivers to add.
        ArrayList<Boolean> partsResults = new ArrayList<>();

        for (UserSessionData session : userSessionData) {

            AtomLogger.infoLog(AllRangeMatcher.class.getSimpleName(), "Found session count for day " + session.getDayIndex() + " slot " + session.getSlotIndex());
            int usageSeconds = session.getSessionTime();
            int usageCount = session.getSessionCount();

            double timeAvg = 0;
            double countAvg = 0;
            // A session count of 0 leaves both averages at 0. For example, a count average of 12
            // over 3 sessions gives 4.
            if (session.getTimeAvg() > 0 && session.getSessionCount() > 0)
                timeAvg = session.getTimeAvg() / session.getSessionCount();
            if (session.getCountAvg() > 0 && session.getSessionCount() > 0)
                countAvg = session.getCountAvg() / session.getSessionCount();


            if (matchSessionData(usageSeconds, usageCount, timeAvg, countAvg)) {
                RangeMatcher partsMatcher = getPartsMatcher();
                if (partsMatcher != null) {
                    // The parts matcher receives the whole session object.
                    partsMatcher.match(session, emptySet, partsResults::add);
                } else {
                    partsResults.add(true);
                    if (atomConsumer != null)
                        atomConsumer.accept(true);
                }
            }
        }

        // True if some session matched, directly or through a true parts result. An empty list or
        // the case where no session matched gives false.
        if (atomConsumer != null)
            atomConsumer.accept(partsResults.contains(true));
    }

    /**
     * Uses the same figures as the list overload. When the session passes, the consumer goes to
     * the parts matcher, so the nested result becomes the answer; with no parts matcher the answer
     * is true.
     */
    @Override
    @VisibleForTesting
    public void match(UserSessionData userSessionData, boolean emptySet, final @Nullable AtomConsumer<Boolean> atomConsumer) {
        int usageSeconds = userSessionData.getSessionTime();
        int usageCount = userSessionData.getSessionCount();

        double timeAvg = 0;
        double countAvg = 0;
        if (userSessionData.getTimeAvg() > 0 && userSessionData.getSessionCount() > 0)
            timeAvg = userSessionData.getTimeAvg() / userSessionData.getSessionCount();
        if (userSessionData.getCountAvg() > 0 && userSessionData.getSessionCount() > 0)
            countAvg = userSessionData.getCountAvg() / userSessionData.getSessionCount();

        if (matchSessionData(usageSeconds, usageCount, timeAvg, countAvg)) {
            RangeMatcher partsMatcher = getPartsMatcher();
            if (partsMatcher != null) {
                partsMatcher.match(userSessionData, emptySet, atomConsumer);
            } else {
                if (atomConsumer != null)
                    atomConsumer.accept(true);
            }
        }
    }
}
