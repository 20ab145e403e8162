/*
 * Shows the author's messages as a paged, pull-to-refresh list whose pages are fetched by the
 * AuthorMessageP presenter. The presenter reports back through onMessagesLoaded or
 * onMessagesFailed, which feed the RefreshRecyclerView. Tapping a message marks it read locally
 * and, by its type, either opens its step URL in a web page or asks the presenter for a sign
 * status. That answer arrives in onSignStatusLoaded or onSignStatusFailed, which route to a
 * contract screen or show a toast. The presenter is created and attached in initView, used by
 * every load, and detached in onDestroy.
 */
package com.evvodex.vixs.author.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorMessageAdapter;
import com.evvodex.vixs.author.entity.AuthorMessageEntity;
import com.evvodex.vixs.author.entity.SignStatusEntity;
import com.evvodex.vixs.author.presenter.AuthorMessageP;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.ActivityAuthorMessageBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.widget.RefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AuthorMessageActivity extends BaseActivity
        implements AuthorMessageP.IView {

    /**
     * Set in initView, so it is still null if initView never ran; onDestroy checks for that.
     */
    public AuthorMessageP presenter;
    public static final int INITIAL_PAGE = 0;
    public AuthorMessageAdapter adapter;


    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        presenter = new AuthorMessageP(this);
        presenter.attach(this, this);

        ((ActivityAuthorMessageBinding) viewBinding).toolBarLayout.rightText.setText(R.string.str_SendNotificationSettings);

        ((ActivityAuthorMessageBinding) viewBinding).toolBarLayout.backIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                finish();
            }
        });
        ((ActivityAuthorMessageBinding) viewBinding).toolBarLayout.titleText.setText(R.string.str_Developer_FAQ);
        ((ActivityAuthorMessageBinding) viewBinding).toolBarLayout.titleText.setVisibility(View.VISIBLE);
        ((ActivityAuthorMessageBinding) viewBinding).toolBarLayout.titleText.setTypeface(Typeface.DEFAULT_BOLD);
        ((ActivityAuthorMessageBinding) viewBinding).toolBarLayout.titleText.setTextColor(getResources().getColor(R.color.black));
        ((ActivityAuthorMessageBinding) viewBinding).toolBarLayout.titleText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                AdvertEntity entity = new AdvertEntity();
                entity.setGoal_type(1);
                entity.setAdvert_name(getResources().getString(R.string.str_Developer_FAQ));
                entity.setAdvert_url(LanguageUtil.getAuthorFaqUrl());
                ContentUtil.jumpAdvert(mContext, entity, null);
            }
        });

        setupRecyclerView();
    }

    @Override
    public final ViewBinding initViewBinding() {
        // Each required child is looked up in turn, and i holds the ID being looked up. If the
        // list view is found but the toolbar is not, i already holds the toolbar ID, so the
        // exception names the first view that is missing.
        View view = getLayoutInflater().inflate(R.layout.activity_author_message, null, false);
        int i = R.id.refreshRecyclerView;
        RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) ViewBindings.findChildViewById(view, R.id.refreshRecyclerView);
        if (refreshRecyclerView != null) {
            i = R.id.toolbarView;
            View toolBarView = ViewBindings.findChildViewById(view, R.id.toolbarView);
            if (toolBarView != null) {
                ToolBarLayoutBinding toolBarLayoutBinding = ToolBarLayoutBinding.bind(toolBarView);
                return new ActivityAuthorMessageBinding((LinearLayout) view, refreshRecyclerView, toolBarLayoutBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        // The first load asks for page 1, the same page that pull-to-refresh requests.
        presenter.loadMessages(1);
    }

    public final void setupRecyclerView() {
        RefreshRecyclerView refreshRecyclerView = ((ActivityAuthorMessageBinding) viewBinding).refreshRecyclerView;
        refreshRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Refresh always restarts at page 1, while reload and load-more pass on whatever page
        // index the widget supplies.
        refreshRecyclerView.setOnRefreshClickListener(new RefreshRecyclerView.OnRefreshListion() {
            @Override
            public void onRefresh() {
                presenter.loadMessages(1);
            }

            @Override
            public void onReload(int pageIndex) {
                presenter.loadMessages(pageIndex);
            }

            @Override
            public void onLoadMore(int pageIndex) {
                presenter.loadMessages(pageIndex);
            }
        });

        // Starts with an empty list; rows arrive only through setPageData in onMessagesLoaded.
        adapter = new AuthorMessageAdapter(new ArrayList<>());
        // Item types 1 and 2 each get their own row layout.
        adapter.addItemType(1, R.layout.item_author_message_1);
        adapter.addItemType(2, R.layout.item_author_message_2);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AuthorMessageAdapter messageAdapter = AuthorMessageActivity.this.adapter;
                // The status is set to 1 and the row redrawn only when it differs, so tapping an
                // already-read message triggers no redraw. The change is local to the adapter
                // item.
                if (messageAdapter.getItem(position) != null && messageAdapter.getItem(position).getStatus() != 1) {
                    messageAdapter.getItem(position).setStatus(1);
                    messageAdapter.notifyItemChanged(position);
                }
                int messageType = AuthorMessageActivity.this.adapter.getItem(position).getType();
                // Types other than 2 to 5 only mark the message read and open nothing.
                switch (messageType) {
                    case 2:
                        WebViewActivity.intoWeb(mContext, "", AuthorMessageActivity.this.adapter.getItem(position).getStepUrl());
                        break;
                    case 3:
                    case 4:
                    case 5:
                        // The dialog stays up until onSignStatusLoaded or onSignStatusFailed
                        // dismisses it.
                        showLoadingDialog();
                        presenter.loadSignStatus(AuthorMessageActivity.this.adapter.getItem(position).getBusinessId());
                        break;
                }
            }
        });
        refreshRecyclerView.setAdapter(adapter);
    }


    /**
     * The page index is passed through, so the widget can tell a first page from an appended one.
     */
    @Override
    public void onMessagesLoaded(int pageIndex, List<AuthorMessageEntity> item) {
        ((ActivityAuthorMessageBinding) viewBinding).refreshRecyclerView.setPageData(pageIndex, item);
    }


    @Override
    public void onMessagesFailed(int pageIndex, String error) {
        ToastUtils.show(Toast.LENGTH_SHORT, error);

        // Only a failed page 1 ends the loading state; failures on later pages just show the
        // toast.
        if (pageIndex == 1) {
            ((ActivityAuthorMessageBinding) viewBinding).refreshRecyclerView.finishLoading();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.detach();
        }
    }

    @Override
    public void onSignStatusLoaded(SignStatusEntity item) {
        dismissLoadingDialog();
        int signStatus = item.getContractSignStatus();
        // Contract statuses 0, 4 and 6 open the contract edit screen. Any other value opens the
        // status screen; for example, status 2 goes to AuthorContractStatusActivity for that book.
        if (signStatus == 0 || signStatus == 4 || signStatus == 6) {
            AuthorContractEditActivity.start(mContext, item.getBookId());
        } else {
            AuthorContractStatusActivity.launch(mContext, item.getBookId());
        }
    }

    @Override
    public void onSignStatusFailed(String message) {
        dismissLoadingDialog();
        ToastUtils.show(Toast.LENGTH_SHORT, message);
    }
}
