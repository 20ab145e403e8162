/*
 * Click handler for homeTaskScore. It opens the app's Google Play rating page and counts the tap
 * in preferences under "author_task_score_steer".
 */
package com.evvodex.vixs.author.fragment;

import android.view.View;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.bookreader.page.ContentUtil;

class AuthorHomeFragment$9 extends OnNoDoubleClickListener {
    public final AuthorHomeFragment this$0;

    public AuthorHomeFragment$9(AuthorHomeFragment authorHomeFragment) {
        this.this$0 = authorHomeFragment;
    }

    @Override
    public final void onNoDoubleClick() {
        ContentUtil.rateOnGooglePlay(this.this$0.activity, this.this$0.activity.getPackageName());
        // Starting from a stored 0, the first tap stores 1 and the button stays; the second tap
        // stores 2 and hides it. This matches the < 2 test initView uses to restore the button's
        // visibility.
        int num = SPUtils.getInt2(0, "author_task_score_steer") + 1;
        if (num >= 2) {
            this.this$0.binding.homeTaskScore.setVisibility(View.GONE);
        }
        SPUtils.putInt(num, "author_task_score_steer");
    }
}
