/*
 * Declares a banner-ad callback type that defines no methods.
 */
package com.evvodex.vixs.ads.callback;

public interface BannerAdCallBack {
}
