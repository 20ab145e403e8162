package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

import androidx.credentials.CredentialOption;

/* Stand-in for the Google ID credential option (served, but built on androidx.credentials, which is not; so both stand in here). */
public final class GetGoogleIdOption extends CredentialOption {
    private GetGoogleIdOption(Bundle requestData) {
        super(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, requestData);
    }

    public static final class Builder {
        private final Bundle data = new Bundle();

        public Builder setFilterByAuthorizedAccounts(boolean filter) {
            data.putBoolean("filterByAuthorizedAccounts", filter);
            return this;
        }

        public Builder setServerClientId(String serverClientId) {
            data.putString("serverClientId", serverClientId);
            return this;
        }

        public Builder setAutoSelectEnabled(boolean autoSelect) {
            data.putBoolean("autoSelectEnabled", autoSelect);
            return this;
        }

        public GetGoogleIdOption build() {
            if (data.getString("serverClientId", "").isEmpty()) {
                throw new IllegalArgumentException("serverClientId should not be empty");
            }
            return new GetGoogleIdOption(data);
        }
    }
}
