/*
 * Shows a paged list of wait-for-free books for one time range, plus a horizontal row of
 * recommended books that stays hidden until a callback fills it. The base refresh fragment drives
 * it: getAdapter() must run before initView(), which wires click handlers onto the adapter it
 * created, and loadData() sends each page request to a PelnoTixRequestCallback. That callback asks
 * for recommendations when the first page comes back empty, and PelnoTixRecommendCallback then
 * toggles emptyLayout and fills recommendAdapter. Tapping a list row either opens the reader at
 * once or first asks the server to unlock the book.
 */
package app.pelnotix;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.PelnoTixRecyclerView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.talvetix.adapter.PelnoTixAdapter;
import com.evvodex.vixs.talvetix.adapter.PelnoTixRecommendAdapter;
import com.evvodex.vixs.talvetix.entity.PelnoTixRecommendBean;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.search.entity.PelnoTixBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import app.http.request.StatRequest;
import com.evvodex.common.base.BaseRefreshLoadFragment;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import app.ui.binding.NestedScrollRecyclerBinding;
import app.stat.StatCallback;
import app.stat.StatReporter;
import com.statuslayoutmanager.library.StatusLayoutManager;
import d.a0.AppUtils;

public class PelnoTixFragment extends BaseRefreshLoadFragment {

    /**
     * Created and stored by getAdapter(); initView() and the page callbacks reach the list through
     * this field.
     */
    public PelnoTixAdapter pelnoTixAdapter;
    public PelnoTixRecommendAdapter recommendAdapter;
    public RecyclerView recommendRecyclerView;
    /**
     * Despite its name, this is the row holding the recommendations: PelnoTixRecommendCallback
     * makes it visible when recommendations arrive and hides it when none do.
     */
    public LinearLayout emptyLayout;

    /**
     * Only the exact value "TODAY" selects interval 0 in loadData(); any other string selects
     * interval 1.
     */
    public String listType = "TODAY";

    /**
     * Zero-based index of the first page; PelnoTixRequestCallback compares its page against this
     * to decide whether to fetch recommendations.
     */
    public static final int INITIAL_PAGE = 0;

    @Override
    public void registerView() {
        super.registerView();
        // Throws if the fragment was created without an arguments bundle; a bundle with no "type"
        // key keeps the "TODAY" default.
        this.listType = getArguments().getString("type", "TODAY");
    }

    @Override
    public ViewBinding createBinding(ViewGroup root) {
        return inflateBinding();
    }

    // Binds the layout's views by hand and fails on the first one that is missing
    public NestedScrollRecyclerBinding inflateBinding() {
        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes.
        View view = getLayoutInflater().inflate(R.layout.nested_scroll_recycler, null, false);
        // missingId always holds the ID of the view being looked up next, so whichever lookup
        // returns null, the exception below names that view; for example, if only refreshView is
        // absent, missingId is R.id.refreshView when the code falls through.
        int missingId = R.id.linearLayout5;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout5);
        if (linearLayout != null) {
            missingId = R.id.recyclerView5;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView5);
            if (recyclerView != null) {
                missingId = R.id.pelnoTixRecyclerView;
                PelnoTixRecyclerView pelnoTixRecyclerView = (PelnoTixRecyclerView) view.findViewById(R.id.pelnoTixRecyclerView);
                if (pelnoTixRecyclerView != null) {
                    missingId = R.id.refreshView;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshView);
                    if (smartRefreshLayout != null) {
                        // The root view itself is cast to NestedScrollView, so the layout's root
                        // element must be of that type or this throws ClassCastException.
                        return new NestedScrollRecyclerBinding((NestedScrollView) view, linearLayout, recyclerView,
                                pelnoTixRecyclerView, smartRefreshLayout);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin is in raw pixels, not dp. The loading layout is used only after
        // getLoadingLayout().
        layoutParams.topMargin = 500;
        statusLayoutManager.getLoadingLayout();
        statusLayoutManager.getLoadingLayout().setLayoutParams(layoutParams);

        // binding is the object built by createBinding(), so this cast holds as long as
        // createBinding() keeps returning inflateBinding().
        emptyLayout = ((NestedScrollRecyclerBinding) binding).linearLayout;
        recommendRecyclerView = ((NestedScrollRecyclerBinding) binding).recyclerView;
        recommendAdapter = new PelnoTixRecommendAdapter();
        // Recommendations scroll sideways, not in list order down the page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recommendRecyclerView.setLayoutManager(layoutManager);

        // The first argument is taken from the adapter's data size at this moment, before
        // PelnoTixRecommendCallback has called replaceData() with any recommendations.
        SpaceItemDecoration spacingItemDecoration = new SpaceItemDecoration(
                recommendAdapter.getData().size() - 1,
                AppUtils.dpToPx(19.0F),
                0
        );

        recommendRecyclerView.addItemDecoration(spacingItemDecoration);
        recommendRecyclerView.setAdapter(recommendAdapter);

        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped recommendation is reported to analytics, its detail page is opened,
                // and a click stat is sent, in that order.
                PelnoTixRecommendBean data = (PelnoTixRecommendBean) adapter.getItem(position);
                // 推书
                SensorsPool.youMightLikeBookClick(SensorEvents.YoumightlikeBookModule.renraNix, data.getSensorData());
                // 跳转详情页
                BookDetail2Activity.launch(
                        activity,
                        data.getBook_id() + "",
                        data.getBook_type(),
                        SourceEnum.BOOK_WAIT_FREE.getType(),
                        SourceSubEnum.OTHERS.getType(),
                        data.getItem_id(),
                        OperateEnum.MORE_BOOK_WAIT_FREE.getId(),
                        position,
                        new SensorsBookParams(SensorEvents.BookEntry.readRenranixGuesslike)
                                .setModuleSort(data.getSensorData().getModuleSort())
                );
                // 上报点击猜你喜欢
                int itemId = data.getItem_id();
                int bookId = data.getBook_id();
                // The stat request runs with its own StatCallback, separate from the page list
                // callbacks.
                RequestBuilder request = new StatRequest("v3.book/stat");
                request.addParam("action_type", "1");
                request.addParam("object_type", "6");
                request.addParam("object_value", "" + itemId);
                request.addParam("book_id", "" + bookId);
                request.addParam("network_type", StatReporter.getNetworkType());
                // trigger_time is whole seconds: 12,345 ms becomes "12" through the integer
                // division.
                request.addParam("trigger_time", "" + System.currentTimeMillis() / 1000L);
                request.enqueue(new StatCallback());
            }
        });

        // Relies on createAdapter() having set pelnoTixAdapter before initView runs.
        pelnoTixAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks always go through the unlock request with position 0 and auto-read
                // on, whatever the row's unlock type.
                PelnoTixBean data = (PelnoTixBean) adapter.getItem(position);

                unlockBook("" + data.getBookId(), data.getBookType(), 0, true, data.getItemId());
            }
        });

    }

    @Override
    public BaseQuickAdapter<PelnoTixBean, BaseViewHolder> getAdapter() {
        // Each call makes a new adapter and overwrites the field, so the field follows whichever
        // adapter the base class last received.
        pelnoTixAdapter = new PelnoTixAdapter();
        return pelnoTixAdapter;
    }

    @Override
    public void configStatusLayout(StatusLayoutManager.Builder callback) {
        callback.setEmptyLayout(R.layout.layout_empty_view_2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is requested again every time the fragment comes back to the foreground, not
        // only on first display.
        onRefresh(refreshLayout);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, int position) {
        PelnoTixBean item = (PelnoTixBean) adapter.getItem(position);

        // Passed on as the position argument, so both branches below open the reader with 0.
        int discoverColumnId = 0;
        // Unlock type 1 needs the server unlock first; every other type records the trace and
        // opens the reader directly.
        if (item.getUnlockType() == 1) { // 点击解锁
            unlockBook("" + item.getBookId(), item.getBookType(), discoverColumnId, true, item.getItemId());
        } else {
            // 上报阅读行为
            CacheTraceData.setTraceData("" + item.getBookId(), item.getBookType() + "", SourceEnum.BOOK_WAIT_FREE.getType() + "", SourceSubEnum.OTHERS.getType() + "", item.getItemId(), OperateEnum.MORE_BOOK_WAIT_FREE.getId(), position + "");
            // 跳阅读器
            ContentUtil.jumpReader(this.activity, item.getBookId() + "", item.getBookType(), discoverColumnId, true, new SensorsBookParams(SensorEvents.BookEntry.readRenranixHistory));
        }
    }

    /**
     * Sends the one-click unlock for bookId; position and autoRead are only used once the response
     * succeeds, for the trace and the reader launch.
     */
    public final void unlockBook(String bookId, int bookType, int position, boolean autoRead, String item) {
        RequestBuilder request = new ApiRequest("v3.book/oneClickUnlock");
        request.addParam("book_id", bookId + "");
        request.enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The reader opens only when result is 1 and data is non-null; result 1 with null
                // data, any other result, and onFailure all show the same error toast.
                BaseTr data = (BaseTr) result;
                if (data.getResult() == 1) {
                    if (data.getData() != null) {
                        // 上报阅读行为
                        CacheTraceData.setTraceData(bookId, bookType + "", SourceEnum.BOOK_WAIT_FREE.getType() + "", SourceSubEnum.OTHERS.getType() + "", item, OperateEnum.MORE_BOOK_WAIT_FREE.getId(), position + "");
                        // 跳阅读器
                        ContentUtil.jumpReader(activity, bookId, bookType, position, autoRead, new SensorsBookParams(SensorEvents.BookEntry.readRenranixHistory));
                    } else {
                        ToastUtils.show(activity.getString(R.string.reward_video_error), 0);
                    }
                } else {
                    ToastUtils.show(activity.getString(R.string.reward_video_error), 0);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(activity.getString(R.string.reward_video_error), 0);
            }
        });
    }

    @Override
    public void loadData(final int index) {
        ApiRequest request = new ApiRequest("v3.book/renraNix");
        // "TODAY" sends time_interval "0", any other listType sends "1".
        request.addParam("time_interval", listType.equals("TODAY") ? "0" : "1");

        // The server counts pages from 1 while index is zero-based: index 0 (INITIAL_PAGE)
        // requests page "1", index 2 requests page "3".
        request.addParam("page", (index + 1) + "");
        // The callback keeps the zero-based index, not the page number sent, so it can compare
        // against INITIAL_PAGE.
        request.enqueue(new PelnoTixRequestCallback(this, index));
    }
}
