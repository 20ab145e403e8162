/*
 * Handles a click on the author profile's gender field. It adds a bottom-sheet dialog to the
 * activity's fragment manager and points the dialog's callback at the same activity, then reports
 * the click to the analytics helper.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.dialog.BottomSheetDialog;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

/**
 * Opens a bottom-sheet dialog tagged "sex_select". The option picked there goes to an
 * AuthorInfoGenderListener bound to this same activity.
 */
public final class AuthorInfoGenderClickListener implements View.OnClickListener {

    public final AuthorInfoActivity activity;


    public AuthorInfoGenderClickListener(AuthorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        BottomSheetDialog dialog = BottomSheetDialog.newInstance();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "sex_select");
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where commit would throw; the dialog may then be lost if that state is restored.
        transaction.commitAllowingStateLoss();
        // The commit only schedules the transaction, so this callback is already set when the
        // dialog is attached on the main thread.
        dialog.callback = new AuthorInfoGenderListener(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
