package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.NovelInfoActivity;

import app.ui.binding.RelativeLoadingBinding;
import app.ui.dialog.BottomSheetDialog;

/**
 * 选择结果返回后更新界面
 */
public final class NovelInfoNameCallback implements BottomSheetDialog.ResultCallback {
    /**
     * Receives the chosen value from the bottom sheet dialog.
     */
    public final NovelInfoActivity activity;

    public NovelInfoNameCallback(NovelInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String s) {
        // The value is stored before updateSubmitState() runs so the submit state reflects the new
        // selection; the detail text is cleared for the new choice.
        activity.selectedValue = s;
        ((RelativeLoadingBinding) activity.viewBinding).valueText.setText(s);
        ((RelativeLoadingBinding) activity.viewBinding).valueHint.setVisibility(View.GONE);
        ((RelativeLoadingBinding) activity.viewBinding).detailText.setText("");
        ((RelativeLoadingBinding) activity.viewBinding).detailLayout.setVisibility(View.VISIBLE);
        activity.updateSubmitState();
    }
}
