package app.ui.dialog;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.NovelInfoActivity;

import app.contribute.listener2.NovelInfoUpdateCallback;
import app.ui.binding.RelativeLoadingBinding;

/**
 * Shows a status string on NovelInfoActivity, then closes the DetailDialogFragment. The text is
 * stored in updateStatusText before it is set on the status view.
 */
public final class SetTitleRunnable implements Runnable {

    /** Instance field referencing the owning title holder. */
    public final DetailDialogFragment.TitleOwner owner;

    public SetTitleRunnable(DetailDialogFragment.TitleOwner holder) {
        this.owner = holder;
    }

    public final void run() {
        DetailDialogFragment.TitleOwner titleOwner = this.owner;
        DetailDialogFragment dialogFragment = titleOwner.outer;
        DetailDialogFragment.Callback callbackReference = dialogFragment.callback;
        if (callbackReference != null) {
            String updateTitle = dialogFragment.getString(R.plurals.update_title);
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
