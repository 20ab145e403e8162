/*
 * Matches user session data against a rule read from JSON. The rule has its own time and count
 * ranges, checked by matchSessionData from AbstractSession, and a list of day or day-part slots.
 * It may also have a nested "any" or "all" matcher that gets the final say. One overload checks a
 * single session record. The other filters a list of sessions by slot, checks totals over the
 * whole list, and passes the filtered list on. Both match overloads are synchronized;
 * sessionsTotal and filterSessionsBySlots keep per-call state in avgTimes, avgCounts and
 * isSlotMissing.
 */
package com.belrivia.atom.sdk.rules.matchers;

import androidx.annotation.VisibleForTesting;

import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.models.UserSessionData;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RangeMatcher extends AbstractSession {

    public static final String SLOTS_STRING = "slots";

    public int dbSessionsCount;
    public double avgTimes = 0.0;
    public double avgCounts = 0.0;

    /**
     * Set by filterSessionsBySlots when a requested slot has no sessions, then copied to the
     * nested all matcher.
     */
    public boolean isSlotMissing = false;

    /**
     * Day indexes or day-part indexes, depending on the isDayPart flag in use; -1 stands for any
     * slot.
     */
    public List<Integer> slots;

    public AnyRangeMatcher any;
    public AllRangeMatcher all;

    public RangeMatcher() {
        super();
    }

    /**
     * Reads the optional "slots", "any" and "all" keys on top of what AbstractSession parses;
     * absent keys leave those fields null, and a non-integer slot throws JSONException.
     */
    public RangeMatcher(JSONObject json) throws JSONException {
        super(json);

        if (json.has(SLOTS_STRING)) {
            JSONArray slotsJSON = json.getJSONArray(SLOTS_STRING);
            slots = new ArrayList<>();
            for (int i = 0; i < slotsJSON.length(); i++) {
                slots.add(slotsJSON.getInt(i));
            }
        }

        if (json.has("any")) {
            any = new AnyRangeMatcher(json.getJSONObject("any"));
        }

        if (json.has("all")) {
            all = new AllRangeMatcher(json.getJSONObject("all"));
        }
    }

    public List<Integer> getSlots() {
        return slots;
    }

    public void setSlots(List<Integer> slots) {
        this.slots = slots;
    }

    public AnyRangeMatcher getAny() {
        return any;
    }

    public void setAny(AnyRangeMatcher any) {
        this.any = any;
    }

    public AllRangeMatcher getAll() {
        return all;
    }

    public void setAll(AllRangeMatcher all) {
        this.all = all;
    }

    /**
     * Writes only the non-null fields, so a parsed matcher writes back the same optional keys it
     * read.
     */
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        if (slots != null) {
            JSONArray slotsJSON = new JSONArray();
            for (int i : slots) {
                slotsJSON.put(i);
            }
            json.put(SLOTS_STRING, slotsJSON);
        }
        if (any != null) {
            json.put("any", any.toJson());
        }
        if (all != null) {
            json.put("all", all.toJson());
        }

        return json;
    }

    /**
     * Null data reports false. Without slots, this level's range check is the answer. With slots,
     * -1 or a matching day-part or day index makes foundSlot true. With no nested matcher,
     * foundSlot gives the range result, and no match gives false. With a nested matcher, the same
     * data goes to it, and neither foundSlot nor the range check is used.
     */
    public synchronized void match(UserSessionData userSessionData, boolean isDayPart, AtomConsumer<Boolean> success) {
        if (userSessionData == null) {
            if (success != null) {
                success.accept(false);
            }
            return;
        }

        boolean isThisRangeMatcher = matchSessionData(userSessionData.getSessionTime(), userSessionData.getUsageCount(), userSessionData.getTimeAvg(), userSessionData.getCountAvg());

        boolean foundSlot = false;
        if (slots != null) {
            if (isDayPart) {
                AtomLogger.infoLog(RangeMatcher.class.getSimpleName(), "Range_Matcher: is day part " + isDayPart + " checking " + userSessionData.getDayPartIndex() + " in slots " + slots);
                foundSlot = slots.contains(-1) || slots.contains(userSessionData.getDayPartIndex());
            }else {
                AtomLogger.infoLog(RangeMatcher.class.getSimpleName(), "Range_Matcher: is day part " + isDayPart + " checking " + userSessionData.getDayPartIndex() + " in slots " + slots);
                foundSlot = slots.contains(-1) || slots.contains(userSessionData.getDayIndex());
            }
        } else {
            if (success != null) {
                success.accept(isThisRangeMatcher);
                return;
            }
        }

        // any takes precedence when both any and all are set.
        AbstractRangeMatcher nextRangeMatcher = any != null ? any : all;

        if (foundSlot && success != null && nextRangeMatcher == null) {
            success.accept(isThisRangeMatcher);
            return;
        }

        if (nextRangeMatcher != null) {
            nextRangeMatcher.match(userSessionData, isDayPart, success);
            return;
        }

        if (success != null && slots != null) {
            success.accept(false);
        }

    }

    /**
     * Needs slots and at least one of any or all to be non-null. The nested matcher's parts
     * matcher decides whether slots are day parts, and that flag replaces isDayPart, which is not
     * read here. Fewer surviving sessions than listed slots reports false unless -1 is listed,
     * e.g. slots [0, 1] with one session left. Otherwise the range is checked before the filtered
     * list goes to the nested matcher.
     */
    public synchronized void match(List<UserSessionData> userSessionDataList, boolean isDayPart, AtomConsumer<Boolean> success) {

        AbstractRangeMatcher nextRangeMatcher = any != null ? any : all;

        boolean allUsersDaySlotsPartsMatched = nextRangeMatcher.getPartsMatcher() != null;
        List<UserSessionData> filteredUserSessionByDaySlot = filterSessionsBySlots(userSessionDataList, allUsersDaySlotsPartsMatched);

        // Has to follow filterSessionsBySlots, which resets isSlotMissing and then sets it.
        if (all != null) {
            all.setSlotMissing(isSlotMissing);
        }


        //Dont match if the user doesnt have all the required slots and the rule has no any-day slot (-1)
        if (filteredUserSessionByDaySlot.size() < slots.size() && !slots.contains(-1) && success != null) {
            success.accept(false);
            return;
        }

        //Accumulate totals over all the given sessions
        SessionData session = sessionsTotal(userSessionDataList);

        // Totals and averages come from the whole list, not the slot-filtered one.
        boolean isThisRangeMatcher = matchSessionData(session.getTotalTime(),
                session.getTotalCount(),
                session.getAvgTime(),
                session.getAvgCount());

        if (!isThisRangeMatcher && success != null) {
            success.accept(false);
            return;
        }

        nextRangeMatcher.match(filteredUserSessionByDaySlot, allUsersDaySlotsPartsMatched, success);
    }

    /**
     * Sums time and usage count, and averages the per-record averages. Each record adds timeAvg /
     * sessionCount when both are positive, else nothing, and the sum is divided by the record
     * count: (120 / 2) + (90 / 3) = 90 over 2 records gives 45. An empty list gives NaN averages
     * (0.0 / 0). avgTimes and avgCounts are overwritten.
     */
    public final SessionData sessionsTotal(List<UserSessionData> userSessionDataList) {
        int totalTime = 0, totalCount = 0;
        avgTimes = 0;
        avgCounts = 0;
        for (UserSessionData userSessionData : userSessionDataList) {
            totalTime += userSessionData.getSessionTime();
            totalCount += userSessionData.getUsageCount();
            AtomLogger.infoLog(AllRangeMatcher.class.getSimpleName(), "Found session count for day " + userSessionData.getDayIndex() + " slot " + userSessionData.getSlotIndex());

            if (userSessionData.getTimeAvg() > 0 && userSessionData.getSessionCount() > 0)
                this.avgTimes += (userSessionData.getTimeAvg() / userSessionData.getSessionCount());

            if (userSessionData.getCountAvg() > 0 && userSessionData.getSessionCount() > 0)
                this.avgCounts += (userSessionData.getCountAvg() / userSessionData.getSessionCount());
        }

        return new SessionData(totalTime, totalCount, this.avgTimes / userSessionDataList.size(), this.avgCounts / userSessionDataList.size());
    }

    @VisibleForTesting
    public List<UserSessionData> filterSessionsBySlots(List<UserSessionData> userSessionDataList, boolean allUsersDaySlotsPartsMatched) {
        isSlotMissing = false;
        if (slots.get(0) == -1)
            return userSessionDataList;

        List<UserSessionData> filteredUserSessionDataList = new ArrayList<>();

        if (userSessionDataList == null) return filteredUserSessionDataList;

        for (int slot : slots) {
            if (slot < 0 || slot >= userSessionDataList.size())
                continue;

            List<UserSessionData> userSessionDataForSlot = filterSessionsByDayOrDayPartIndex(slot, allUsersDaySlotsPartsMatched, userSessionDataList);

            if (userSessionDataForSlot.isEmpty()) {
                isSlotMissing = true;
            } else {
                filteredUserSessionDataList.addAll(userSessionDataForSlot);
            }
        }

        return filteredUserSessionDataList;
    }

    /**
     * Keeps records whose day-part index (when isDayPart) or day index equals index, in input
     * order.
     */
    public final List<UserSessionData> filterSessionsByDayOrDayPartIndex(int index, boolean isDayPart, List<UserSessionData> userSessionDataList) {

        List<UserSessionData> filteredUserSessions = new ArrayList<>();

        for (UserSessionData userSessionData : userSessionDataList) {
            if (isDayPart) {

                //In day part matching, we need to match the fetched day part session data with the day part slots defined in the rule
                if (userSessionData.getDayPartIndex() == index) {
                    filteredUserSessions.add(userSessionData);
                }
            } else {

                //In day matching, we need to match the fetched session data with the range slots defined in the rule
                if (userSessionData.getDayIndex() == index) {
                    filteredUserSessions.add(userSessionData);
                }
            }
        }

        return filteredUserSessions;
    }

    /**
     * Immutable totals and averages that sessionsTotal hands to matchSessionData.
     */
    public static class SessionData {
        public final int totalTime;
        public final int totalCount;
        public final double avgTime;
        public final double avgCount;

        public SessionData(int totalTime, int totalCount, double avgTime, double avgCount) {
            this.totalTime = totalTime;
            this.totalCount = totalCount;
            this.avgTime = avgTime;
            this.avgCount = avgCount;
        }

        public int getTotalTime() { return totalTime; }
        public int getTotalCount() { return totalCount; }
        public double getAvgTime() { return avgTime; }
        public double getAvgCount() { return avgCount; }
    }
}
