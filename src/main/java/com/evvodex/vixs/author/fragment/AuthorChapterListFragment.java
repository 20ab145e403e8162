package com.evvodex.vixs.author.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.author.activity.AuthorChapterEditActivity;
import com.evvodex.vixs.author.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.author.adapter.AuthorChapterAdapter;
import com.evvodex.vixs.author.entity.AuthorChapterEntity;
import com.evvodex.vixs.author.event.SubmitEvent;
import com.evvodex.vixs.databinding.FragmentChapterListBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.widget.RefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * Chapter list for one book, fetched 20 at a time with the highest list_order first. bookId and
 * novelTitle must be set on the fields directly, and nothing loads while bookId is empty.
 */
public class AuthorChapterListFragment extends BaseFragment {

    public String bookId;
    public String novelTitle;

    public AuthorChapterAdapter adapter;
    public final String sortOrder = "list_order:desc";

    @Override
    public final ViewBinding createBinding(ViewGroup container) {

        return FragmentChapterListBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        Bundle args = getArguments();

        ((FragmentChapterListBinding) binding).chapterList.setLayoutManager(new LinearLayoutManager(activity));
        // 创建Adapter
        adapter = new AuthorChapterAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                AuthorChapterEntity entity = adapter.getItem(i);

                AuthorChapterEditActivity.start(activity, bookId, entity.getChapterId(), novelTitle, entity.getTitle());
            }
        });


        ((FragmentChapterListBinding) binding).chapterList.setOnRefreshClickListener(new RefreshRecyclerView.OnRefreshListion() {
            @Override
            public void onRefresh() {
                // Inside AuthorNovelDetailActivity, a pull-to-refresh also reloads the novel
                // details shown above the list.
                if (getActivity() instanceof AuthorNovelDetailActivity) {
                    AuthorNovelDetailActivity parent = (AuthorNovelDetailActivity) getActivity();
                    parent.presenter.queryBook(parent.bookId);
                }
                loadChapters(1);
            }

            @Override
            public void onLoadMore(int page) {
                loadChapters(page);
            }

            @Override
            public void onReload(int page) {
                loadChapters(page);
            }
        });

        ((FragmentChapterListBinding) binding).chapterList.setAdapter(adapter);
    }

    @Override
    public final void lazyLoad() {
        if (!TextUtils.isEmpty(bookId)) {
            loadChapters(1);
        }
    }

    public final void loadChapters(int page) {
        // With no bookId the refresh is ended at once, so the spinner does not keep turning with
        // no request behind it.
        if (TextUtils.isEmpty(bookId)) {
            ((FragmentChapterListBinding) binding).chapterList.finishRefresh();
            return;
        }

        BaseHttpRequest request = ViseHttp.newRequest("writer.creation/getChapterList");
        request.addParam("book_id", this.bookId);
        // Pages start at 1, and each page holds up to 20 chapters.
        request.addParam("page", page + "");
        request.addParam("sort", sortOrder);
        request.addParam("limit", "20");
        request.execute(new ACallback<BaseTr<List<AuthorChapterEntity>>>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                // The response can arrive after the fragment is detached. Touching the binding or
                // toasting at that point is skipped.
                if (isAdded()) {
                    // Only a first-page failure ends the refresh. A failed load-more shows just
                    // the message.
                    if (page == 1)
                        ((FragmentChapterListBinding) binding).chapterList.finishRefresh();
                    ToastUtils.show(0, errMsg);
                }
            }

            @Override
            public void onSuccess(BaseTr<List<AuthorChapterEntity>> responseBody) {
                if (isAdded()) {
                    // A response counts as usable only when result is 1 and data is present.
                    // Anything else is handled like a failure.
                    if (responseBody.getResult() == 1 && responseBody.getData() != null) {
                        ((FragmentChapterListBinding) binding).chapterList.setPageData(page, responseBody.getData());
                    } else {
                        if (page == 1)
                            ((FragmentChapterListBinding) binding).chapterList.finishRefresh();

                        ToastUtils.show(0, responseBody.getErrorMsg());
                    }
                }
            }
        });
    }


    // region Event

    public interface OnRefreshListener {
    }

    /**
     * A SubmitEvent reloads page 1 while the fragment is attached, so submitted changes appear in
     * the list.
     */
    @Subscribe
    public void update(IEvent event) {
        if (event instanceof SubmitEvent) {
            if (isAdded())
                lazyLoad();
        }
    }
    // endregion
}
