/*
 * Captures the generic type Map<String, Object> so Gson can deserialize into it.
 */
package com.evvodex.vixs.ads;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PangleAdsManager$2 extends TypeToken<Map<String, Object>> {
    public PangleAdsManager$2() {}
}
