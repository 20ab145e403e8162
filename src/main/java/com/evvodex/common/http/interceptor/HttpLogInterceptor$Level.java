/*
 * Four constants, NONE, BASIC, HEADERS and BODY; their ordinals follow this declaration order.
 */
package com.evvodex.common.http.interceptor;

public enum HttpLogInterceptor$Level {
    NONE,

    BASIC,

    HEADERS,

    BODY
}
