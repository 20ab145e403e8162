package com.evvodex.common.retrofit;

/**
 * Told when a paged list has loaded its last page.
 */
public interface OnHttpRequestListener {
    void onLoadMoreEnd();
}
