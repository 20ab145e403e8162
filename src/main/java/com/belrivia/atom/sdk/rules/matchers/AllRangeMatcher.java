/*
 * Implements the "all" range rule. The list overload succeeds only when every session passes
 * matchSessionData and, where a "parts" matcher exists, every nested result is true. The list
 * overload computes each session's averages as its stored totals divided by its session count. The
 * single-session overload uses the stored averages as they are, and both deliver the outcome
 * through the consumer.
 */
package com.belrivia.atom.sdk.rules.matchers;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.models.UserSessionData;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class AllRangeMatcher extends AbstractRangeMatcher {

    public AllRangeMatcher(JSONObject json) throws JSONException {
        super(json);
    }

    /**
     * While this is true and a consumer is given, the list overload reports false without looking
     * at any session.
     */
    public void setSlotMissing(boolean slotMissing) {
        isSlotMissing = slotMissing;
    }

    /**
     * Range property "all": every session of the requested slot must match
     * the requested conditions.
     *
     * @param userSessionData List of UserSessionData
     * @param emptySet boolean value
     * @param atomConsumer receives the match result
     */
    @Override
    @VisibleForTesting
    public void match(List<UserSessionData> userSessionData, boolean emptySet, final @Nullable AtomConsumer<Boolean> atomConsumer) {
        if (isSlotMissing && atomConsumer != null) {
            atomConsumer.accept(false);
            return;
        }

        // An AtomicBoolean lets the parts callback, a lambda, clear the shared result. An empty
        // list keeps it true.
        final AtomicBoolean rsList = new AtomicBoolean(true);

        for (UserSessionData session: userSessionData) {
            AtomLogger.infoLog(AllRangeMatcher.class.getSimpleName(),"Found session count for day " + session.getDayIndex() + " slot " + session.getSlotIndex());
            int usageSeconds = session.getSessionTime();
            int usageCount = session.getUsageCount();

            double timeAvg = 0;
            double countAvg = 0;
            // The guards keep a zero session count from being used as a divisor. For example, a
            // time average of 120 over 4 sessions gives 30, while a session count of 0 leaves both
            // averages at 0.
            if (session.getTimeAvg() > 0 && session.getSessionCount() > 0)
                timeAvg = session.getTimeAvg() / session.getSessionCount();
            if (session.getCountAvg() > 0 && session.getSessionCount() > 0)
                countAvg = session.getCountAvg() / session.getSessionCount();

            // The first session that fails its own rules ends the match with false, so later
            // sessions and this session's parts are not checked.
            if (!matchSessionData(usageSeconds, usageCount, timeAvg, countAvg)) {
                rsList.set(false);
                if (atomConsumer != null)
                    atomConsumer.accept(rsList.get());
                return;
            }

            RangeMatcher partsMatcher = getPartsMatcher();
            if (partsMatcher != null) {
                // Nested sessions are matched with emptySet true. A false nested result only
                // clears the flag, so the loop still visits the remaining sessions before
                // reporting.
                partsMatcher.match(session.getUserSessionDBS(), true,
                        sessionUsageResult -> {
                            if (!sessionUsageResult)
                                rsList.set(false);
                        });
            }
        }

        if (atomConsumer != null)
            atomConsumer.accept(rsList.get());
    }

    @Nullable
    public UserSessionData getSession(int gap, List<UserSessionData> sessions) {
        if (gap >= 0 && gap < sessions.size()) {
            return sessions.get(gap);
        }
        return null;
    }

    @Override
    @VisibleForTesting
    public void match(UserSessionData userSessionData, boolean emptySet, final @Nullable AtomConsumer<Boolean> atomConsumer) {
        // Unlike the list overload, this one reads getUsageSeconds instead of getSessionTime and
        // uses the stored averages without dividing. It still runs the parts matcher after a
        // failed rule check.
        final AtomicBoolean value = new AtomicBoolean(true);

        int usageSeconds = userSessionData.getUsageSeconds();
        int usageCount = userSessionData.getUsageCount();

        double timeAvg = 0;

        // An average of zero or below is passed on as 0.
        if (userSessionData.getTimeAvg() > 0) {
            timeAvg = userSessionData.getTimeAvg();
        }

        double countAvg = 0;

        if (userSessionData.getCountAvg() > 0) {
            countAvg = userSessionData.getCountAvg();
        }

        if (!matchSessionData(usageSeconds, usageCount, timeAvg, countAvg)) {
            value.set(false);
        }

        RangeMatcher partsMatcher = getPartsMatcher();
        if (partsMatcher != null) {
            partsMatcher.match(userSessionData.getUserSessionDBS(), true,
                    sessionUsageResult -> {
                        if (!sessionUsageResult)
                            value.set(false);
                    });
        }

        if (atomConsumer != null)
            atomConsumer.accept(value.get());
    }
}
