/*
 * Handles a tap on a book in the BookListDialog's recommendation list. It reports the click,
 * stores trace data for the book with the recharge-recommend operation and the item position, then
 * opens the reader for that book. An item that is not a BookEntity fails at the cast, and a null
 * item does nothing.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.main.entity.BookEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.stat.StatReporter;
import app.tools.build.outline.StringUtils;

import java.util.Objects;

public final class RechargeRecommendClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BookListDialog fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The host fragment supplies the Context used to open the reader.
        Fragment host = this.fragment;
        Objects.requireNonNull(host);
        BookEntity book = (BookEntity) adapter.getItem(position);
        if (book != null) {
            StatReporter.reportRecommendClick(
                    "",
                    "6",
                    book.getBook_id() + "",
                    "1"
            );
            // Trace data is stored before the reader opens; its last value is derived from the
            // tapped list position.
            CacheTraceData.setTraceData(
                    book.getBook_id() + "", "" + book.getBook_type(),
                    "" + SourceEnum.OTHERS.getType(),
                    "" + SourceSubEnum.OTHERS.getType(),
                    "0",
                    OperateEnum.RECHARGE_RECOMMEND.getId(),
                    StringUtils.concat(position, "")
            );
            // Opens the reader for the book id with the arguments 1, 0 and false, tagging the
            // entry source as the recharge-cancel recommendation.
            ContentUtil.jumpReader(host.getContext(), book.getBook_id() + "",
                    1, 0, false,
                    new SensorsBookParams(SensorEvents.BookEntry.rechargeCancelRecommend));
        }
    }

    public RechargeRecommendClickListener(BookListDialog rechargeFragment) {
        this.fragment = rechargeFragment;
    }
}
