package app.ui.dialog;

import com.evvodex.vixs.contribute.activity.NovelInfoActivity;

import app.contribute.listener2.NovelInfoUpdateCallback;
import app.ui.binding.RelativeLoadingBinding;

/**
 * Shows a status string on NovelInfoActivity, then closes the DismissDialogFragment. The text is
 * stored in updateStatusText before it is set on the status view.
 */
public final class SetTitleRunnable implements Runnable {

    /** Instance field referencing the owning title holder. */
    public final DismissDialogFragment.TitleOwner owner;

    public SetTitleRunnable(DismissDialogFragment.TitleOwner holder) {
        this.owner = holder;
    }

    public final void run() {
        DismissDialogFragment.TitleOwner titleOwner = this.owner;
        DismissDialogFragment dialogFragment = titleOwner.outer;
        DismissDialogFragment.Callback callbackReference = dialogFragment.callback;
        if (callbackReference != null) {
            String updateTitle = dialogFragment.getString(2131756026);
            // The casts assume a NovelInfoUpdateCallback and a RelativeLoadingBinding; other types
            // throw.
            NovelInfoUpdateCallback callback = (NovelInfoUpdateCallback)callbackReference;
            NovelInfoActivity activity = callback.activity;
            activity.updateStatusText = updateTitle;
            ((RelativeLoadingBinding)activity.viewBinding)
                    .updateStatusText.setText(activity.updateStatusText);
        }
        titleOwner.outer.dismiss();
    }
}
