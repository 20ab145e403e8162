/*
 * Shows a paged list of books for one tab, chosen from the type argument, and lets the user unlock
 * a book or open it in the reader. loadData sends the tab and a one-based page and hands the
 * result to the shared request control. When the first page comes back empty, loadData also
 * fetches a recommendation list into a horizontal row. Tapping a list item either unlocks the book
 * or opens the reader, tapping a child view always unlocks, and tapping a recommendation opens the
 * book detail page. onResume calls onRefresh each time the fragment resumes.
 */
package com.evvodex.vixs.talvetix.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseRefreshLoadFragment;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.retrofit.OnHttpRequestListener;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.common.widget.PelnoTixRecyclerView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.talvetix.adapter.PelnoTixAdapter;
import com.evvodex.vixs.talvetix.adapter.PelnoTixRecommendAdapter;
import com.evvodex.vixs.talvetix.entity.PelnoTixRecommendBean;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.FragmentPelnoTixBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.search.entity.PelnoTixBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.util.List;

public class PelnoTixFragment extends BaseRefreshLoadFragment<PelnoTixBean, FragmentPelnoTixBinding> {

    /**
     * Stays TODAY until registerView reads the arguments. Any other value makes loadData send
     * time_interval "1".
     */
    public String tabType = "TODAY";
    public PelnoTixRecyclerView recommendRecyclerView;
    public PelnoTixRecommendAdapter recommendAdapter;
    public LinearLayout recommendContainer;
    /**
     * Assigned only in getAdapter and used in initView and loadData, so getAdapter must already
     * have run before either of them.
     */
    public PelnoTixAdapter pelnoTixAdapter;

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the reader or the detail page refreshes the
        // list.
        onRefresh(refreshLayout);
    }

    @Override
    public final void registerView() {
        super.registerView();

        // Falls back to TODAY when the key is absent. getArguments must not be null, so the
        // fragment has to be created with a Bundle.
        tabType = getArguments().getString("type","TODAY");
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // LayoutParams margins are in pixels, so the loading view sits 500 px down, not 500 dp.
        layoutParams.topMargin = 500;
        statusLayoutManager.getLoadingLayout();
        statusLayoutManager.getLoadingLayout().setLayoutParams(layoutParams);

        recommendContainer = binding.linearLayout;
        recommendRecyclerView = binding.waitList;
        recommendAdapter = new PelnoTixRecommendAdapter();
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The adapter has just been created and holds no data, so itemSize is 0 - 1 = -1 when
        // passed to SpaceItemDecoration.
        int itemSize = recommendAdapter.getData().size() - 1;
        recommendRecyclerView.addItemDecoration(new SpaceItemDecoration(itemSize, SizeUtil.dp2px(19.0F), 0));

        recommendRecyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The cast holds because recommendAdapter is filled only from the
                // recommendBookForRenraNix response, which is parsed as PelnoTixRecommendBean.
                PelnoTixRecommendBean recommendBean = (PelnoTixRecommendBean) adapter.getItem(position);

                SensorsPool.youMightLikeBookClick("wait_free", recommendBean.getSensorData());

                // The book id is sent as a string and the tapped position is passed through.
                // moduleSort falls back to 0 when the recommendation has no sensorData, so a
                // missing payload still opens the page.
                BookDetail2Activity.launch(activity, recommendBean.getBook_id() + "",
                        recommendBean.getBook_type(), SourceEnum.BOOK_WAIT_FREE.getType(),
                        SourceSubEnum.OTHERS.getType(), recommendBean.getItem_id(),
                        OperateEnum.MORE_BOOK_WAIT_FREE.getId(),
                        position, new SensorsBookParams("read_renranix_guesslike")
                        .setModuleSort(recommendBean.getSensorData()!= null ? recommendBean.getSensorData().getModuleSort() :0));

                AnalyticsPool.postBookStat(recommendBean.getItem_id(), recommendBean.getBook_id());
            }
        });

        // Relies on getAdapter having set pelnoTixAdapter already. A tap on any child view unlocks
        // the book without checking its unlock type, unlike onListItemClick.
        pelnoTixAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                PelnoTixBean item = (PelnoTixBean) adapter.getItem(position);

                String bookId = item.getBookId() + "";
                // The book type is the value passed as unlockBook's chapterIndex parameter.
                int chapterIndex = item.getBookType();
                String bookName = item.getBookName();

                unlockBook(chapterIndex, bookId, bookName);
            }
        });
    }

    @Override
    public final void configStatusLayout(StatusLayoutManager.Builder builder) {
        // This layout becomes the loading view, which initView later pushes down with a 500 px top
        // margin.
        builder.setLoadingLayout(R.layout.pelno_tix_fragment);
    }

    @Override
    public final FragmentPelnoTixBinding createBinding(ViewGroup parent) {
        // The parent argument is not used; the binding is inflated from the fragment's own
        // inflater.
        return FragmentPelnoTixBinding.inflate(getLayoutInflater());
    }

    @Override
    public final BaseQuickAdapter<PelnoTixBean, BaseViewHolder> getAdapter() {
        pelnoTixAdapter = new PelnoTixAdapter();
        return pelnoTixAdapter;
    }

    @Override
    public final void loadData(int page) {

        PostRequest request = ViseHttp.a("v3.book/renraNix");
        // TODAY maps to "0" and every other tab type maps to "1".
        request.c("time_interval", tabType.equals("TODAY") ? "0" : "1");
        // page counts from zero here, as the page == 0 check below shows, and is sent one-based:
        // page 0 goes out as "1" and page 2 as "3".
        request.c("page", (page + 1) + "");
        request.f(new ACallback<BaseTr<List<PelnoTixBean>>>() {

            @Override
            public void a(int code, String msg) {

                // Reports the message to the shared request control, together with this fragment's
                // request control.
                FastManager.getInstance().httpRequestControl.onRequestError(createRequestControl(), msg);
            }

            @Override
            public void b(BaseTr<List<PelnoTixBean>> data) {

                // Only a result of 1 counts as success; any other value goes to the else branch.
                if (data.getResult() == 1) {

                    //当第一页数据为空时，获取推荐数据
                    if (page == 0 && data.getData().size() == 0) {

                        // The success handling below runs whatever this request returns. The page
                        // is fixed at "1", so only the first page of recommendations is requested.
                        BaseHttpRequest request = ViseHttp.a("v3.book/recommendBookForRenraNix");
                        request.c("page", "1");
                        request.f(new ACallback<BaseTr<List<PelnoTixRecommendBean>>>() {

                            // An empty body, so a failure leaves recommendContainer with whatever
                            // visibility it already had.
                            @Override
                            public void a(int code, String msg) {

                            }

                            @Override
                            public void b(BaseTr<List<PelnoTixRecommendBean>> data) {

                                // Shows the row only for a successful, non-empty list. A result
                                // other than 1, null data or an empty list hides it.
                                if (data.getResult() == 1 && data.getData() != null && data.getData().size() > 0) {

                                    recommendContainer.setVisibility(View.VISIBLE);
                                    recommendAdapter.replaceData(data.getData());

                                } else {

                                    recommendContainer.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                    // Passes this page's list to the shared request control. Its onLoadMoreEnd
                    // callback ends load-more on the main adapter with true.
                    FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), data.getData(), new OnHttpRequestListener() {
                        @Override
                        public void onLoadMoreEnd() {

                            pelnoTixAdapter.loadMoreEnd(true);
                        }
                    });

                } else {

                    // A result other than 1 is still reported through onRequestSuccess, but with
                    // null data and no listener.
                    FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), null, null);
                }
            }
        });
    }

    @Override
    public final void onListItemClick(BaseQuickAdapter adapter, int position) {

        PelnoTixBean item = (PelnoTixBean) adapter.getItem(position);
        // Items with unlock type 1 go through unlockBook; every other value opens the reader
        // directly.
        if (item.getUnlockType() == 1) {

            //解锁
            String bookId = item.getBookId() + "";
            int chapterIndex = item.getBookType();
            String bookName = item.getBookName();

            unlockBook(chapterIndex, bookId, bookName);

        } else {

            // The trace is cached before the reader opens, with the list position as a string; for
            // example, the third row records "2".
            CacheTraceData.setTraceData(item.getBookId() + "", item.getBookType(),
                    SourceEnum.BOOK_WAIT_FREE.getType(), SourceSubEnum.OTHERS.getType(),
                    item.getBookName(), OperateEnum.MORE_BOOK_WAIT_FREE.getId(),
                    position + "");

            // Opens at index 0 with the flag true, the same values unlockBook uses after a
            // successful unlock.
            ContentUtil.jumpReader(activity,
                    item.getBookId() + "", item.getBookType(), 0, true,
                    new SensorsBookParams("read_renranix_history"));
        }
    }

    /**
     * 一键解锁
     *
     * @param chapterIndex 章节索引
     * @param bookId       书籍id
     * @param bookName     书籍名称
     */
    public final void unlockBook(int chapterIndex, String bookId, String bookName) {

        // Only the book id is sent. chapterIndex and bookName are used only once the response
        // arrives.
        BaseHttpRequest request = ViseHttp.a("v3.book/oneClickUnlock");
        request.c("book_id", "" + bookId);
        request.f(new ACallback<BaseTr<Object>>() {

            // Fixed values, so the trace records "0" here rather than a list position.
            private final int startIndex = 0;
            private final boolean readNow = true;

            @Override
            public void a(int code, String msg) {

                // A request failure and a rejected unlock show the same toast.
                ToastUtils.show(0, activity.getString(R.string.on_ad_failed_text));
            }

            @Override
            public void b(BaseTr<Object> data) {

                // Needs a result of 1 and non-null data; a result of 1 with null data still shows
                // the failure toast.
                if (data.getResult() == 1 && data.getData() != null) {

                    CacheTraceData.setTraceData(bookId, chapterIndex,
                            SourceEnum.BOOK_WAIT_FREE.getType(),
                            SourceSubEnum.OTHERS.getType(),
                            bookName, OperateEnum.MORE_BOOK_WAIT_FREE.getId(),
                            startIndex + "");

                    ContentUtil.jumpReader(activity, bookId, chapterIndex, startIndex, readNow,
                            new SensorsBookParams("read_renranix_history"));

                } else {
                    ToastUtils.show(0, activity.getString(R.string.on_ad_failed_text));
                }
            }
        });
    }
}
