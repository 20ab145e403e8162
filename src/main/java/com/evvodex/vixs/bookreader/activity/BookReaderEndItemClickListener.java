/*
 * Handles a tap on a book in one of the two lists shown at the end of a book, opening that book's
 * detail screen and then finishing the end screen. The mode given at construction decides how each
 * item is cast, which analytics calls are made and which tracking label goes to the detail screen.
 */
package com.evvodex.vixs.bookreader.activity;

import android.view.View;

import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookreader.entity.OtherSameAuthorBooksEntity;
import com.evvodex.vixs.main.entity.LibBooksEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class BookReaderEndItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    
    /**
     * Mode 0 means the adapter holds LibBooksEntity items, and any other value means
     * OtherSameAuthorBooksEntity.ListDTO items, so it must match the adapter this listener is set
     * on.
     */
    public final int mode;

    public final BookReaderEndActivity activity;

    public BookReaderEndItemClickListener(BookReaderEndActivity activity, int  mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (mode) {
            case 0:
                LibBooksEntity entity = (LibBooksEntity) baseQuickAdapter.getData().get(i);
                // Mode 0 reports the click to both SensorsPool and AnalyticsPool; the section id
                // and module sort fall back to an empty string and 0 when the item has no sensor
                // data.
                SensorsPool.youMightLikeBookClick("read_end", entity.getSensorData());
                BookDetail2Activity.launch(
                        activity,
                        entity.getBook_id(),
                        entity.getBook_type(),
                        SourceEnum.OTHERS.getType(),
                        SourceSubEnum.OTHERS.getType(),
                        0L,
                        OperateEnum.READ_COMMEND.getId(),
                        0,
                        new SensorsBookParams("read_end_guesslike")
                                .setSectionId(entity.getSensorData() != null ? entity.getSensorData().getSectionId() : "")
                                .setModuleSort(entity.getSensorData() != null ? entity.getSensorData().getModuleSort().intValue() : 0)
                );
                AnalyticsPool.postRecommendChannelStat(null, "1", entity.getBook_id(), String.valueOf(entity.getBook_type()));
                activity.finish();
                break;
            default:
                OtherSameAuthorBooksEntity.ListDTO listDTO = (OtherSameAuthorBooksEntity.ListDTO) baseQuickAdapter.getData().get(i);
                // Unlike mode 0, the tapped position i is passed where mode 0 passes 0, and no
                // AnalyticsPool stat is posted.
                BookDetail2Activity.launch(
                        activity,
                        listDTO.getBookId(),
                        listDTO.getBookType(),
                        SourceEnum.OTHERS.getType(),
                        SourceSubEnum.OTHERS.getType(),
                        0L,
                        OperateEnum.READ_COMMEND.getId(),
                        i,
                        new SensorsBookParams("read_end_author_stories")
                );
                activity.finish();
                break;
        }
    }
}
