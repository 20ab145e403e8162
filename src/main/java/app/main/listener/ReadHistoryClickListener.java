/*
 * Opens a book from the reading-history list. It logs the read under "read_history" and stores
 * trace data with the OTHERS source and sub-source and the BOOK_HISTORY operation. Then it opens
 * the reader at the book's saved list_order converted to a zero-based index, using history entry
 * parameters, and reports the click to analytics.
 */
package app.main.listener;

import android.view.View;

import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import app.tools.build.outline.StringUtils;
import app.track.event.EventLogger;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.main.adapter.ReadHistoryAdapter;
import com.evvodex.vixs.main.entity.BookHistoryEntity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class ReadHistoryClickListener implements View.OnClickListener {
    public final  ReadHistoryAdapter adapter;
    public final  BookHistoryEntity book;
    public final  BaseViewHolder holder;
  
    @Override
    public final void onClick(View v) {
        // The adapter is not used after this check; a null adapter throws before any logging or
        // navigation.
        Objects.requireNonNull(this.adapter);
        EventLogger.logReadBook("read_history", this.book.book_id, this.book.book_name, "");
        // The type and source values are joined with an empty string to pass them as text, and the
        // groom argument is empty.
        CacheTraceData.setTraceData(book.book_id, "" + book.book_type, "" + SourceEnum.OTHERS.getType(),
            "" + SourceSubEnum.OTHERS.getType(), "", OperateEnum.BOOK_HISTORY.getId(),
            StringUtils.buildViewTag(holder, new StringBuilder(), ""));
        // list_order is treated as one-based: 5 becomes 4, and 0 or any negative value becomes 0,
        // so the reader never gets a negative index.
        int listOrder = this.book.list_order;
        if (listOrder > 0) {
          listOrder--;
        } else {
          listOrder = 0;
        }
        // The context comes from the clicked view, not from the holder's item view.
        ContentUtil.jumpReader(v.getContext(), this.book.book_id, this.book.book_type, listOrder, true,
            new SensorsBookParams(SensorEvents.BookEntry.readHistory));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }

    public ReadHistoryClickListener(ReadHistoryAdapter adapter, BookHistoryEntity book, BaseViewHolder holder)
        {
          this.adapter = adapter;
          this.book = book;
          this.holder = holder;
        }
}
