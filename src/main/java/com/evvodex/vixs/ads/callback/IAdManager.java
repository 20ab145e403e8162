/*
 * Declares an ad-manager type that defines no methods for implementers.
 */
package com.evvodex.vixs.ads.callback;

public interface IAdManager {
}
