/*
 * Handles taps on the postBtn child of a row in taskAdapter. A task with status 0 is routed by its
 * code: codes 1001 and 1008 open the task URL in WebViewActivity, and codes 1002 to 1007 switch
 * the parent AuthorCenterFragment's navigation bar to tab 1. A task with status 1 sends an award
 * request, and its result returns through showAward or showAwardError.
 */
package com.evvodex.vixs.author.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.FragmentAuthorCenterBinding;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class AuthorHomeFragment$13 implements BaseQuickAdapter.OnItemChildClickListener {
    public final AuthorHomeFragment this$0;

    public AuthorHomeFragment$13(AuthorHomeFragment authorHomeFragment) {
        this.this$0 = authorHomeFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on any other child view of the row are ignored.
        if (view.getId() == R.id.postBtn) {
            // getStatus() returns a boxed Integer, and intValue() throws if it is null. Status
            // values other than 0 and 1 do nothing.
            if (this.this$0.taskAdapter.getItem(position).getStatus().intValue() == 0) {
                switch (this.this$0.taskAdapter.getItem(position).getCode()) {
                    case 1001:
                        // Code 1001 needs a URL: a null or empty URL shows the error toast and
                        // stops before the web page would open.
                        if (TextUtils.isEmpty(this.this$0.taskAdapter.getItem(position).getUrl())) {
                            ToastUtils.show(Toast.LENGTH_SHORT, this.this$0.getString(R.string.nt_core_exception));
                            return;
                        }
                        break;
                    case 1002:
                    case 1003:
                    case 1004:
                    case 1005:
                    case 1006:
                    case 1007:
                        // When the parent is missing or is not AuthorCenterFragment, these codes
                        // do nothing.
                        if (this.this$0.getParentFragment() != null && (this.this$0.getParentFragment() instanceof AuthorCenterFragment)) {
                            ((FragmentAuthorCenterBinding) ((AuthorCenterFragment) this.this$0.getParentFragment()).binding).navigationBar.setCurrentTab(1);
                            return;
                        }
                        return;
                    // Code 1008 opens its URL without the empty check that 1001 gets.
                    case 1008:
                        break;
                    default:
                        // Unknown codes are ignored.
                        return;
                }
                // Only code 1001 with a non-empty URL and code 1008 reach this line. The page
                // title is passed as empty.
                WebViewActivity.intoWeb(this.this$0.activity, "", this.this$0.taskAdapter.getItem(position).getUrl());
            } else if (this.this$0.taskAdapter.getItem(position).getStatus().intValue() == 1) {
                // showAward or showAwardError closes this dialog once drawAward answers.
                this.this$0.showLoadingDialog();
                this.this$0.presenter.drawAward(this.this$0.taskAdapter.getItem(position).getCode(), this.this$0.taskAdapter.getItem(position).getDrawKey());
            }
        }
    }
}
