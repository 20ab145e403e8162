/*
 * Lists the books of one discover column in a pull-to-refresh, load-more list. launch packs the
 * title, column id, channel ids and jump type into the intent, and beforeSetContentView reads them
 * back. loadData posts the reader preference, the R18 flag, the column id and a page number, and
 * BookListCallback passes the reply to the base class's request control. A tap sends tracking
 * data, then opens either the reader or the book detail page, depending on jumpType.
 */
package com.evvodex.vixs.talvetix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.talvetix.adapter.BookListAdapter;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.ActivityBookListBinding;
import com.evvodex.vixs.main.entity.BookEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 书城 - 全部书单页
 */
public class BookListActivity extends BaseRefreshLoadActivity<BookEntity, ViewBinding> {

    /**
     * These are filled from the launch extras in beforeSetContentView, so they are null, or 1 for
     * jumpType, if the activity is started without launch.
     */
    public String title;
    public String columnId;
    public int jumpType;
    public String channelId;
    public String discoverColumnId;

    /**
     * The extra keys here must match those read in beforeSetContentView; column_id is the only one
     * stored under a differently spelled key.
     */
    public static void launch(Context context, String title, String column_id,
                              String channelId, String discoverColumnId, int jumpType) {
        Intent intent = new Intent(context, BookListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("column_id", column_id);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("channelId", channelId);
        intent.putExtra("discoverColumnId", discoverColumnId);
        context.startActivity(intent);
    }

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        title = getIntent().getStringExtra("title");
        columnId = getIntent().getStringExtra("column_id");
        // Defaults to 1, so a missing extra opens the detail page rather than the reader.
        jumpType = getIntent().getIntExtra("jumpType", 1);
        channelId = getIntent().getStringExtra("channelId");
        discoverColumnId = getIntent().getStringExtra("discoverColumnId");
    }

    @Override
    public ViewBinding initViewBinding() {
        return ActivityBookListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((ActivityBookListBinding) viewBinding).toolbar.titleView.setText(title);
        ((ActivityBookListBinding) viewBinding).toolbar.backButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public BaseQuickAdapter<BookEntity, BaseViewHolder> getAdapter() {
        BookListAdapter topRankingListAdapter = new BookListAdapter();
        // The adapter uses the channel id as its sensor name.
        topRankingListAdapter.sensorName = channelId;
        return topRankingListAdapter;
    }

    @Override
    public void loadData(int pageIndex) {
        PostRequest postRequest = ViseHttp.POST("v3.discover/getColumnBooks");
        String preference = SPUtils.getString2("READ_PREFERENCE", "");
        // Only the stored value "MAN" sends preference 2; any other value, including the empty
        // default, sends 1.
        postRequest.addParam("preference", preference.equals("MAN") ? "2" : "1");
        // IS_R18 is sent as stored, defaulting to "0".
        postRequest.addParam("is_r18", SPUtils.getString2("IS_R18", "0"));
        postRequest.addParam("column_id", columnId);
        // The base class counts pages from 0 while the request counts from 1, so pageIndex 0 sends
        // page "1".
        postRequest.addParam("page", (pageIndex + 1) + "");
        postRequest.request(new BookListCallback(this));
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, int position) {
        BookEntity item = (BookEntity) adapter.getData().get(position);
        SensorsPool.discoverBookClick(item.getSensorData(), channelId);
        // When an item has no sensor data, the section id falls back to "" and the module sort to
        // 0.
        SensorsBookParams entity = new SensorsBookParams("read_discover_column")
                .setSectionId(item.getSensorData() != null ? item.getSensorData().getSectionId() : "")
                .setModuleSort(item.getSensorData() != null ? item.getSensorData().getModuleSort() : 0)
                .setChannelId(channelId)
                .setDiscoverColumnId(discoverColumnId);
        // jumpType 0 opens the reader directly and any other value opens the detail page. Both
        // paths tag the visit with source BOOK_STORE, sub-source OTHERS, operation MORE_BOOK and
        // the tapped position.
        if (jumpType == 0) {
            // The reader path records the tracking values in CacheTraceData before jumping,
            // whereas the detail path passes the same values to launch directly.
            CacheTraceData.setTraceData("" + item.getBook_id(), item.getBook_type(),
                    SourceEnum.BOOK_STORE.getType(), SourceSubEnum.OTHERS.getType(),
                    "0", OperateEnum.MORE_BOOK.getId(), position + "");
            ContentUtil.jumpReader(mContext, "" + item.getBook_id(), item.getBook_type(), 0, true, entity);
        } else {
            // An exception from launch is printed and swallowed, so the tap then does nothing.
            try {
                BookDetail2Activity.launch(mContext, "" + item.getBook_id(), item.getBook_type(),
                        SourceEnum.BOOK_STORE.getType(), SourceSubEnum.OTHERS.getType(), 0L,
                        OperateEnum.MORE_BOOK.getId(), position, entity
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
