/*
 * Tap handler for the title field that only shows a toast when status and sign status are both 1;
 * in that case showBookInfo has also made the field read-only.
 */
package com.evvodex.vixs.author.activity;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;

class AuthorNovelEditActivity$2 extends OnNoDoubleClickListener {
    public final AuthorNovelEditActivity activity;

    public AuthorNovelEditActivity$2(AuthorNovelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick() {
        if ((activity.auditState == 1 && activity.lockState == 1)) {
            ToastUtils.showText(0, activity.getString(R.string.author_only_title));
        }
    }
}
