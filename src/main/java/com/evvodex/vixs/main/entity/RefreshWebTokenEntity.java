/*
 * Carries one web token string, readable only, with no setter.
 */
package com.evvodex.vixs.main.entity;

public class RefreshWebTokenEntity {

    private String webToken;

    public final String getWebToken() {
        return webToken;
    }
}
