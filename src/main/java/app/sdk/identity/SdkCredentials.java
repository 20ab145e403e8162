package app.sdk.identity;

import java.util.Locale;

/** Cặp credential SDK: sdkid và private key. */
public class SdkCredentials {
    /**
     * Both fields start null until assigned, and toString then prints null.
     */
    public String sdkId;
    public String privateKey;

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "sdkid: %s, privateKey: %s", sdkId, privateKey);
    }
}
