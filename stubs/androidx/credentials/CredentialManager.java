package androidx.credentials;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;

import java.util.concurrent.Executor;

/* Stand-in for androidx.credentials (not served here): see CredentialManagerImpl. */
public interface CredentialManager {
    static CredentialManager create(Context context) {
        return new CredentialManagerImpl(context);
    }

    void getCredentialAsync(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback);

    void clearCredentialStateAsync(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
                                   Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback);
}
