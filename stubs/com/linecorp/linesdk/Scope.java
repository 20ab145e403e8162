package com.linecorp.linesdk;

import java.io.Serializable;

/* Stand-in for the LINE SDK (not served here): see auth/LineLoginApi. */
public class Scope implements Serializable {
    public static final Scope PROFILE = new Scope("profile");

    private final String code;

    protected Scope(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
