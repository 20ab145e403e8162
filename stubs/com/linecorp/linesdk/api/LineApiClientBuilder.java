package com.linecorp.linesdk.api;

import android.content.Context;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.auth.LineLoginApi;

/* Stand-in for the LINE SDK's client builder (not served here): the client answers from the account a test set (see LineLoginApi). */
public class LineApiClientBuilder {
    private final String channelId;

    public LineApiClientBuilder(Context context, String channelId) {
        if (channelId == null || channelId.isEmpty()) {
            throw new IllegalArgumentException("channel id is empty");
        }
        this.channelId = channelId;
    }

    public LineApiClient build() {
        // Unlike the SDK's client, which talks to the LINE servers, this client sends no request
        // and answers only from the account held in LineLoginApi.
        return new LineApiClient() {
            @Override
            public LineApiResponse<?> verifyToken() {
                return LineLoginApi.signedIn() ? new LineApiResponse<>(LineApiResponseCode.SUCCESS, null)
                        : new LineApiResponse<>(LineApiResponseCode.AUTHENTICATION_AGENT_ERROR, null);
            }

            @Override
            public LineApiResponse<LineAccessToken> getCurrentAccessToken() {
                LineAccessToken token = LineLoginApi.testAccessToken();
                return new LineApiResponse<>(token != null ? LineApiResponseCode.SUCCESS : LineApiResponseCode.AUTHENTICATION_AGENT_ERROR, token);
            }

            @Override
            public LineApiResponse<LineProfile> getProfile() {
                LineProfile profile = LineLoginApi.testProfile();
                return new LineApiResponse<>(profile != null ? LineApiResponseCode.SUCCESS : LineApiResponseCode.AUTHENTICATION_AGENT_ERROR, profile);
            }

            @Override
            public LineApiResponse<?> logout() {
                // Only the account held in LineLoginApi is cleared; no token is revoked on a
                // server as the SDK's logout does.
                LineLoginApi.setTestAccount(null, null);
                return new LineApiResponse<>(LineApiResponseCode.SUCCESS, null);
            }
        };
    }
}
