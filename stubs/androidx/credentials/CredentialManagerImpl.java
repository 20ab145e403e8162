package androidx.credentials;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;

import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.credentials' credential manager (not served here). There is no credential
 * provider on this machine: a request answers with the credential a test set beforehand through
 * {@link #setTestCredential}, else as cancelled by the user. b(..) is the obfuscated form of
 * getCredentialAsync without a cancellation signal.
 */
public final class CredentialManagerImpl implements CredentialManager {
    private static Credential testCredential;

    private final Context context;

    public CredentialManagerImpl(Context context) {
        this.context = context;
    }

    /** For tests only: the credential the next requests answer with (null: they are cancelled). */
    public static synchronized void setTestCredential(Credential credential) {
        testCredential = credential;
    }

    private static synchronized Credential testCredential() {
        return testCredential;
    }

    @Override
    public void getCredentialAsync(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                   Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        final Credential credential = testCredential();
        executor.execute(() -> {
            if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                return;
            }
            if (credential != null && offered(request, credential)) {
                callback.onResult(new GetCredentialResponse(credential));
            } else {
                callback.onError(new GetCredentialException(GetCredentialException.TYPE_USER_CANCELED, "The user cancelled the selector."));
            }
        });
    }

    public void b(Context context, GetCredentialRequest request, Executor executor,
                  CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        getCredentialAsync(context, request, null, executor, callback);
    }

    @Override
    public void clearCredentialStateAsync(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
                                          Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }

    /** A credential answers a request that asked for its type. */
    private static boolean offered(GetCredentialRequest request, Credential credential) {
        for (CredentialOption option : request.getCredentialOptions()) {
            if (option.getType().equals(credential.getType())) {
                return true;
            }
        }
        return false;
    }
}
