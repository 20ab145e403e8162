/*
 * Shows the signed-in author's books as a paged, refreshable list, with an optional contract
 * invitation banner above it. An AuthorWorksP presenter, created in initView, loads pages and
 * invitation info and reports back through showBookList, onBookListError and showMsgInfo.
 * lazyLoad, the handled event-bus messages and pull-to-refresh all restart the list from page 1.
 * Book ids of invitations the author has already opened are kept as a JSON list in SPUtils, so the
 * banner stays hidden for those books.
 */
package com.evvodex.vixs.author.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorWorksAdapter;
import com.evvodex.vixs.author.activity.AuthorChapterEditActivity;
import com.evvodex.vixs.author.activity.AuthorContractEditActivity;
import com.evvodex.vixs.author.activity.AuthorContractStatusActivity;
import com.evvodex.vixs.author.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.author.entity.AuthorBooksEntity;
import com.evvodex.vixs.author.entity.AuthorMsgInfoEntity;
import com.evvodex.vixs.author.event.ContractStatusEvent;
import com.evvodex.vixs.author.event.NovelInfoEvent;
import com.evvodex.vixs.author.presenter.AuthorWorksP;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.FragmentAuthorWorkBinding;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.widget.RefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AuthorWorksFragment extends BaseFragment<FragmentAuthorWorkBinding> implements AuthorWorksP.IView {

    public AuthorWorksP presenter;
    public AuthorWorksAdapter adapter;
    /**
     * Holds the book id of the invitation last passed to showMsgInfo. The banner click reads it,
     * and an empty value makes that click only hide the banner.
     */
    public String bookId = "";

    /**
     * Parses the stored JSON array of book ids. A missing or empty value returns a new empty list
     * without parsing. Callers add to the result and write it back, so each opened invitation adds
     * one id.
     */
    @NonNull
    public static List<String> getSignedBookIds() {
        // 读取已处理过签约邀请的书籍ID
        String profileData = SPUtils.getString2("author_invitation_sign_books", "");
        if (TextUtils.isEmpty(profileData)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(profileData, new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 释放View
        if (presenter != null) {
            // The null check covers a fragment destroyed before initView assigned the presenter.
            presenter.detach();
        }
    }

    @Override
    public final void onResume() {
        // presenter is only assigned in initView, so the call below relies on initView having run
        // before the first resume.
        super.onResume();

        // 查询是否有邀约
        presenter.loadMsgInfo();
    }

    @Subscribe
    public void update(IEvent msg) {
        // Events can arrive while the fragment is not attached; returning here keeps lazyLoad from
        // running then.
        if (!isAdded()) { // Ignore events while not attached
            return;
        }
        // Contract status changes, novel info changes and logins all trigger the same reload of
        // page 1 and the invitation info.
        if (msg instanceof ContractStatusEvent) {
            lazyLoad();
        } else if (msg instanceof NovelInfoEvent) {
            lazyLoad();
        } else if (msg instanceof LoginEvent) {
            lazyLoad();
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        // The presenter must exist before any listener below can fire and before onResume, which
        // calls it without a null check.
        presenter = new AuthorWorksP(this);
        presenter.attach(this, getActivity());

        binding.workLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // 跳转合约页
                if (TextUtils.isEmpty(bookId)) {
                    // With no invitation book id there is nothing to open, so the tap only hides
                    // the banner.
                    binding.workLayout.setVisibility(View.GONE);
                } else {
                    AuthorContractEditActivity.start(activity, bookId);
                    // 更新标识
                    List<String> books = getSignedBookIds();
                    // Recording the id makes later showMsgInfo calls keep the banner hidden for
                    // this book. For example, a stored ["a"] becomes ["a","b"] after the
                    // invitation for book b is opened.
                    books.add(bookId);
                    SPUtils.putString("author_invitation_sign_books", new Gson().toJson(books));
                    binding.workLayout.setVisibility(View.GONE);
                }
            }
        });
        binding.image.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                ContentUtil.jumpAuthorEntry(activity);
            }
        });
        binding.workList.setLayoutManager(new LinearLayoutManager(activity));
        // A pull-to-refresh reloads page 1 and, when the parent is an AuthorCenterFragment, also
        // makes that parent reload. Load-more and reload pass their page number through unchanged.
        binding.workList.setOnRefreshClickListener(new RefreshRecyclerView.OnRefreshListion() {
            @Override
            public void onRefresh() {
                // 刷新列表
                presenter.loadBookList(1);
                // 刷新上边
                if (getParentFragment() instanceof AuthorCenterFragment) {
                    ((AuthorCenterFragment) getParentFragment()).lazyLoad();
                }
            }

            @Override
            public void onLoadMore(int page) {
                // 加载更多
                presenter.loadBookList(page);
            }

            @Override
            public void onReload(int page) {
                // 分页加载
                presenter.loadBookList(page);
            }
        });

        adapter = new AuthorWorksAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // 合约按钮点击
                if (view.getId() == R.id.signBookTv) {
                    // 跳转合约编辑页/状态页
                    if (AuthorWorksFragment.this.adapter.getItem(position).getWordsNumber() < 5000) {
                        // A book under 5000 words cannot start a contract: 4999 shows the toast
                        // and stops here, while 5000 goes on to the status check.
                        ToastUtils.showResource(R.string.str_5000_words, 0);
                        return;
                    }

                    // 签约状态为 0、4、6 时进入合约编辑页，其余进入合约状态页
                    if (AuthorWorksFragment.this.adapter.getItem(position).getSignStatus() == 0 || AuthorWorksFragment.this.adapter.getItem(position).getSignStatus() == 4 || AuthorWorksFragment.this.adapter.getItem(position).getSignStatus() == 6) {
                        // For example, status 4 opens the editor for the row's book, while status
                        // 2 falls through to the status page.
                        AuthorContractEditActivity.start(activity, AuthorWorksFragment.this.adapter.getItem(position).getBookId());
                    } else {
                        AuthorContractStatusActivity.launch(activity, AuthorWorksFragment.this.adapter.getItem(position).getBookId());
                    }
                } else if (view.getId() == R.id.addChapterCl) {
                    // 跳转章节编辑目录
                    AuthorChapterEditActivity.startChapterEdit(activity, AuthorWorksFragment.this.adapter.getItem(position).getBookName(), AuthorWorksFragment.this.adapter.getItem(position).getBookId());
                } else if (view.getId() == R.id.signStatus) {
                    // 跳转合约状态页
                    AuthorContractStatusActivity.launch(activity, AuthorWorksFragment.this.adapter.getItem(position).getBookId());
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // 跳转小说详情页
                Context context = activity;
                Intent intent = new Intent(context, AuthorNovelDetailActivity.class);
                // Only the tapped row's book id is passed as an extra.
                intent.putExtra("bookId", AuthorWorksFragment.this.adapter.getItem(position).getBookId());
                context.startActivity(intent);
            }
        });
        binding.workList.setAdapter(adapter);

    }

    @Override
    public final FragmentAuthorWorkBinding createBinding(ViewGroup parent) {
        // The layout is inflated without being attached to parent.
        return FragmentAuthorWorkBinding.inflate(getLayoutInflater(), parent, false);
    }

    /**
     * Reloads the list from page 1 and re-checks the invitation. Called for each handled event-bus
     * message.
     */
    @Override
    public final void lazyLoad() {
        // 默认渲染数据
        presenter.loadBookList(1);

        // 检查签约信息
        presenter.loadMsgInfo();
    }

    @Override
    public final void showBookList(int page, List<AuthorBooksEntity> list) {
        // The page number goes to the list together with its data.
        binding.workList.setPageData(page, list);
    }

    @Override
    public final void onBookListError(int page, String msg) {
        ToastUtils.showMessage(0, msg);

        // Only a failed first page calls finishLoading; a failed later page shows the message and
        // nothing more.
        if (page == 1) {
            binding.workList.finishLoading();
        }
    }

    @Override
    public final void showMsgInfo(AuthorMsgInfoEntity msgInfo) {
        // 签约邀请信息
        if (msgInfo.getSignInfo() == null) {
            // No sign info means no pending invitation, so the banner is hidden.
            binding.workLayout.setVisibility(View.GONE);
        } else {
            List<String> books = getSignedBookIds();
            // 未处理过的邀请才显示
            bookId = msgInfo.getSignInfo().getBookId();
            // bookId is updated before the check so that a later banner tap opens this book. If
            // the stored list already holds the id the banner stays GONE, otherwise it is VISIBLE,
            // and the title text is set either way.
            binding.workLayout.setVisibility(books.contains(bookId) ? View.GONE : View.VISIBLE);
            binding.titleText.setText(msgInfo.getSignInfo().getContent());
        }
    }
}
