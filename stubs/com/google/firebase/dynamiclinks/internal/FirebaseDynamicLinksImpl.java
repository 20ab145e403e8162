package com.google.firebase.dynamiclinks.internal;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for Firebase Dynamic Links' implementation (not served here): the builder parameter check. */
public class FirebaseDynamicLinksImpl {
    /** A builder needs a domain prefix (or a full dynamic link), and the prefix must be a URI with a host. */
    public static void verifyDomainUriPrefix(Bundle builderParameters) {
        String prefix = builderParameters.getString("domainUriPrefix");
        if (prefix == null && builderParameters.getParcelable("dynamicLink") == null) {
            throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
        }
        if (prefix != null) {
            Uri uri = Uri.parse(prefix);
            if (uri.getHost() == null || uri.getHost().isEmpty()) {
                throw new IllegalArgumentException("FDL domain is invalid: " + prefix);
            }
        }
    }
}
