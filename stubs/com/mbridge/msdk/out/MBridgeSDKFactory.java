package com.mbridge.msdk.out;

import com.mbridge.msdk.MBridgeSDK;

/**
 * Stand-in for the Mintegral SDK (not served here). Initialisation succeeds; a rewarded video
 * loads at once and, shown, plays to its end (video complete, then closed with the reward).
 */
public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }
}
