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
        // The value is stored before refreshSubmitState() runs so the submit state reflects the new
        // selection; the category is cleared for the new choice.
        activity.preferenceText = s;
        ((RelativeLoadingBinding) activity.viewBinding).preferenceText.setText(s);
        ((RelativeLoadingBinding) activity.viewBinding).authorHint.setVisibility(View.GONE);
        ((RelativeLoadingBinding) activity.viewBinding).categoryText.setText("");
        ((RelativeLoadingBinding) activity.viewBinding).categoryLayout.setVisibility(View.VISIBLE);
        activity.refreshSubmitState();
    }
}
