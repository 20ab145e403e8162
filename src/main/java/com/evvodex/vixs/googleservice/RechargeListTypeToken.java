/*
 * Gson type token that captures List<RechargeEntity>, so a JSON array can be deserialized with its
 * element type kept.
 */
package com.evvodex.vixs.googleservice;

import com.evvodex.vixs.main.entity.RechargeEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class RechargeListTypeToken extends TypeToken<List<RechargeEntity>> {
    public RechargeListTypeToken() {
    }
}
