/*
 * Records when the bogo offer dialog was closed. close() stores the current time under
 * BOGO_PIC_TIME for every type, and type 0 also stamps DialogQueueManager.lastUpdateTime.
 */
package com.evvodex.vixs.utils;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.dialog.BogoOfferDialog;
import com.evvodex.vixs.manager.DialogQueueManager;

import okhttp3.logging.HttpLoggingInterceptor;

public final class BogoOfferDialogCallback implements BogoOfferDialog.OnBindListener, HttpLoggingInterceptor.Logger {
    public final int type;

    public BogoOfferDialogCallback(int type) {
        this.type = type;
    }

    /**
     * Type 0 differs from other types only by the lastUpdateTime stamp. The two currentTimeMillis
     * calls are separate, so the two stored values can differ slightly.
     */
    @Override
    public void close() {
        switch (type) {
            case 0:
                DialogQueueManager.getInstance().lastUpdateTime = System.currentTimeMillis();
                SPUtils.putLong(System.currentTimeMillis(), "BOGO_PIC_TIME");
                break;

            default:
                SPUtils.putLong(System.currentTimeMillis(), "BOGO_PIC_TIME");
        }
    }

    @Override
    public void log(String message) {
    }
}
