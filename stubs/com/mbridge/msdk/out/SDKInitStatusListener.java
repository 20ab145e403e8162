package com.mbridge.msdk.out;

/* Stand-in for the Mintegral SDK (not served here): see out/MBridgeSDKFactory. */
public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String errorMsg);
}
