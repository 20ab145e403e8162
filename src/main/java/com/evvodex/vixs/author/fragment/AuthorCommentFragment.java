/*
 * Author dashboard screen that lists readers' comments, with keyword search, a filter dialog,
 * paging and like toggling. The view callbacks and listener classes all read and write the public
 * search fields kept here. Each list request passes the current keyword, type, book id and date
 * bounds to the presenter. The presenter answers through the IView methods, which fill the refresh
 * list or update a single row.
 */
package com.evvodex.vixs.author.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.LoadDialog;
import com.evvodex.vixs.author.adapter.AuthorCommentAdapter;
import com.evvodex.vixs.author.entity.AuthorCommentListEntity;
import com.evvodex.vixs.author.entity.OnShelvesBooksEntity;
import com.evvodex.vixs.author.presenter.AuthorCommentP;
import com.evvodex.vixs.databinding.FragmentAuthorCommentBinding;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.widget.PointLoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 作者后台—评论
 */
public class AuthorCommentFragment extends BaseFragment implements AuthorCommentP.IView {

    public AuthorCommentAdapter adapter;

    public AuthorCommentP presenter;

    /**
     * Empty keyword and filter strings, together with zero dates, are what the first load and
     * every reload send until the user searches or filters.
     */
    public String keyword = "";

    public String filterType = "";

    public String filterBookId = "";

    public long filterDateStart = 0;

    public long filterDateEnd = 0;

    /**
     * Declared final so the filter dialog always reads the same instance, whose contents are
     * replaced in showOnShelvesBooks.
     */
    public final ArrayList<OnShelvesBooksEntity> bookList = new ArrayList<>();

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The presenter is created and attached before any listener is registered, because the
        // listeners call it directly.
        presenter = new AuthorCommentP(this);
        presenter.attach(this, getActivity());

        ((FragmentAuthorCommentBinding) binding).contentLayout.setOnClickListener(new AuthorCommentFragment$1(this));
        ((FragmentAuthorCommentBinding) binding).commentInput.setOnEditorActionListener(new AuthorCommentFragment$2(this));

        ((FragmentAuthorCommentBinding) binding).commentList.setLayoutManager(new LinearLayoutManager(activity));
        ((FragmentAuthorCommentBinding) binding).commentList.setOnRefreshClickListener(new AuthorCommentFragment$3(this));
        adapter = new AuthorCommentAdapter();
        adapter.setOnItemChildClickListener(new AuthorCommentFragment$4(this));
        adapter.setOnItemClickListener(new AuthorCommentFragment$5(this));
        ((FragmentAuthorCommentBinding) binding).commentList.setAdapter(adapter);
    }

    @Override
    public final void lazyLoad() {
        // Two independent requests are sent: on-shelf books for the filter dialog, and page 1 of
        // comments.
        presenter.loadOnShelvesBooks();
        presenter.loadCommentList(keyword, filterType, filterBookId, filterDateStart, filterDateEnd, 1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter is null if initView never ran.
        if (this.presenter != null) {
            this.presenter.detach();
        }
    }

    @Override
    public final void showOnShelvesBooks(List<OnShelvesBooksEntity> bookList) {
        // The list is cleared and then refilled rather than reassigned, which keeps the final list
        // that the dialog reads.
        this.bookList.clear();
        this.bookList.addAll(bookList);
    }

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        return FragmentAuthorCommentBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public final void showCommentList(int nextPage, List<AuthorCommentListEntity> list) {
        ((FragmentAuthorCommentBinding) binding).commentList.setPageData(nextPage, list);
        // The adapter receives the fragment's keyword as it stands when the result arrives, and
        // then every row is redrawn.
        adapter.keyword = keyword;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showCommentListError(int currentPage, String msg) {
        // Only a failed first page ends the list's loading state; a failure on a later page just
        // shows the message.
        if (currentPage == 1) ((FragmentAuthorCommentBinding) binding).commentList.finishLoading();
        ToastUtils.show(0, msg);
    }

    @Override
    public final void onLikeSucceeded(int position, int liked) {
        dismissLoadingDialog();
        // The position came from the tap, so it is checked against the current data size in case
        // the list has changed since the request was sent.
        if (adapter != null && adapter.getData().size() > position) {
            if (adapter.getItem(position) != null) {
                adapter.getItem(position).setLiked(liked);
                // A successful like adds one and an unlike subtracts one, so a count of 5 becomes
                // 6 when liked is 1 and 4 otherwise.
                adapter.getItem(position).setLikeCount(liked == 1 ? adapter.getItem(position).getLikeCount() + 1 : adapter.getItem(position).getLikeCount() - 1);
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public final void showMessage(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(0, msg);
    }

    @Override
    public final void showLoadingDialog() {
        // The dialog is built once and then reused by later calls.
        if (loadingDialog == null) {
            LoadDialog dialog = new LoadDialog(activity, new PointLoadingDialog(activity));
            dialog.enableCancel();
            dialog.removeDimAmount();
            dialog.clearMessage();
            loadingDialog = dialog;
        }

        // Showing the dialog only when it is hidden keeps a second request from calling show on a
        // dialog that is already open.
        if (!loadingDialog.dialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Subscribe
    public void update(IEvent event) {
        // A login event reruns lazyLoad, which fetches both the book list and the first page of
        // comments again.
        if (event instanceof LoginEvent) {
            lazyLoad();
        }
    }
}
