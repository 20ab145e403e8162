package com.belrivia.atom.sdk.rules.matchers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.belrivia.atom.sdk.models.config.Event;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@AutoValue.CopyAnnotations
@AutoValue
public abstract class CustomMatcher {

    public boolean consumerHasBeenCalled = false;

    @NonNull
    public static Builder builder() {
        return new AutoValue_CustomMatcher.Builder();
    }

    public abstract int totalCount();
    public abstract int matchCount();
    public abstract int ordered();
    @NonNull
    public abstract List<Event> events();
    public abstract int lookupRangeMs();

    /**
     * events is not carried over here and must be set again on the returned Builder.
     */
    public Builder buildUpon() {
        return CustomMatcher.builder()
                .setTotalCount(this.totalCount())
                .setMatchCount(this.matchCount())
                .setOrdered(this.ordered())
                .setLookupRangeMs(this.lookupRangeMs());
    }

    /**
     * With no events, the consumer gets false. Otherwise it gets false at most once per instance,
     * guarded by consumerHasBeenCalled, and never when ignore is true.
     */
    public void matchesWithEventHistory(boolean ignore, AtomConsumer<Boolean> atomConsumer, Context context) {
        if (events() != null && !events().isEmpty()) {
            checkForTotalEventsCount(convertToATOMEvents(events()), new AtomConsumer<Integer>() {
                public boolean consumerHasBeenCalled = false;
                @Override
                public void accept(Integer integer) {
                }
            });

            if(!ignore && atomConsumer != null && !consumerHasBeenCalled) {
                atomConsumer.accept(false);
                consumerHasBeenCalled = true;
            }
        } else {
            if (atomConsumer != null) {
                atomConsumer.accept(false);
            }
        }
    }

    /**
     * Rebuilds each event from only its value and name, so any other properties are dropped. A
     * null or empty input gives an empty list.
     */
    public final List<Event> convertToATOMEvents(List<Event> events) {
        List<Event> ATOMEvents = new ArrayList<>();
        if(events != null && !events.isEmpty()) {
            for (Event event : events) {
                Event.Builder builder = Event.builder();
                builder.setValue(event.value());
                builder.setName(event.name());

                ATOMEvents.add(builder.build());
            }
        }
        return ATOMEvents;
    }

    /**
     * Counts how often all given patterns occur in a list of events.
     *
     * @param events The list of events to count occurrences in.
     * @param patterns The patterns whose occurrences are counted.
     * @return The smallest occurrence count of any pattern in the events list, or 0 if there are no patterns.
     * <p>
     * The time complexity of this method is O(P + E), where P is the total number of patterns and E is the total number of events in the list.
     */
    public final int getMatchCount(List<Event> events, List<Event> patterns) {

        // Counting relies on Event's equals and hashCode, since events are keys in the map.
        Map<Event, Integer> eventCount = new HashMap<>();

        for(Event event : events) {

            Integer count = eventCount.get(event);
            eventCount.put(event, count == null ? 1 : ++count);
        }

        int minCount = Integer.MAX_VALUE;
        for(Event pattern : patterns) {

            Integer count = eventCount.get(pattern);
            minCount = Math.min(count == null ? 0 : count, minCount);
        }

        // No patterns leaves minCount at MAX_VALUE, which is reported as 0. Example: events [A, A,
        // B] with patterns [A, B] gives 1, and adding an absent pattern C gives 0.
        return minCount == Integer.MAX_VALUE ? 0 : minCount;
    }

    /**
     * Finds the events that complete the pattern sequence in order and returns them.
     *
     * @param events The list of events to search in.
     * @param patterns The ordered sequence of events to search for.
     * @return The collected events of every completed sequence, in the order they were found in the events list.
     */
    public final List<Event> getOrderedEvents(List<Event> events, List<Event> patterns) {

        // patterns must be non-empty whenever events is non-empty, because patterns.get is called
        // for each event. Example: events [A, B, C, A, B] with patterns [A, B] gives [A, B, A, B].
        List<Event> matchedEvents = new ArrayList<>();

        int patternIndex = 0;
        List<Event> matchList = new ArrayList<>();
        for (Event event : events) {

            if (event.equals(patterns.get(patternIndex))) {
                patternIndex++;
                matchList.add(event);
                if (patternIndex == patterns.size()) {
                    matchedEvents.addAll(matchList);
                    matchList.clear();
                    patternIndex = 0;
                }
            } else {
                matchList.clear();
                patternIndex = event.equals(patterns.get(0)) ? 1 : 0;
                if (patternIndex == 1) matchList.add(event);
            }
        }

        return matchedEvents;
    }

    public final void checkForTotalEventsCount(List<Event> events, AtomConsumer<Integer> atomConsumer) {

        if (atomConsumer != null) {
            atomConsumer.accept(0);
        }
    }

    public final List<String> extractEventNames(List<Event> events) {

        ArrayList<String> eventNames = new ArrayList<>();
        for (Event event : events) eventNames.add (event.name());
        return eventNames;
    }

    public final List<String> extractEventValues(List<Event> events) {

        ArrayList<String> eventValues = new ArrayList<>();
        // Events with a null value are skipped, so the result can be shorter than the input.
        for (Event event : events)
            if (event.value() != null) eventValues.add (String.valueOf(event.value()));

        return eventValues;
    }

    @AutoValue.Builder
    abstract public static class Builder {
        @NonNull
        public abstract CustomMatcher.Builder setTotalCount(int totalCount);
        @NonNull
        abstract public Builder setMatchCount(int matchCount);
        @NonNull
        abstract public Builder setOrdered(int ordered);
        @NonNull
        abstract public Builder setLookupRangeMs(int lookupRangeMs);
        @NonNull
        abstract public Builder setEvents(@NonNull List<Event> events);
        @NonNull
        abstract public CustomMatcher build();
    }
}
