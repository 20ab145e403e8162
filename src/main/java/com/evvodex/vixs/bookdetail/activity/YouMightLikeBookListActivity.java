/*
 * Lists you-might-like books for one book or cartoon, loading pages from the server into a
 * RefreshRecyclerView. initView reads the id and type from the intent and sets up the list.
 * loadData then requests page 1, and the refresh view's listeners call loadPage for later pages.
 * Each answer goes to setPageData; on failure a toast is shown and the loading state ends.
 * loadPage depends on bookId and bookType having been set in initView.
 */
package com.evvodex.vixs.bookdetail.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.adapter.YouMightLikeBookListAdapter;
import com.evvodex.vixs.databinding.ActivityYouMightLikeBookLikeBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.LibBooksEntity;

import java.util.List;

public class YouMightLikeBookListActivity extends BaseActivity<ActivityYouMightLikeBookLikeBinding> {

    /**
     * Pages are numbered from DEFAULT_PAGE + 1, so the first page is 1.
     */
    public static final int DEFAULT_PAGE = 0;
    public String bookId;
    public int bookType;
    public YouMightLikeBookListAdapter adapter;

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        bookId = getIntent().getStringExtra("BOOK_ID");
        // A missing BOOK_TYPE gives 0, which loadPage handles like any type other than 1, picking
        // the cartoon strings.
        bookType = getIntent().getIntExtra("BOOK_TYPE", 0);

        viewBinding.toolBar.rightText.setText(getString(R.string.right_text_4));
        viewBinding.toolBar.backIcon.setOnClickListener(v -> onBackPressed());

        initRecyclerView();
    }

    @Override
    public final ActivityYouMightLikeBookLikeBinding initViewBinding() {
        return ActivityYouMightLikeBookLikeBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void loadData() {
        loadPage(DEFAULT_PAGE + 1);
    }

    public final void initRecyclerView() {
        adapter = new YouMightLikeBookListAdapter();
        viewBinding.refreshRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.refreshRecyclerView.setEnableRefresh(true);
        viewBinding.refreshRecyclerView.setEnableLoadMore(true);
        // Both listeners keep a reference to this activity, and the item listener reads the
        // adapter field, which is assigned at the top of this method.
        viewBinding.refreshRecyclerView.setOnRefreshClickListener(new YouMightLikeBookListActivity$2(this));
        adapter.setOnItemClickListener(new YouMightLikeBookListActivity$3(this));
        viewBinding.refreshRecyclerView.setAdapter(adapter);
    }

    /**
     * Only bookType 1 uses the book strings with the "book_id" key; any other value, including the
     * default 0, uses the cartoon strings with "cartoon_id". The page is sent as text, e.g. 2 as
     * "2".
     */
    public final void loadPage(int page) {
        BaseHttpRequest request = ViseHttp.a(bookType == 1
            ? "book/youLike"
            : "cartoon/youLike");
        request.c(bookType == 1 ? "book_id" : "cartoon_id", bookId);
        request.c("page", page + "");
        request.f(new ACallback<BaseTr<List<LibBooksEntity>>>() {
            @Override
            public void a(int errCode, String errMsg) {
                // Callback a shows errMsg as a toast and ends the loading state, whatever the
                // page.
                ToastUtils.showToast(0, errMsg);
                if (page == DEFAULT_PAGE + 1) {
                    viewBinding.refreshRecyclerView.finishLoading();
                } else {
                    viewBinding.refreshRecyclerView.finishLoading();
                }
            }

            @Override
            public void b(BaseTr<List<LibBooksEntity>> response) {
                // Rows reach the list only when the result is 1 and the data is non-null. Anything
                // else is handled like a failure, using the response's own error message.
                if (response.getResult() == 1 && response.getData() != null) {
                    viewBinding.refreshRecyclerView.setPageData(page, response.getData());
                    // The first page in schedules the second one, so the first page's reset of the
                    // list cannot drop rows of the second.
                    if (page == DEFAULT_PAGE + 1) {
                        // The scheduled call passes page 2, so it never schedules again; only a
                        // page 1 answer sets this up, 500 ms after it arrives.
                        viewBinding.refreshRecyclerView.postDelayed(() -> loadPage(page + 1), 500);
                    }
                } else {
                    ToastUtils.showToast(0, response.getErrorMsg());
                    if (page == DEFAULT_PAGE + 1) {
                        viewBinding.refreshRecyclerView.finishLoading();
                    } else {
                        viewBinding.refreshRecyclerView.finishLoading();
                    }
                }
            }
        });
    }

    /**
     * Static accessor for mContext, used by the item click listener to launch the detail screen.
     */
    public static AppCompatActivity getActivityContext(YouMightLikeBookListActivity obj) {
        return obj.mContext;
    }
}
