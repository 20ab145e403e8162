package com.mbridge.msdk.out;

import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;

/* Stand-in for Mintegral's rewarded video (not served here): loads at once; shown, it plays to its end. */
public class MBRewardVideoHandler {
    private final MBridgeIds ids;
    private RewardVideoListener listener;
    private boolean ready;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real network load, this never fails.
     */
    public void load() {
        MBridgeSDK.MAIN.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onLoadSuccess(ids);
                listener.onVideoLoadSuccess(ids);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(String userId, String extraData) {
        if (!ready) {
            if (listener != null) {
                listener.onShowFail(ids, "ad not ready");
            }
            return;
        }
        ready = false;
        // No ad screen opens here, unlike the real SDK; the callbacks from show to close all fire
        // in one post.
        MBridgeSDK.MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onAdShow(ids);
            listener.onVideoComplete(ids);
            listener.onEndcardShow(ids);
            listener.onAdClose(ids, new RewardInfo(true));
        });
    }
}
