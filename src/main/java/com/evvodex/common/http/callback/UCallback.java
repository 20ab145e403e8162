package com.evvodex.common.http.callback;

/**
 * 上传进度回调。
 */
public interface UCallback {

    /**
     * 已写出 currentLength 字节，共 totalLength 字节，percent 为 0..100。
     */
    void onProgress(long currentLength, long totalLength, float percent);

    void onFail(String errMsg);
}
