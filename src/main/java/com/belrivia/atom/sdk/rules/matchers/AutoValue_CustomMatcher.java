/*
 * Immutable CustomMatcher that holds totalCount, matchCount, ordered, lookupRangeMs and a list of
 * events, with value-based equality and a builder. The builder records in a bitmask which of the
 * four int properties were set. build refuses to create an instance until all four are set and the
 * event list is non-null.
 */
package com.belrivia.atom.sdk.rules.matchers;

import androidx.annotation.NonNull;

import com.belrivia.atom.sdk.models.config.Event;

import java.util.List;

public final class AutoValue_CustomMatcher extends CustomMatcher {

  public final int totalCount;

  public final int matchCount;

  public final int ordered;

  public final int lookupRangeMs;

  /**
   * Stored as given without copying, so later changes through the caller's reference show up in
   * equals and hashCode.
   */
  public final List<Event> events;

  public AutoValue_CustomMatcher(
      int totalCount,
      int matchCount,
      int ordered,
      int lookupRangeMs,
      List<Event> events) {
    this.totalCount = totalCount;
    this.matchCount = matchCount;
    this.ordered = ordered;
    this.lookupRangeMs = lookupRangeMs;
    this.events = events;
  }

  @Override
  public int totalCount() {
    return totalCount;
  }

  @Override
  public int matchCount() {
    return matchCount;
  }

  @Override
  public int ordered() {
    return ordered;
  }

  @Override
  public int lookupRangeMs() {
    return lookupRangeMs;
  }

  @NonNull
  @Override
  public List<Event> events() {
    return events;
  }

  @Override
  public String toString() {
    return "CustomMatcher{"
        + "totalCount=" + totalCount + ", "
        + "matchCount=" + matchCount + ", "
        + "ordered=" + ordered + ", "
        + "lookupRangeMs=" + lookupRangeMs + ", "
        + "events=" + events
        + "}";
  }

  /**
   * Accepts any CustomMatcher, not only this class. It compares the four ints directly and the
   * event lists with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustomMatcher) {
      CustomMatcher that = (CustomMatcher) o;
      return (this.totalCount == that.totalCount())
          && (this.matchCount == that.matchCount())
          && (this.ordered == that.ordered())
          && (this.lookupRangeMs == that.lookupRangeMs())
          && (this.events.equals(that.events()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the properties in declaration order, multiplying the running value by 1000003 before
    // XOR-ing in the next one. Both the values and their positions therefore affect the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= totalCount;
    h$ *= 1000003;
    h$ ^= matchCount;
    h$ *= 1000003;
    h$ ^= ordered;
    h$ *= 1000003;
    h$ ^= lookupRangeMs;
    h$ *= 1000003;
    h$ ^= events.hashCode();
    return h$;
  }

  public static final class Builder extends CustomMatcher.Builder {
    public int totalCount;
    public int matchCount;
    public int ordered;
    public int lookupRangeMs;
    public List<Event> events;
    /**
     * Bits 0 to 3 mark totalCount, matchCount, ordered and lookupRangeMs as set, because an int
     * field can't show absence by being null. events needs no bit, since null already means unset.
     */
    public byte set$0;
    @Override
    public CustomMatcher.Builder setTotalCount(int totalCount) {
      this.totalCount = totalCount;
      set$0 |= (byte) 1;
      return this;
    }
    @Override
    public CustomMatcher.Builder setMatchCount(int matchCount) {
      this.matchCount = matchCount;
      set$0 |= (byte) (1 << 1);
      return this;
    }
    @Override
    public CustomMatcher.Builder setOrdered(int ordered) {
      this.ordered = ordered;
      set$0 |= (byte) (1 << 2);
      return this;
    }
    @Override
    public CustomMatcher.Builder setLookupRangeMs(int lookupRangeMs) {
      this.lookupRangeMs = lookupRangeMs;
      set$0 |= (byte) (1 << 3);
      return this;
    }
    @Override
    public CustomMatcher.Builder setEvents(List<Event> events) {
      // Null is rejected at once, so events stays null only when this setter is never called.
      if (events == null) {
        throw new NullPointerException("Null events");
      }
      this.events = events;
      return this;
    }
    @Override
    public CustomMatcher build() {
      // 15 is binary 1111, meaning all four bits are set.
      if (set$0 == (byte) 15
          && events != null) {
        return new AutoValue_CustomMatcher(
            this.totalCount,
            this.matchCount,
            this.ordered,
            this.lookupRangeMs,
            this.events);
      }
      // Names each missing property in bit order. For example, with only setTotalCount and
      // setEvents called, set$0 is 1 and the message ends with " matchCount ordered
      // lookupRangeMs".
      StringBuilder missing = new StringBuilder();
      if ((set$0 & 1) == 0) {
        missing.append(" totalCount");
      }
      if ((set$0 & (1 << 1)) == 0) {
        missing.append(" matchCount");
      }
      if ((set$0 & (1 << 2)) == 0) {
        missing.append(" ordered");
      }
      if ((set$0 & (1 << 3)) == 0) {
        missing.append(" lookupRangeMs");
      }
      if (events == null) {
        missing.append(" events");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
