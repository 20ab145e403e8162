/*
 * Author dashboard draft box for one book, given by the bookId and bookName arguments. It sets up
 * a paged, divided draft list whose row and delete taps go to separate handlers. It loads drafts
 * through the presenter sorted by the fixed sortOrder. After a draft is deleted or a
 * SaveDraftEvent arrives, it reloads from page 1.
 */
package com.evvodex.vixs.author.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorDraftListAdapter;
import com.evvodex.vixs.author.entity.DraftListEntity;
import com.evvodex.vixs.author.event.SaveDraftEvent;
import com.evvodex.vixs.author.presenter.AuthorDraftListP;
import com.evvodex.vixs.databinding.FragmentDraftListBinding;

import java.util.List;

/**
 * @function 作者后台—草稿箱
 */
public class AuthorDraftListFragment extends BaseFragment implements AuthorDraftListP.IView {

    public AuthorDraftListAdapter adapter;

    public AuthorDraftListP presenter;

    /**
     * Read from the arguments in initView; without arguments it stays null, and lazyLoad then
     * skips loading.
     */
    public String bookId;
    public String bookName;

    /**
     * The same sort string is sent with every draft request: initial load, paging, refresh and
     * reload after a delete.
     */
    public final String sortOrder = "id:desc";

    @Override
    public final void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // With no arguments, bookId and bookName keep their current values.
        if (bundle != null) {
            bookId = bundle.getString("bookId");
            bookName = bundle.getString("bookName");
        }

        // The presenter is attached before the refresh listener is set, because that listener
        // calls it.
        presenter = new AuthorDraftListP(this);
        presenter.attach(this, getActivity());

        ((FragmentDraftListBinding) binding).draftList.setLayoutManager(new LinearLayoutManager(activity));
        //线性分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // A colour drawable, rather than the default divider, draws the line between draft rows.
        itemDecoration.setDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_EEF2F7)));
        ((FragmentDraftListBinding) binding).draftList.getRecyclerView().addItemDecoration(itemDecoration);

        // Row taps go to a shared handler built with this fragment and the value 2; child taps go
        // to the delete handler.
        adapter = new AuthorDraftListAdapter();
        adapter.setOnItemClickListener(new AuthorFragmentClickHandler(this, 2));
        adapter.setOnItemChildClickListener(new AuthorDraftListFragment$1(this));
        ((FragmentDraftListBinding) binding).draftList.setOnRefreshClickListener(new AuthorDraftListFragment$2(this));
        ((FragmentDraftListBinding) binding).draftList.setAdapter(adapter);
    }

    @Override
    public final void lazyLoad() {
        // Loading requires both a book id and an attached presenter, since SaveDraftEvent can call
        // lazyLoad too.
        if (!TextUtils.isEmpty(bookId) && null != presenter) {
            presenter.loadDraftList(1, bookId, sortOrder);
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        return FragmentDraftListBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public final void showDraftList(int nextPage, List<DraftListEntity> draftList) {
        ((FragmentDraftListBinding) binding).draftList.setPageData(nextPage, draftList);
    }

    @Override
    public final void showDraftListError(int currentPage, String msg) {
        // Only a failed first page ends the list's loading state; later page failures just show
        // the message.
        if (currentPage == 1) ((FragmentDraftListBinding) binding).draftList.finishLoading();
        ToastUtils.show(0, msg);
    }

    @Override
    public final void onDraftDeleted() {
        // The loading dialog is closed, success is reported, and then page 1 reloads so the
        // deleted draft leaves the list.
        dismissLoadingDialog();
        ToastUtils.show(0, getString(R.string.delete_success));
        presenter.loadDraftList(1, bookId, sortOrder);
    }

    @Override
    public final void showDeleteError(String msg) {
        // The loading dialog is closed and the presenter's message is shown; the list itself is
        // not reloaded.
        dismissLoadingDialog();
        ToastUtils.show(0, msg);
    }

    @Subscribe
    public void update(IEvent event) {
        if (event instanceof SaveDraftEvent) {
            // The isAdded check skips the reload when the fragment is not attached to its
            // activity.
            if (isAdded()) lazyLoad();
        }
    }

    public interface OnRefreshListener {

    }
}
