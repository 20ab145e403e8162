/*
 * Runs as a deferred action from an OptionsDialog holder: when the dialog has a listener, it must
 * be an AuthorNovelCallback (any other type throws ClassCastException before dismissal), whose
 * activity's novelMessage is serialized to JSON with the shared Gson and passed to
 * NovelInfoActivity.start with the value 3. The options dialog is then dismissed whether or not a
 * listener was set.
 */
package app.ui.dialog;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.contribute.activity.NovelInfoActivity;

import app.contribute.listener2.AuthorNovelCallback;
import d.a0.AppUtils;

public final class OpenNovelInfoTask implements Runnable {

    /** Instance field holding the owner for the OpenInfoHolder click delegate. */
    public final OptionsDialog.OpenInfoHolder owner;

    public OpenNovelInfoTask(OptionsDialog.OpenInfoHolder holder) {
        this.owner = holder;
    }

    public final void run() {
        OptionsDialog.OpenInfoHolder holder = this.owner;
        OptionsDialog.OptionListener listener = holder.outer.listener;
        if (listener != null) {
            AuthorNovelCallback callback = (AuthorNovelCallback)listener;
            BaseActivity activity = callback.outer.activity;
            // Launch the novel information activity
            NovelInfoActivity.start(activity.mContext, 3,
                    AppUtils.getGson().toJson(
                    callback.outer.activity.novelMessage));
        }
        holder.outer.dismiss();
    }
}
