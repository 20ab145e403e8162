/*
 * Lists recommended books from the "recommend/cancelRecharge" endpoint one page at a time and
 * opens a tapped book in the reader. The refresh-and-load base class calls loadData with a
 * zero-based page index, and each response is handed to FastManager's shared request control
 * together with createRequestControl(). initView reads displayed_num from the launching intent,
 * and that value is sent with every page request. Clicking an item records analytics and trace
 * data for the book and then jumps to the reader.
 */
package com.evvodex.vixs.main.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.ActivityBookListBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.BookEntity;
import com.evvodex.vixs.search.adapter.BookListAdapter;
import com.evvodex.vixs.utils.UserUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BookToRechargeActivity extends BaseRefreshLoadActivity<BookEntity, ActivityBookListBinding> {

    /**
     * Equals the default that initView uses when the intent carries no displayed_num.
     */
    public static final int DEFAULT_DISPLAYED_NUM = 0;

    /**
     * Read once from the intent in initView, 0 when absent, and sent unchanged with each page
     * request.
     */
    public int displayedNum;

    @Override
    public final void loadData(int page) {
        PostRequest postRequest = ViseHttp.post("recommend/cancelRecharge");
        // The server's pages start at 1, so index 0 is sent as "1" and index 2 as "3".
        postRequest.addParam("page", String.valueOf(page + 1));
        postRequest.addParam("preference", UserUtils.getReadPreference());
        postRequest.addParam("level", String.valueOf(1));
        postRequest.addParam("displayed_num", displayedNum + "");
        postRequest.request(new ACallback<BaseTr<List<BookEntity>>>() {
            @Override
            public final void onSuccess(BaseTr<List<BookEntity>> data) {
                // Only result code 1 with a non-null list counts as data; any other reply is still
                // passed to onRequestSuccess, but with a null list instead of an error.
                if (data.getResult() == 1 && data.getData() != null) {
                    FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), data.getData(), null);
                } else {
                    FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), null, null);
                }
            }

            @Override
            public final void onFail(int errCode, String errMsg) {
                // Request failures go to onRequestError with the server or transport message.
                FastManager.getInstance().httpRequestControl.onRequestError(createRequestControl(), errMsg);
            }
        });
    }

    @Override
    public final BaseQuickAdapter<BookEntity, BaseViewHolder> getAdapter() {
        return new BookListAdapter();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        viewBinding.toolbar.rightText.setText(getResources().getString(R.string.BookToRecharge));
        viewBinding.toolbar.backIcon.setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        Intent intent = getIntent();
        // Guards against a null intent, in which case displayedNum keeps its field default of 0.
        if (intent != null) {
            displayedNum = intent.getIntExtra("displayed_num", 0);
        }
    }

    @Override
    public final ActivityBookListBinding initViewBinding() {
        return ActivityBookListBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onListItemClick(BaseQuickAdapter adapter, int position) {
        // The null check skips clicks at positions that have no item behind them.
        BookEntity bookEntity = (BookEntity) adapter.getItem(position);
        if (bookEntity != null) {
            // Records the click, then stores trace data that includes the book id, its type and
            // the list position as a string, such as "3" for the fourth row.
            AnalyticsPool.postRecommendChannelStat("", "6", bookEntity.getBook_id()+ "", "1");
            CacheTraceData.setTraceData(bookEntity.getBook_id() + "", bookEntity.getBook_type(),
                    SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType(), "0",
                    OperateEnum.RECHARGE_RECOMMEND_MORE.getId(), position + "");

            // A source tag naming this recharge-cancel list is passed to the reader along with the
            // book id.
            ContentUtil.jumpReader(mContext,
                    bookEntity.getBook_id()+ "", 1, 0, true,
                    new SensorsBookParams("recharge_cancel_recommend"));
        }
    }
}
