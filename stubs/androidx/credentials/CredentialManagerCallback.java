package androidx.credentials;

/* Stand-in for androidx.credentials (not served here): see CredentialManagerImpl. */
public interface CredentialManagerCallback<R, E extends Exception> {
    void onResult(R result);

    void onError(E e);
}
