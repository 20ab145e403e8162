/*
 * Handles a choice in the novel info screen's dialog by item index. Index 0 opens the gallery and
 * index 1 opens the camera through the screen's result helper, each with its own crop listener.
 */
package app.contribute.listener2;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.evvodex.vixs.contribute.activity.NovelInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class NovelInfoDialogClickListener implements DialogInterface.OnClickListener {
    
    public final NovelInfoActivity activity;

    public NovelInfoDialogClickListener(NovelInfoActivity novelInfoActivity) {
        this.activity = novelInfoActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NovelInfoActivity novelInfoActivity = this.activity;
        AppCompatActivity mContext = novelInfoActivity.mContext;
        // Any index other than 0 or 1 starts nothing, though the choice is still tracked below.
        if (which == 0) {
            novelInfoActivity.resultHelper.startGallery(mContext, new NovelInfoCropListener(novelInfoActivity));
        } else if (which == 1) {
            novelInfoActivity.resultHelper.startCamera(mContext, new NovelCoverCropListener(novelInfoActivity));
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
