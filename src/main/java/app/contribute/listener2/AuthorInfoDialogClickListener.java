/*
 * Handles the image-source dialog for AuthorInfoActivity through the activity's imagePicker. Item
 * 0 opens the gallery with AuthorInfoCropListener, and item 1 opens the camera with
 * AuthorAvatarPickerListener.
 */
package app.contribute.listener2;

import android.content.DialogInterface;

import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AuthorInfoDialogClickListener implements DialogInterface.OnClickListener {

    public final AuthorInfoActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                activity.imagePicker.startGallery(activity.mContext, new AuthorInfoCropListener(activity));
                break;
            case 1:
                activity.imagePicker.startCamera(activity.mContext, new AuthorAvatarPickerListener(activity));
                break;
        }
        // This runs for every index, including any index other than 0 or 1, which starts nothing.
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    public AuthorInfoDialogClickListener(AuthorInfoActivity activity) {
        this.activity = activity;
    }
}
