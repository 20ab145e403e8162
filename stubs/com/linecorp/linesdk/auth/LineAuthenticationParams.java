package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.Scope;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/* Stand-in for the LINE SDK's login parameters (not served here), with the obfuscated builder b (a = scopes). */
public class LineAuthenticationParams implements Serializable {
    private final List<Scope> scopes;

    public LineAuthenticationParams(b builder, Object unused) {
        this.scopes = builder.a == null ? new ArrayList<>() : new ArrayList<Scope>(builder.a);
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    public static final class b {
        public List<? extends Scope> a;
    }

    public static final class Builder {
        private final b builder = new b();

        public Builder scopes(List<Scope> scopes) {
            builder.a = scopes;
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams(builder, null);
        }
    }
}
