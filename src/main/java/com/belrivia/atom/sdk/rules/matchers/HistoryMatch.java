/*
 * Decides whether a user's stored session history satisfies a rule read from JSON. The constructor
 * fills the range matchers and the session thresholds from optional keys. match first checks the
 * session data, then runs the range matchers one after another through callbacks. It combines them
 * with OR for "dors" or with AND for "dands" and reports a single boolean to the consumer. The
 * instance flag hasConsumerCalled is reset at the start of each match, so it tracks only the
 * latest match call on the instance.
 */
package com.belrivia.atom.sdk.rules.matchers;

import androidx.annotation.Nullable;

import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.database.History;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryMatch extends AbstractSession {

    @Nullable public List<RangeMatcher> dors;
    @Nullable public List<RangeMatcher> dands;
    /**
     * Set once a result has been handed to the consumer; match and evaluateMatchers check it so
     * later callbacks do not report a second result.
     */
    public boolean hasConsumerCalled = false;

    public void setDors(@Nullable List<RangeMatcher> dors) {
        this.dors = dors;
    }

    public void setDands(@Nullable List<RangeMatcher> dands) {
        this.dands = dands;
    }


    public HistoryMatch(JSONObject object) {
        try {
            // A key that is present but holds no array gives an empty list rather than leaving the
            // field null, which changes the outcome: an empty "dors" list evaluates to false,
            // while a missing one falls through to "dands".
            if (object.has("dors")) {
                JSONArray dors = object.optJSONArray("dors");
                dors = dors != null ? dors : new JSONArray();

                this.setDors(parseDors(dors));
            }

            if (object.has("dands")) {
                JSONArray dands = object.optJSONArray("dands");
                dands = dands != null ? dands : new JSONArray();

                this.setDands(parseDands(dands));
            }

            if (object.has("totalCount")) {
                this.setTotalCount(object.optString("totalCount"));
            }

            if (object.has("totalTime")) {
                this.setTotalTime(object.optString("totalTime"));
            }

            if (object.has("avgCount")) {
                this.setAvgCount(object.optString("avgCount"));
            }

            if (object.has("avgTime")) {
                this.setAvgTime(object.optString("avgTime"));
            }
        } catch (JSONException e) {
            AtomLogger.errorLog(HistoryMatch.class.getSimpleName(), "Error parsing history matcher data");
        }
    }

    /**
     * Each array element is turned into a RangeMatcher in order; optJSONObject yields null for an
     * element that is not an object, and that null is passed on as is.
     */
    public final List<RangeMatcher> parseDors(JSONArray source) throws JSONException {
        List<RangeMatcher> result = new ArrayList<>();

        for (int i = 0; i < source.length(); i++) {
            JSONObject object = source.optJSONObject(i);
            result.add(parseDor(object));
        }

        return result;
    }

    public final RangeMatcher parseDor(JSONObject source) throws JSONException {
        return new RangeMatcher(source);
    }

    public final List<RangeMatcher> parseDands(JSONArray source) throws JSONException {
        List<RangeMatcher> result = new ArrayList<>();

        for (int i = 0; i < source.length(); i++) {
            JSONObject object = source.optJSONObject(i);
            result.add(parseDand(object));
        }

        return result;
    }

    public final RangeMatcher parseDand(JSONObject source) throws JSONException {
        return new RangeMatcher(source);
    }

    public void match(History history, AtomConsumer<Boolean> consumer) {
        this.hasConsumerCalled = false;

        double sessionTimeAvg = 0;
        double sessionCountAvg = 0;

        // Averages of zero or below are replaced by 0 before the session check.
        if (history.getTimeAvg() > 0) {
            sessionTimeAvg = history.getTimeAvg();
        }

        if (history.getCountAvg() > 0) {
            sessionCountAvg = history.getCountAvg();
        }

        boolean sessionDataMatched = matchSessionData(
                history.getSessionTime(),
                history.getSessionCount(),
                sessionTimeAvg,
                sessionCountAvg);

        if (!sessionDataMatched) {
            if (consumer != null && !hasConsumerCalled) {
                consumer.accept(false);
                hasConsumerCalled = true;
            }

            return;
        }

        // "dors" takes precedence when both lists are set; "dands" is used only when "dors" is
        // null.
        LogicalOperator operator = LogicalOperator.OR;
        List<RangeMatcher> matchers = this.dors;

        if (matchers == null) {
            operator = LogicalOperator.AND;
            matchers = this.dands;
        }

        // With neither list present, nothing is left to check after the session data, so the
        // result is true.
        if (matchers == null) {
            if (consumer != null) {
                AtomLogger.infoLog(HistoryMatch.class.getSimpleName(), "No matcher, return true");
                consumer.accept(true);
            }

            return;
        }

        evaluateMatchers(history, matchers, operator, 0, consumer);
    }

    public final void evaluateMatchers(
            History history,
            List<RangeMatcher> matchers,
            LogicalOperator operator,
            int index,
            AtomConsumer<Boolean> consumer) {
        // Reaching the end means no matcher decided early: under OR none matched, so the result is
        // false, and under AND all matched, so it is true. An empty list ends here at once, giving
        // false for OR and true for AND.
        if (index >= matchers.size()) {
            if (consumer != null && !hasConsumerCalled) {
                boolean result = operator == LogicalOperator.AND;

                consumer.accept(result);
                hasConsumerCalled = true;
            }

            return;
        }

        RangeMatcher matcher = matchers.get(index);

        // The next matcher starts only inside this callback, so matchers run strictly in order and
        // none runs after the result is decided. For example, with dands [a, b] where a is true
        // and b is false, index 0 moves on and index 1 reports false.
        matcher.match(history.getUserSessionDBS(), false, matched -> {
            AtomLogger.infoLog(HistoryMatch.class.getSimpleName(), "Range matcher match: " + matched + " OP = " + operator + " has atomConsumer called: " + hasConsumerCalled);
            if (matched && operator == LogicalOperator.OR) {
                if (consumer != null && !hasConsumerCalled) {
                    AtomLogger.infoLog(HistoryMatch.class.getSimpleName(), "Range matcher match in OR: " + matched);
                    consumer.accept(true);
                    hasConsumerCalled = true;
                }
            } else if (!matched && operator == LogicalOperator.AND) {
                if (consumer != null) {
                    AtomLogger.infoLog(HistoryMatch.class.getSimpleName(), "Range matcher AND Logic failed");
                    consumer.accept(false);
                    hasConsumerCalled = true;
                }
            } else {
                AtomLogger.infoLog(HistoryMatch.class.getSimpleName(), "Range matcher evaluateMatchers");
                evaluateMatchers(history, matchers, operator, index + 1, consumer);
            }
        });
    }
}
