/*
 * Detail-dialog callback for the novel info screen that only holds its NovelInfoActivity and
 * declares no methods of its own.
 */
package app.contribute.listener2;

import com.evvodex.vixs.contribute.activity.NovelInfoActivity;

import app.ui.dialog.DetailDialogFragment;

public final class NovelInfoUpdateCallback implements DetailDialogFragment.Callback {
    public final NovelInfoActivity activity;

    public NovelInfoUpdateCallback(NovelInfoActivity activity) {
        this.activity = activity;
    }
}
