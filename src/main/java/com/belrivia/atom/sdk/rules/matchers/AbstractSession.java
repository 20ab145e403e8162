/*
 * Holds up to four rule strings for total count, total time, average time and average count, read
 * from or written to JSON under the same keys. matchSessionData turns each present string into an
 * IntRuleMatcher and requires every one of them to accept its figure. An absent string sets no
 * condition. The range matchers call matchSessionData with figures taken from stored session data.
 */
package com.belrivia.atom.sdk.rules.matchers;

import androidx.annotation.Nullable;

import com.belrivia.atom.sdk.AtomException;
import com.belrivia.atom.sdk.AtomLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class AbstractSession {
    @Nullable
    public String totalCount;
    @Nullable
    public String totalTime;
    @Nullable
    public String avgTime;
    @Nullable
    public String avgCount;

    public static final String TOTAL_TIME = "totalTime";
    public static final String TOTAL_COUNT = "totalCount";
    public static final String AVG_TIME = "avgTime";
    public static final String AVG_COUNT = "avgCount";

    /**
     * Leaves all four rules null, so matchSessionData accepts any figures until the setters fill
     * them in.
     */
    public AbstractSession() {
    }

    /**
     * Each absent key leaves its field null, which later means no condition on that figure.
     */
    public AbstractSession(JSONObject json) throws JSONException {
        if (json.has(TOTAL_TIME)) {
            totalTime = json.getString(TOTAL_TIME);
        }
        if (json.has(TOTAL_COUNT)) {
            totalCount = json.getString(TOTAL_COUNT);
        }
        if (json.has(AVG_TIME)) {
            avgTime = json.getString(AVG_TIME);
        }
        if (json.has(AVG_COUNT)) {
            avgCount = json.getString(AVG_COUNT);
        }
    }

    public IntRuleMatcher getAvgCountMatcher() throws AtomException {
        return new IntRuleMatcher(avgCount);
    }

    /**
     * Checks the figures in this order: total count, average count, average time, total time. It
     * returns false at the first rule that rejects its figure. For example, with only totalCount
     * set, a call with usageCount 5 returns what the total count matcher says for 5, and the other
     * three figures are ignored.
     */
    public boolean matchSessionData(int usageSeconds, int usageCount, double timeAvg, double countAvg) {
        IntRuleMatcher totalCountMatcher = null;
        IntRuleMatcher totalTimeMatcher = null;
        IntRuleMatcher avgTimeMatcher = null;
        IntRuleMatcher avgCountMatcher = null;

        try {
            if (totalCount != null) {
                totalCountMatcher = new IntRuleMatcher(totalCount);
            }

            if (totalTime != null) {
                totalTimeMatcher = new IntRuleMatcher(totalTime);
            }

            if (avgTime != null) {
                avgTimeMatcher = new IntRuleMatcher(avgTime);
            }

            if (avgCount != null) {
                avgCountMatcher = new IntRuleMatcher(avgCount);
            }

        } catch (AtomException e) {
            // If building a matcher throws, that matcher and any not yet built stay null, so their
            // conditions count as met; the error is only logged.
            AtomLogger.errorLog(AbstractSession.class.getSimpleName(), "Error during rule matcher for session data. Error: " + e.getMessage());
        }

        boolean totalCountOK = (totalCountMatcher == null || totalCountMatcher.matches(usageCount));

        if (!totalCountOK) {
            return false;
        } else {
            boolean avgCountOK = (avgCountMatcher == null || avgCountMatcher.matches(countAvg));
            if (!avgCountOK) {
                return false;
            } else {
                boolean avgTimeOK = (avgTimeMatcher == null || avgTimeMatcher.matches(timeAvg));
                if (!avgTimeOK) {
                    return false;
                } else {
                    return totalTimeMatcher == null || totalTimeMatcher.matches(usageSeconds);
                }
            }
        }
    }

    public void setTotalCount(@Nullable String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalTime(@Nullable String totalTime) {
        this.totalTime = totalTime;
    }

    public void setAvgTime(@Nullable String avgTime) {
        this.avgTime = avgTime;
    }

    public void setAvgCount(@Nullable String avgCount) {
        this.avgCount = avgCount;
    }

    /**
     * JSONObject.put with a null value removes the key, so the output contains only the rules that
     * are set.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject session = new JSONObject();
        session.put(TOTAL_TIME, totalTime);
        session.put(TOTAL_COUNT, totalCount);
        session.put(AVG_TIME, avgTime);
        session.put(AVG_COUNT, avgCount);
        return session;
    }
}
