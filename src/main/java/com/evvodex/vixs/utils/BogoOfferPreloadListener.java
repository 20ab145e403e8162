/*
 * Shows the bogo offer dialog once its image has been preloaded to a local path. onPreloaded
 * builds a BogoOfferDialog whose arguments carry the entity and the image path. It then attaches a
 * BogoOfferDialogCallback of the matching variant and advances the stored picture index. Type 0
 * uses callback variant 0 and fragment tag BogoOfferDialog2; every other type uses variant 1 and
 * tag BogoOfferDialog.
 */
package com.evvodex.vixs.utils;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.dialog.BogoOfferDialog;
import com.evvodex.vixs.main.entity.BogoOfferEntity;
import com.evvodex.vixs.manager.DialogQueueManager;

public final class BogoOfferPreloadListener implements BogoOfferUtils.PreloadListener {
    public final int type;
    public final BogoOfferUtils utils;
    public final BogoOfferEntity entity;
    public final FragmentManager fragmentManager;

    public BogoOfferPreloadListener(BogoOfferUtils utils, BogoOfferEntity entity, FragmentManager fragmentManager, int type) {
        this.type = type;
        this.utils = utils;
        this.entity = entity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onPreloaded(String localPath) {
        switch (type) {
            case 0:
                // While a login dialog is showing, nothing happens: the offer is not shown and
                // picIndex is not advanced.
                if (!DialogQueueManager.getInstance().isLoginDialogShown) {
                    BogoOfferDialog dialog = new BogoOfferDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BogoOfferEntity", entity);
                    bundle.putString("BogoImage", localPath);
                    dialog.setArguments(bundle);
                    dialog.closeListener = new BogoOfferDialogCallback(0);
                    dialog.show(fragmentManager, "BogoOfferDialog2");
                    // Pre-increment stores the new value, so a picIndex of 3 becomes 4 both on
                    // utils and under BOGO_PIC_INDEX.
                    SPUtils.putInt(++utils.picIndex, "BOGO_PIC_INDEX");
                }
                break;
            default:
                if (!DialogQueueManager.getInstance().isLoginDialogShown) {
                    BogoOfferDialog dialog = new BogoOfferDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BogoOfferEntity", entity);
                    bundle.putString("BogoImage", localPath);
                    dialog.setArguments(bundle);
                    dialog.closeListener = new BogoOfferDialogCallback(1);
                    dialog.show(fragmentManager, "BogoOfferDialog");
                    SPUtils.putInt(++utils.picIndex, "BOGO_PIC_INDEX");
                }
        }
    }
}
