package app.ui.dialog;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.NovelInfoActivity;

import app.contribute.listener2.NovelInfoUpdateCallback;
import app.ui.binding.RelativeLoadingBinding;

/**
 * Shows a status string on NovelInfoActivity, then closes the DetailDialogFragment. The text is
 * stored in updateStatusText before it is set on the status view.
 */
public final class SetErrorTextRunnable implements Runnable {

    /** Instance field referencing the owning error holder. */
    public final DetailDialogFragment.ErrorOwner owner;

    public SetErrorTextRunnable(DetailDialogFragment.ErrorOwner holder) {
        this.owner = holder;
    }

    public final void run() {
        DetailDialogFragment.ErrorOwner errorOwner = this.owner;
        DetailDialogFragment dialogFragment = errorOwner.outer;
        DetailDialogFragment.Callback callbackReference = dialogFragment.callback;
        if (callbackReference != null) {
            String errorText = dialogFragment.getString(R.plurals.error_text);
            // The casts assume a NovelInfoUpdateCallback and a RelativeLoadingBinding; other types
            // throw.
            NovelInfoUpdateCallback callback = (NovelInfoUpdateCallback)callbackReference;
            NovelInfoActivity activity = callback.activity;
            activity.updateStatusText = errorText;
            ((RelativeLoadingBinding)activity.viewBinding)
                    .updateStatusText.setText(activity.updateStatusText);
        }
        errorOwner.outer.dismiss();
    }
}
