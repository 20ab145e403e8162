/*
 * JSON media type with UTF-8 charset for raw request bodies.
 */
package com.evvodex.common.http.mode;

import okhttp3.MediaType;

/**
 * 请求体的媒体类型。
 */
public class MediaTypes {

    public static final MediaType APPLICATION_JSON_TYPE = MediaType.parse("application/json;charset=utf-8");
}
