package androidx.credentials.exceptions;

/* Stand-in for androidx.credentials (not served here): see CredentialManagerImpl. */
public class ClearCredentialException extends Exception {
    private final String type;

    public ClearCredentialException(String type, CharSequence errorMessage) {
        super(errorMessage == null ? null : errorMessage.toString());
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
