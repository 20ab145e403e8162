package androidx.credentials;

import android.os.Bundle;

/* Stand-in for androidx.credentials (not served here): see CredentialManagerImpl. */
public class CustomCredential extends Credential {
    public CustomCredential(String type, Bundle data) {
        super(type, data);
    }
}
