/*
 * Receives the value picked in a bottom sheet dialog and applies it to the complement-information
 * screen. It stores the value as sex, shows it in textView4, hides imageView3 and re-checks the
 * submit button.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.ComplementInformationActivity;

import app.ui.binding.LoadingPanelBinding;
import app.ui.dialog.BottomSheetDialog;

public final class ComplementInfoCallback implements BottomSheetDialog.ResultCallback {
    public final ComplementInformationActivity activity;

    public ComplementInfoCallback(ComplementInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * INVISIBLE keeps imageView3's space in the layout, so the row does not shift once a value is
     * shown.
     */
    @Override
    public final void onResult(String sex) {
        // The field is set before hideOrShowSubmitButton() runs, so the check sees the new value.
        activity.sex = sex;
        ((LoadingPanelBinding) activity.viewBinding).textView4.setText(sex);
        ((LoadingPanelBinding) activity.viewBinding).imageView3.setVisibility(View.INVISIBLE);
        activity.hideOrShowSubmitButton();
    }
}
