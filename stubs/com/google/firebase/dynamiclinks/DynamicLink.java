package com.google.firebase.dynamiclinks;

import android.os.Bundle;

/**
 * Stand-in for Firebase Dynamic Links' link (not served here), with the obfuscated builder fields
 * the app fills: a = builder parameters (domainUriPrefix, dynamicLink, parameters), b = the link
 * parameters (the "parameters" bundle inside a).
 */
public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class Builder {
        public final Bundle a = new Bundle();
        public final Bundle b = new Bundle();

        Builder() {
            a.putBundle("parameters", b);
        }
    }
}
