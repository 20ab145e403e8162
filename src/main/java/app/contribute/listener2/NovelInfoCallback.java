/*
 * Holds the novel info screen as the category list dialog's listener; no callback methods are
 * declared in this class body.
 */
package app.contribute.listener2;

import app.ui.dialog.CategoryListDialog;
import com.evvodex.vixs.contribute.activity.NovelInfoActivity;

public final class NovelInfoCallback implements CategoryListDialog.CategoryListener {
    
    public final NovelInfoActivity activity;

    public NovelInfoCallback(NovelInfoActivity novelInfoActivity) {
        this.activity = novelInfoActivity;
    }
}
