package com.applovin.communicator;

/* Stand-in for the AppLovin MAX SDK (not served here): see AppLovinSdk. */
public interface AppLovinCommunicatorSubscriber {
    String getCommunicatorId();

    void onMessageReceived(AppLovinCommunicatorMessage message);
}
