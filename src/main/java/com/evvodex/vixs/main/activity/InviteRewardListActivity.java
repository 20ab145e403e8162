/*
 * Shows the invite reward records from invite/getInviteReward one per row, page by page, with
 * InviteRewardListAdapter drawing each record. loadData passes "page" with a 1-based number to the
 * request and hands InviteRewardListActivity$1 the reply. That callback gives the invitereward
 * list to the shared request control. initViewBinding inflates the screen and fails if a required
 * child is missing. initView then sets the toolbar, list layout and empty state.
 */
package com.evvodex.vixs.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.main.click.InviteRewardListCloseListener;
import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.common.databinding.LayoutRefreshRecyclerBinding;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityInviteRewardListBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;
import com.evvodex.vixs.main.adapter.InviteRewardListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class InviteRewardListActivity extends BaseRefreshLoadActivity {

    public static final int INITIAL_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.layout_unlock;
    }

    @Override
    public void loadData(int page) {
        // The page value is built as page + 1 + "": the two ints are added before the empty string
        // turns the sum into text, so page 0 becomes "1" rather than "01".
        BaseHttpRequest r = ViseHttp.a("invite/getInviteReward");
        // The server counts pages from 1
        r.c("page", page + 1 + "");
        r.f(new InviteRewardListActivity$1(this));
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new InviteRewardListAdapter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ActivityInviteRewardListBinding) viewBinding).toolBarBinding.tvTitle.setText(getResources().getString(R.string.tv_title));
        ((ActivityInviteRewardListBinding) viewBinding).toolBarBinding.backView.setOnClickListener(new InviteRewardListCloseListener(this));

        // One record per row, unlike the four-column grid of the invited-friends screen.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtil.a(20), SizeUtil.a(20), SizeUtil.a(20), SizeUtil.a(0)));

        // Gives the empty-state layout this screen's own image and text; its img and tv4 children
        // must exist for these calls.
        statusLayoutManager.getEmptyLayout();
        ImageView img = statusLayoutManager.getEmptyLayout().findViewById(R.id.img);
        img.setImageResource(R.mipmap.ic_img_2);

        statusLayoutManager.getEmptyLayout();
        TextView tv = statusLayoutManager.getEmptyLayout().findViewById(R.id.tv4);
        com.applovin.impl.sdk.ad.f.l(mContext, R.string.init_view_text_5, tv);

    }

    @Override
    public ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_invite_reward_list, null, false);
        // Id of the child view that is checked next, reported if it is missing
        int missingId = R.id.refreshView3;
        // Both children are required; the refresh container is checked before the toolbar.
        View refreshView = ViewBindings.findChildViewById(view, R.id.refreshView3);
        if (refreshView != null) {
            LayoutRefreshRecyclerBinding.bind(refreshView);
            missingId = R.id.toolBarView;
            View toolBarView = ViewBindings.findChildViewById(view, R.id.toolBarView);
            if (toolBarView != null) {
                ToolBarLayoutBinding toolBarBinding = ToolBarLayoutBinding.bind(toolBarView);
                return new ActivityInviteRewardListBinding((RelativeLayout) view, toolBarBinding);
            }
        }
        // Example: refreshView3 present but toolBarView absent leaves missingId on the toolbar id,
        // so that is the resource named in the exception.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
