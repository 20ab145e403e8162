package com.google.android.libraries.identity.googleid;

import android.net.Uri;
import android.os.Bundle;

import androidx.credentials.CustomCredential;

/**
 * Stand-in for the Google ID token credential (see GetGoogleIdOption), with the obfuscated fields
 * the app reads: d = id (the e-mail), e = ID token, f = display name, g = given name, h = family
 * name, i = profile picture.
 */
public final class GoogleIdTokenCredential extends CustomCredential {
    public static final String TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";

    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;
    public final Uri i;

    public GoogleIdTokenCredential(String id, String idToken, String displayName, String givenName, String familyName, Uri profilePictureUri) {
        super(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, toBundle(id, idToken, displayName, givenName, familyName, profilePictureUri));
        this.d = id;
        this.e = idToken;
        this.f = displayName;
        this.g = givenName;
        this.h = familyName;
        this.i = profilePictureUri;
    }

    public static GoogleIdTokenCredential createFrom(Bundle data) {
        String id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
        String idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
        if (id == null || idToken == null) {
            throw new IllegalArgumentException("The bundle holds no Google ID token credential");
        }
        return new GoogleIdTokenCredential(id, idToken,
                data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"),
                data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME"),
                data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME"),
                (Uri) data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI"));
    }

    private static Bundle toBundle(String id, String idToken, String displayName, String givenName, String familyName, Uri picture) {
        Bundle bundle = new Bundle();
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID", id);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN", idToken);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME", displayName);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME", givenName);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME", familyName);
        bundle.putParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", picture);
        return bundle;
    }
}
