package com.applovin.communicator;

import android.os.Bundle;

/* Stand-in for the AppLovin MAX SDK (not served here): see AppLovinSdk. */
public class AppLovinCommunicatorMessage {
    private final Bundle data;
    private final String topic;

    public AppLovinCommunicatorMessage(Bundle data, String topic) {
        this.data = data;
        this.topic = topic;
    }

    public String getTopic() {
        return topic;
    }

    public Bundle getMessageData() {
        return data;
    }
}
