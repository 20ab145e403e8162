/*
 * Shows what invite/getOwenInvite returns as a four-column grid of avatars and nicknames, on top
 * of BaseRefreshLoadActivity. loadData hands InviteFriendListActivity$1 to the request for that
 * path. The callback passes the result to the shared request control, and InviteFriendListAdapter
 * draws each item. initViewBinding inflates the screen and fails if a required child view is
 * missing. initView then fills in the toolbar title, back action, grid and empty state.
 */
package com.evvodex.vixs.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.main.click.InviteFriendListCloseListener;
import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.common.databinding.LayoutRefreshRecyclerBinding;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityInviteFriendListBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;
import com.evvodex.vixs.main.adapter.InviteFriendListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class InviteFriendListActivity extends BaseRefreshLoadActivity {

    public static final int INITIAL_VALUE = 0;

    // The whole list is loaded at once, so paging is off
    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_unlock;
    }

    @Override
    public void loadData(int page) {
        // The page argument is not used, so every load asks for the same path; the callback keeps
        // this activity so it can report back through createRequestControl().
        ViseHttp.a("invite/getOwenInvite").f(new InviteFriendListActivity$1(this));
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new InviteFriendListAdapter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The lines below use recyclerView, statusLayoutManager and viewBinding, so the base setup
        // has to run before them.
        super.initView(savedInstanceState);

        ((ActivityInviteFriendListBinding) viewBinding).toolBarBinding.tvTitle.setText(getResources().getString(R.string.tv_title_6));
        ((ActivityInviteFriendListBinding) viewBinding).toolBarBinding.backView.setOnClickListener(new InviteFriendListCloseListener(this));

        // Four cells per row, each drawn by InviteFriendListAdapter; the spacing below puts 20
        // units on three sides and none on the fourth.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtil.a(20), SizeUtil.a(20), SizeUtil.a(20), SizeUtil.a(0)));

        // Gives the empty-state layout this screen's own image and text; its img and tv4 children
        // must exist or these calls fail.
        statusLayoutManager.getEmptyLayout();
        ImageView img = statusLayoutManager.getEmptyLayout().findViewById(R.id.img);
        img.setImageResource(R.mipmap.ic_img);

        statusLayoutManager.getEmptyLayout();
        TextView tv = statusLayoutManager.getEmptyLayout().findViewById(R.id.tv4);
        com.applovin.impl.sdk.ad.f.l(mContext, R.string.on_cancel_text_4, tv);
    }

    @Override
    public ViewBinding initViewBinding() {
        // Inflated without a parent, and the root must be a RelativeLayout for the cast in the
        // binding below.
        View view = getLayoutInflater().inflate(R.layout.activity_invite_friend_list, null, false);
        // Id of the child view that is checked next, reported if it is missing
        int missingId = R.id.refreshView3;
        // Both children are required; the refresh container is checked first, then the toolbar.
        View refreshView = ViewBindings.findChildViewById(view, R.id.refreshView3);
        if (refreshView != null) {
            LayoutRefreshRecyclerBinding.bind(refreshView);
            missingId = R.id.toolBarView;
            View toolBarView = ViewBindings.findChildViewById(view, R.id.toolBarView);
            if (toolBarView != null) {
                ToolBarLayoutBinding toolBarBinding = ToolBarLayoutBinding.bind(toolBarView);
                return new ActivityInviteFriendListBinding((RelativeLayout) view, toolBarBinding);
            }
        }
        // Example: if refreshView3 is found but toolBarView is not, missingId already holds the
        // toolbar id, so the exception names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
