/*
 * Click handler shared by several dialogs, where index picks which dialog type fragment is cast to
 * and what happens. Most branches dismiss the dialog, but the reward and VIP branches only notify
 * the dialog's listener and do not dismiss here. A wrong index for the given fragment fails with
 * ClassCastException.
 */
package com.evvodex.vixs.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.utils.DialogQueueUtils;

public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final DialogFragment fragment;

    public DialogClickListener(DialogFragment dialogFragment, int i) {
        index = i;
        fragment = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                BindEmailErrorDialog dialog = ((BindEmailErrorDialog) fragment);
                dialog.dismiss();
                break;
            }
            case 1: {
                BogoOfferDialog dialog = ((BogoOfferDialog) fragment);
                dialog.dismiss();
                // Unlike the other branches, closing the BOGO dialog also moves the shared dialog
                // queue on.
                DialogQueueUtils.getInstance().next();
                break;
            }
            case 2: {
                DrawAmmountSuccessDialog dialog = ((DrawAmmountSuccessDialog) fragment);
                dialog.dismiss();
                break;
            }
            case 3: {
                ErrorDialog dialog = ((ErrorDialog) fragment);
                dialog.dismiss();
                break;
            }
            case 4: {
                RewardDialog dialog = ((RewardDialog) fragment);
                RewardDialog.OnClickListener listener = dialog.listener;
                if (null != listener) {
                    listener.onFinish();
                }
                break;
            }
            case 5: {
                ScoreDialog dialog = (ScoreDialog) fragment;

                // Logs the store-rating tap before leaving the app; each addParam call takes the
                // value first and the key second.
                SensorsPool.TraceBuild traceBuild = new SensorsPool.TraceBuild("GoRateAppstorerate");
                traceBuild.addParam("normal_rating", "popup_type");
                traceBuild.addParam("", "star_num");
                traceBuild.addParam("reader", "popup_entry");
                traceBuild.track();

                FragmentActivity activity = dialog.getActivity();
                // getActivity is null once the fragment is detached, so the store page opens only
                // while attached; the dialog is dismissed either way.
                if (activity != null) {
                    ContentUtil.rateOnGooglePlay(activity, activity.getPackageName());
                }
                dialog.dismiss();
                break;
            }
            // Index 6 and every value not listed, negative ones included, treat fragment as a
            // VIPPopDialog.
            case 6:
            default: {
                VIPPopDialog dialog = ((VIPPopDialog) fragment);
                VIPPopDialog.OnClickListener listener = dialog.listener;
                if (null != listener) {
                    listener.onConfirm();
                }
                break;
            }
        }
    }
}
