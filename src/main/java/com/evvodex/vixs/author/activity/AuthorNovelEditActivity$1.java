/*
 * Cover tap handler: when the loaded book has status 1 and sign status 1 it only shows a toast and
 * stops, otherwise it opens the activity's photos-or-camera source dialog.
 */
package com.evvodex.vixs.author.activity;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;

class AuthorNovelEditActivity$1 extends OnNoDoubleClickListener {
    public final AuthorNovelEditActivity activity;

    public AuthorNovelEditActivity$1(AuthorNovelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick() {
        if ((activity.auditState == 1 && activity.lockState == 1)) {
            ToastUtils.showText(0, activity.getString(R.string.author_only_cover));
            return;
        }
        activity.showImageSourceDialog();
    }
}
