/*
 * Runs from an OptionsDialog holder: if the options dialog has a listener, it is cast to
 * AuthorNovelCallback and its activity shows a custom dialog from
 * show_custom_dialog_task_layout_res_id with submitText2 and view_0113 as the listed view IDs,
 * handled by an AuthorNovelDeleteDialogListener built on the same callback. The options dialog is
 * dismissed afterwards in both cases, so the new dialog is requested before it closes.
 */
package app.ui.dialog;

import com.evvodex.common.base.BaseActivity;

import app.contribute.listener2.AuthorNovelCallback;
import app.contribute.listener2.AuthorNovelDeleteDialogListener;
import com.evvodex.vixs.R;

public final class ShowCustomDialogTask implements Runnable {

    /** Instance field referencing the owning ShowDialogHolder associated with this runnable. */
    public final OptionsDialog.ShowDialogHolder owner;

    public ShowCustomDialogTask(OptionsDialog.ShowDialogHolder holder) {
        this.owner = holder;
    }

    public final void run() {
        OptionsDialog.ShowDialogHolder holder = this.owner;

        // Retrieve the option listener from the outer dialog
        OptionsDialog.OptionListener listener = holder.outer.listener;

        if (listener != null) {
            AuthorNovelCallback deleteCallback =
                    (AuthorNovelCallback)listener;
            BaseActivity activity = deleteCallback.outer.activity;

            int layoutResId = R.layout.show_custom_dialog_task_layout_res_id;
            int[] viewIds = new int[] { R.id.submitText2, R.id.view_0113 };
            AuthorNovelDeleteDialogListener clickListener =
                    new AuthorNovelDeleteDialogListener(deleteCallback);

            activity.showCustomDialog(layoutResId, viewIds, clickListener);
        }

        holder.outer.dismiss();
    }
}
