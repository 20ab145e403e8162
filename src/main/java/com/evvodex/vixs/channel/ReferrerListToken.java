/*
 * Captures List<DeepReferrerEntity> as a Gson type so getReferrerEntities can read the stored
 * list.
 */
package com.evvodex.vixs.channel;

import com.evvodex.vixs.main.entity.DeepReferrerEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ReferrerListToken extends TypeToken<List<DeepReferrerEntity>> {
    public ReferrerListToken() {
    }
}
