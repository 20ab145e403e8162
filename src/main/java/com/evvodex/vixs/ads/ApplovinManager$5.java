/*
 * Subscribes to AppLovin communicator messages and logs each one. For the max_revenue_events
 * topic, it also reads revenue, country, network, ad unit, placement, format and segment from the
 * message bundle into locals.
 */
package com.evvodex.vixs.ads;

import android.os.BaseBundle;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;
import com.evvodex.common.log.Logger;

class ApplovinManager$5 implements AppLovinCommunicatorSubscriber {
    @Override
    public final String getCommunicatorId() {
        return "";
    }

    @Override
    public final void onMessageReceived(AppLovinCommunicatorMessage message) {
        Logger.debug("com.evvodex.vixs.ads.ApplovinManager订阅消息=> " + message);
        if ("max_revenue_events".equals(message.getTopic())) {
            BaseBundle messageData = message.getMessageData();
            // BaseBundle returns 0.0 from getDouble and null from getString when a key is absent.
            double revenue = messageData.getDouble("revenue");
            String countryCode = messageData.getString("country_code");
            String networkName = messageData.getString("network_name");
            String adUnitId = messageData.getString("max_ad_unit_id");
            String placement = messageData.getString("third_party_ad_placement_id");
            String adFormat = messageData.getString("ad_format");
            String segmentName = messageData.getString("user_segment");
        }
    }
}
