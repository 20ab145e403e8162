/*
 * Handles a tap on a bookshelf item. In edit mode it sets the book's checked flag to the opposite
 * of the check mark and notifies the selection listener with the full data list. It then updates
 * the mark and the cover foreground to match. Outside edit mode it logs the click with a one-based
 * position and records trace data, marked as recommended or self-added depending on groom_id. Then
 * it opens the reader at chapter 0 and reports the book to the adapter. Analytics click tracking
 * runs in both modes.
 */
package app.main.listener;

import android.view.View;

import d.a0.AppUtils;
import app.tools.build.outline.StringUtils;
import app.track.event.EventLogger;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.main.adapter.Rack2Adapter;
import com.evvodex.vixs.main.entity.JalraFenEntity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class RackBookCheckClickListener implements View.OnClickListener {
    public final  Rack2Adapter adapter;
    public final  JalraFenEntity book;
    public final  BaseViewHolder holder;
  
    @Override
    public final void onClick(View v) {
      if (adapter.editMode) {
        // The mark's old state is read before the view changes, so the listener sees the new flag
        // while the mark still shows the old one until the update below.
        this.book.isCheched = !this.holder.getView(R.id.iv_check_mark).isSelected();
        Rack2Adapter.OnSelectChangedListener listener = adapter.selectChangedListener;
        if (listener != null) {
          // The listener gets the adapter's whole data list, not only this book.
          listener.onSelectionChanged(adapter.getData());
        }
        this.holder.getView(R.id.iv_check_mark).setSelected(book.isCheched);
        adapter.applySelectedForeground(holder.getView(R.id.iv_cover), book);
      } else {
        // With a header, the layout position already counts the header row, so it is used as is;
        // without one, 1 is added. Example: the first book is at position 0 with no header and
        // reports 1; with one header it is at position 1 and also reports 1.
        SensorsPool.libraryBookClick(this.book.getSensorData(),
            adapter.getHeaderLayoutCount() > 0 ? this.holder.getLayoutPosition()
                :
                this.holder.getLayoutPosition() + 1);
        EventLogger.logReadBook("bookself", this.book.book_id, this.book.book_name, "");
        // The two branches differ only in the operation id; groom_id is passed in both, so it is
        // null in the self-added branch.
        if (this.book.groom_id != null) {
          //用户推荐
          CacheTraceData
              .setTraceData(book.book_id, book.book_type, SourceEnum.BOOK_RANK.getType(),
                  SourceSubEnum.RANK_BOOK.getType(), book.groom_id, OperateEnum.RACK_RECOMMEND.getId(),
                  StringUtils.buildViewTag(holder, new StringBuilder(), ""));
        }else {
          //用户自己添加
          CacheTraceData
              .setTraceData(book.book_id, book.book_type, SourceEnum.BOOK_RANK.getType(),
                  SourceSubEnum.RANK_BOOK.getType(), book.groom_id, OperateEnum.RACK_SELF_ADDED.getId(),
                  StringUtils.buildViewTag(holder, new StringBuilder(), ""));
        }
        // The reader opens at index 0. The module sort gives the same one-based position as the
        // click event, but it tests getHeaderLayout() for null, whereas the click event tests
        // getHeaderLayoutCount().
        ContentUtil.jumpReader(holder.itemView.getContext(), this.book.book_id, this.book.book_type, 0, true,
            new SensorsBookParams(book.isRecommend?SensorEvents.BookEntry.readBookselfRecommend
               : SensorEvents.BookEntry.readBookselfNormal).setModuleSort(
                adapter.getHeaderLayout() == null ? this.holder.getLayoutPosition() + 1
                    : this.holder.getLayoutPosition()));
        // Runs after the reader has been launched and only outside edit mode.
        adapter.reportBookClick(this.book);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public RackBookCheckClickListener(Rack2Adapter adapter, JalraFenEntity book, BaseViewHolder holder)
        {
          this.adapter = adapter;
          this.book = book;
          this.holder = holder;
        }
}
