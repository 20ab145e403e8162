package com.linecorp.linesdk;

/* Stand-in for the LINE SDK's access token (not served here): c = the token string. */
public class LineAccessToken {
    public final String c;

    public LineAccessToken(String token) {
        this.c = token;
    }

    public String getTokenString() {
        return c;
    }
}
