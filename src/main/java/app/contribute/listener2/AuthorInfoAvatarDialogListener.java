/*
 * Shows a two-item chooser dialog for the author avatar and passes the chosen position to the
 * activity's photo chooser. The title and item labels are read from string resources through the
 * activity's context each time the view is clicked.
 */
package app.contribute.listener2;

import android.app.AlertDialog;
import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AuthorInfoAvatarDialogListener implements View.OnClickListener {
    public final AuthorInfoActivity activity;

    public AuthorInfoAvatarDialogListener(AuthorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The array order fixes the index the dialog reports: the first label gives 0 and the
        // second gives 1.
        final String[] contents = new String[]{
                activity.mContext.getResources().getString(R.string.author_photo),
                activity.mContext.getResources().getString(R.string.photo_album),
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.mContext);
        builder.setTitle(activity.mContext.getResources().getString(R.string.select_method));
        builder.setItems(contents, (dialog, which) -> {
            // The dialog is closed before the chooser opens, so it does not stay behind the next
            // screen.
            dialog.dismiss();
            // which is the tapped row; for example, tapping the second label passes 1.
            activity.openChoosePhoto(which);
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
