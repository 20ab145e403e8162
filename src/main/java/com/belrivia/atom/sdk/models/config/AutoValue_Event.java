/*
 * Immutable name/value pair implementing Event. The Builder rejects null for either field as soon
 * as it is set, and build reports every unset field in one exception, so each built instance holds
 * two non-null strings. equals and hashCode both use the two fields, so instances can be compared
 * with any other Event implementation or used as keys.
 */
package com.belrivia.atom.sdk.models.config;

import androidx.annotation.NonNull;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AutoValue_Event extends Event {

  public final String name;
  public final String value;

  public AutoValue_Event(
      String name,
      String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public String name() {
    return name;
  }

  @Override
  @NonNull
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "Event{"
        + "name=" + name + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      Event that = (Event) o;
      return this.name.equals(that.name())
          && this.value.equals(that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in order, multiplies by 1000003 then XORs in that field's
    // hash, so swapping name and value generally gives a different result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    return h$;
  }

  public static final class Builder extends Event.Builder {
    public String name;
    public String value;
    public Builder() {
    }
    @Override
    public Event.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Event.Builder setValue(String value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override
    public Event build() {
      // Collects every absent property before failing; with neither setter called the message
      // reads "Missing required properties: name value".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.value == null) {
        missing += " value";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Event(
          this.name,
          this.value);
    }
  }

}
