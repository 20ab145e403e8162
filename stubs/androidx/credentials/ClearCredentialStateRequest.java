package androidx.credentials;

/* Stand-in for androidx.credentials (not served here): see CredentialManagerImpl. */
public final class ClearCredentialStateRequest {
}
