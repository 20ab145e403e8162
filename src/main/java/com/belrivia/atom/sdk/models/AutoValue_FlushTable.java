/*
 * Concrete value class behind FlushTable that stores a name, a query and two refresh rates in
 * seconds, and compares and hashes on all four. Its Builder, which FlushTable.builder() returns,
 * rejects a null string as soon as it is set. In build it refuses to create an instance until
 * every property has been supplied, and it tracks the two int setters with bit flags.
 */
package com.belrivia.atom.sdk.models;

public final class AutoValue_FlushTable extends FlushTable {

  public final String name;

  public final String query;

  public final int refreshRateLaterSeconds;

  public final int refreshRateInitialSeconds;

  public AutoValue_FlushTable(
      String name,
      String query,
      int refreshRateLaterSeconds,
      int refreshRateInitialSeconds) {
    this.name = name;
    this.query = query;
    this.refreshRateLaterSeconds = refreshRateLaterSeconds;
    this.refreshRateInitialSeconds = refreshRateInitialSeconds;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String query() {
    return query;
  }

  @Override
  public int refreshRateLaterSeconds() {
    return refreshRateLaterSeconds;
  }

  @Override
  public int refreshRateInitialSeconds() {
    return refreshRateInitialSeconds;
  }

  @Override
  public String toString() {
    return "FlushTable{"
        + "name=" + name + ", "
        + "query=" + query + ", "
        + "refreshRateLaterSeconds=" + refreshRateLaterSeconds + ", "
        + "refreshRateInitialSeconds=" + refreshRateInitialSeconds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FlushTable, not only this class, by comparing through the accessors. It calls
    // equals on name and query directly, which relies on their being non-null, as the Builder
    // ensures.
    if (o instanceof FlushTable) {
      FlushTable that = (FlushTable) o;
      return this.name.equals(that.name())
          && this.query.equals(that.query())
          && this.refreshRateLaterSeconds == that.refreshRateLaterSeconds()
          && this.refreshRateInitialSeconds == that.refreshRateInitialSeconds();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before XOR-ing in each field, so field order changes the result. The
    // multiplications wrap silently on overflow, as Java int arithmetic does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= query.hashCode();
    h$ *= 1000003;
    h$ ^= refreshRateLaterSeconds;
    h$ *= 1000003;
    h$ ^= refreshRateInitialSeconds;
    return h$;
  }

  public static final class Builder extends FlushTable.Builder {
    public String name;
    public String query;
    public int refreshRateLaterSeconds;
    public int refreshRateInitialSeconds;
    /**
     * Bit 1 records that refreshRateLaterSeconds was set and bit 2 that refreshRateInitialSeconds
     * was set. An int field defaults to 0 and cannot show whether its setter ran.
     */
    public byte setFlags;
    @Override
    public FlushTable.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public FlushTable.Builder setQuery(String query) {
      if (query == null) {
        throw new NullPointerException("Null query");
      }
      this.query = query;
      return this;
    }
    @Override
    public FlushTable.Builder setRefreshRateLaterSeconds(int refreshRateLaterSeconds) {
      this.refreshRateLaterSeconds = refreshRateLaterSeconds;
      setFlags |= (byte) 1;
      return this;
    }
    @Override
    public FlushTable.Builder setRefreshRateInitialSeconds(int refreshRateInitialSeconds) {
      this.refreshRateInitialSeconds = refreshRateInitialSeconds;
      setFlags |= (byte) 2;
      return this;
    }
    @Override
    public FlushTable build() {
      // A value of 3 means both flag bits are set.
      if (setFlags == 3
          && this.name != null
          && this.query != null) {
        return new AutoValue_FlushTable(
            this.name,
            this.query,
            this.refreshRateLaterSeconds,
            this.refreshRateInitialSeconds);
      }
      // Names every missing property. For example, a builder given only a name and
      // refreshRateLaterSeconds has flags 1 and fails with "Missing required properties: query
      // refreshRateInitialSeconds".
      StringBuilder missing = new StringBuilder();
      if (this.name == null) {
        missing.append(" name");
      }
      if (this.query == null) {
        missing.append(" query");
      }
      if ((setFlags & 1) == 0) {
        missing.append(" refreshRateLaterSeconds");
      }
      if ((setFlags & 2) == 0) {
        missing.append(" refreshRateInitialSeconds");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
