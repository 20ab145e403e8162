package f.i.b.f;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineProfile;

/* Stand-in for the LINE SDK's obfuscated API client (not served here): b = current access token, g = verify token, h = profile, logout = end the session. */
public interface a {
    LineApiResponse<LineAccessToken> b();

    LineApiResponse<?> g();

    LineApiResponse<LineProfile> h();

    LineApiResponse<?> logout();
}
