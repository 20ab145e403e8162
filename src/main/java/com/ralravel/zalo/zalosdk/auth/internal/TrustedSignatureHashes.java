/*
 * Builds at class load the fixed set of lowercase hex SHA-1 digests that PlatformLoginChecker
 * accepts as service package signatures.
 */
package com.ralravel.zalo.zalosdk.auth.internal;

import java.util.HashSet;

final class TrustedSignatureHashes {

    public final static HashSet<String> SIGNATURE_HASHES;
    static {
        HashSet<String> shs = new HashSet<String>();
        shs.add("701554e30e4dadc7e21e132746ee0c4922bad83f");
        shs.add("9487ba76b32e9e36785fb4c3540021f85af8d7b7");

        SIGNATURE_HASHES = shs;
    }
}
