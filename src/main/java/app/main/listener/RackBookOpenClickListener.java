/*
 * Handles a tap that opens a bookshelf book. In edit mode it only toggles the check mark, copies
 * the mark's state into the book's checked flag and notifies the selection listener with the full
 * data list. Otherwise it logs the click with a one-based position and records recommended or
 * self-added trace data. It then opens the reader at chapter 0 and reports the book to the
 * adapter. Analytics click tracking runs in both modes.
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

public final class RackBookOpenClickListener implements View.OnClickListener {
    public final  Rack2Adapter adapter;
    public final  BaseViewHolder holder;
    public final  JalraFenEntity book;
  
    @Override
    public final void onClick(View v) {
        if (adapter.editMode) {
          // The view is flipped first and the flag is then copied from it, so the flag and the
          // mark always agree before the listener is called. Unlike the check-mark listener, the
          // cover foreground is not updated here.
          holder.getView(R.id.iv_check_mark)
              .setSelected(!holder.getView(R.id.iv_check_mark).isSelected());
          book.isCheched = holder.getView(R.id.iv_check_mark).isSelected();
          Rack2Adapter.OnSelectChangedListener listener = adapter.selectChangedListener;
          if (listener != null) {
            listener.onSelectionChanged(adapter.getData());
          }
        } else {
          // Both position checks in this method use getHeaderLayout(). Example: the first book
          // with no header is at layout position 0 and reports 1; with a header it is at position
          // 1 and reports 1.
          SensorsPool.libraryBookClick(book.getSensorData(),
              adapter.getHeaderLayout() != null ? holder.getLayoutPosition()
                  : holder.getLayoutPosition() + 1);
          EventLogger.logReadBook("bookself", book.book_id, book.book_name, "");
          // Only the operation id differs between the branches; groom_id is passed in both, so it
          // is null in the self-added branch.
          if (book.groom_id != null) {
            //用户推荐
            CacheTraceData.setTraceData(book.book_id, book.book_type, SourceEnum.BOOK_RANK.getType(),
                SourceSubEnum.RANK_BOOK.getType(), book.groom_id, OperateEnum.RACK_RECOMMEND.getId(),
                StringUtils.buildViewTag(holder, new StringBuilder(), ""));
          }else {
            //用户自己添加
            CacheTraceData.setTraceData(book.book_id, book.book_type, SourceEnum.BOOK_RANK.getType(),
                SourceSubEnum.RANK_BOOK.getType(), book.groom_id, OperateEnum.RACK_SELF_ADDED.getId(),
                StringUtils.buildViewTag(holder, new StringBuilder(), ""));
          }
          // The reader starts at index 0. The entry type comes from isRecommend, not from
          // groom_id, so the two can classify the same book differently.
          ContentUtil.jumpReader(holder.itemView.getContext(), this.book.book_id, this.book.book_type, 0, true,
             new SensorsBookParams(book.isRecommend?SensorEvents.BookEntry.readBookselfRecommend
                  : SensorEvents.BookEntry.readBookselfNormal).setModuleSort(
                  adapter.getHeaderLayout() == null ? this.holder.getLayoutPosition() + 1
                      : this.holder.getLayoutPosition()));
          // Reached only outside edit mode, after the reader has been launched.
          adapter.reportBookClick(book);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }

    public RackBookOpenClickListener(Rack2Adapter adapter, BaseViewHolder holder, JalraFenEntity book)
        {
          this.adapter = adapter;
          this.holder = holder;
          this.book = book;
        }
}
