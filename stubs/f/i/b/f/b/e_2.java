package f.i.b.f.b;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;

import f.i.b.f.a;
import f.i.b.h.h.d_2;
import f.i.b.h.h.g_2;

/* Stand-in for the LINE SDK's obfuscated client implementation (not served here): answers as the LineApiClient stand-in. */
public final class e_2 implements a {
    private final LineApiClient client;

    public e_2(String channelId, d_2 authApiClient, g_2 apiClient, f.i.b.h.a logTracker) {
        this.client = new LineApiClientBuilder(authApiClient.context, channelId).build();
    }

    @Override
    public LineApiResponse<LineAccessToken> b() {
        return client.getCurrentAccessToken();
    }

    @Override
    public LineApiResponse<?> g() {
        return client.verifyToken();
    }

    @Override
    public LineApiResponse<LineProfile> h() {
        return client.getProfile();
    }

    @Override
    public LineApiResponse<?> logout() {
        return client.logout();
    }
}
