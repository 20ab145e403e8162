package app.sdk.identity;

import java.util.Locale;

/** Cặp did và thời gian hết hạn. */
public class DidRecord {
    /**
     * Starts as an empty string, not null, until a did is assigned.
     */
    public String did = "";
    public long expireTime;

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "did: %s, expire: %d", did, expireTime);
    }
}
