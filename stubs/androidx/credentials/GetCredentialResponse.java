package androidx.credentials;

/* Stand-in for androidx.credentials (not served here): see CredentialManagerImpl. */
public final class GetCredentialResponse {
    private final Credential credential;

    public GetCredentialResponse(Credential credential) {
        this.credential = credential;
    }

    public Credential getCredential() {
        return credential;
    }
}
