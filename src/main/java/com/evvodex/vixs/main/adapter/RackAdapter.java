/*
 * Binds bookshelf entries in a grid or list layout chosen by the stored KEY_RACK_MODE_GRID flag,
 * which is grid when unset. Entries flagged isAdded are shown as an add-book entry instead of a
 * book. getDefItemViewType reads the same flag to return 21/22 for grid and 11/12 for list, and
 * onCreateDefViewHolder maps that type to a layout registered through addItemType. editMode and
 * each item's isCheched drive selection, which toggleSelectAll, selectSingle and the static click
 * handlers change, reporting the full data list to callback; outside edit mode a book tap sends
 * analytics, records the read source, opens the reader and posts click stats.
 */
package com.evvodex.vixs.main.adapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.entity.PageEnum;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureListen;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;
import com.evvodex.vixs.analytics.fb_analytics.LogEventUtils;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.page.bean.BookRecordBean;
import com.evvodex.vixs.main.entity.JalraFenEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RackAdapter extends BaseQuickAdapter<JalraFenEntity, BaseViewHolder> {

    /**
     * When true, the selector icon is shown, add entries are hidden and taps change selection
     * instead of opening the reader. convert reads it on each bind, so rows must be rebound after
     * it changes.
     */
    public boolean editMode;
    /**
     * Flipped only by toggleSelectAll; single selections through clicks or selectSingle do not
     * update it.
     */
    public boolean allSelected = false; // 用于按钮切换选中状态
    /**
     * Receives the adapter's whole data list after each selection change.
     */
    public RackAdapter.ICall callback;

    /**
     * Created on the first addItemType call and maps a view type to a layout resource.
     */
    public SparseIntArray layoutIds;

    public RackAdapter() {
        // Passes layout 0 because layouts come from layoutIds through onCreateDefViewHolder rather
        // than from one fixed layout.
        super(0);
    }

    public RackAdapter(List<JalraFenEntity> data) {
        super(data);
    }

    public void addItemType(int type, @LayoutRes int layoutResId) {
        if (layoutIds == null) {
            layoutIds = new SparseIntArray();
        }
        layoutIds.put(type, layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, JalraFenEntity item) {

        // The flag is read again on every bind, matching getDefItemViewType. If the flag changes
        // between creating and binding a holder, the fields set here may not match the inflated
        // layout.
        if (SPUtils.getBoolean2("KEY_RACK_MODE_GRID", true)) {
            // grid 模式

            // 处理添加入口
            if (item.isAdded) {
                // The listener argument is 0 in grid mode and 1 in list mode. The early return
                // skips book fields, progress and exposure tracking for the add entry.
                helper.getView(R.id.iv_index_book).setOnClickListener(new BookstoreJumpClickListener(0));
                helper.setGone(R.id.iv_index_book, !editMode);
                return;
            }

            // 阅读进度百分比，范围 1% ~ 100%
            int progress;
            // The guard keeps an empty book from dividing by zero. Example: 3 of 7 chapters read
            // gives 300 / 7 = 42 by integer division, shown as "42%"; 0 read gives 0, raised to 1;
            // a read count above the total is capped at 100.
            if (item.section_num > 0) {
                try {
                    progress = Math.max(Math.min(item.read_section_num * 100 / item.section_num, 100), 1);
                } catch (Exception e) {
                    progress = 1;
                }
            } else {
                progress = 1;
            }

            // 书籍信息
            helper.setText(R.id.tv_index_book_name, item.book_name)
                    .setGone(R.id.img_select, editMode)
                    .setGone(R.id.tv_index_recommend, item.isRecommend)

                    .setGone(R.id.tv_index_offline, item.length_type == 2)
                    .setGone(R.id.view_0a2f, true)
                    .setText(R.id.view_0a2f, progress + "%");

            // This block overrides the offline visibility already set in the chain and resets the
            // other three badges, so a recycled holder keeps no badge from its previous book.
            if (item.length_type == 2) {
                helper.setGone(R.id.tv_index_free, false)
                        .setGone(R.id.tv_index_offline, true)
                        .setGone(R.id.tv_index_vip, false)
                        .setGone(R.id.tv_index_countdown, false);
            } else {

                // Non-offline books start with only the free badge shown; a discount or book_mark
                // 5 may then show one more badge.
                helper.setGone(R.id.tv_index_free, true)
                        .setGone(R.id.tv_index_offline, false)
                        .setGone(R.id.tv_index_vip, false)
                        .setGone(R.id.tv_index_countdown, false);

                // 是否有折扣
                if (item.discount != 0) {
                    // The string receives 100 minus discount as text, e.g. discount 30 gives "70".
                    // A nonzero discount takes precedence, so the book_mark check runs only
                    // without one.
                    helper.setGone(R.id.tv_index_countdown, true)
                            .setText(R.id.tv_index_countdown,
                                    String.format(mContext.getResources()
                                            .getString(R.string.refresh_unlock_view_text), (100 - item.discount) + ""));
                } else {
                    if (item.book_mark == 5) {
                        helper.setGone(R.id.tv_index_vip, true);
                    }
                }

            }


            // 设置选中状态
            helper.getView(R.id.img_select).setSelected(item.isCheched);

            GlideManager.loadImage(item.book_pic, ((ImageView) helper.getView(R.id.iv_b_pic)), R.mipmap.ic_book_detail2_activity);

            // Grid 书籍的点击事件
            helper.setOnClickListener(R.id.iv_index_book, new RackItemClickListener(RackAdapter.this, item, helper));

            // 编辑模式下选中的封面加前景
            View imageView = helper.getView(R.id.iv_b_pic);

            // The tint is cleared explicitly when the item is not selected, because a recycled
            // view keeps its previous foreground.
            if (editMode && item.isCheched) {
                imageView.setForeground(mContext.getDrawable(R.color.rack_adapter_color));
            } else {
                imageView.setForeground(null);
            }

            // 添加埋点监听
            trackExposure(helper, item);

        } else {
            // list 模式

            // 处理添加入口
            if (item.isAdded) {
                helper.getView(R.id.iv_index_book).setOnClickListener(new BookstoreJumpClickListener(1));
                helper.setGone(R.id.iv_index_book, !editMode);
                return;
            }

            // 书籍信息
            helper.setText(R.id.tv_index_book_name, item.book_name)
                    .setText(R.id.tv_index_book_info, item.writer_name)
                    .setGone(R.id.img_select, editMode)
                    .setGone(R.id.tv_index_recommend, item.isRecommend)

                    // 阅读章节进度
                    .setGone(R.id.view_09d6, item.section_num != 0)
                    .setText(R.id.view_09d6, item.read_section_num + " / " + item.section_num)

                    .setGone(R.id.tv_index_offline, item.length_type == 2);

            // The list layout repeats the grid badge rules. Unlike the grid, it shows the writer
            // name and a read/total chapter counter such as "12 / 40", hidden when section_num is
            // 0, and sets no progress percentage or cover tint.
            if (item.length_type == 2) {
                helper.setGone(R.id.tv_index_free, false)
                        .setGone(R.id.tv_index_offline, true)
                        .setGone(R.id.tv_index_vip, false)
                        .setGone(R.id.tv_index_countdown, false);
            } else {

                helper.setGone(R.id.tv_index_free, true)
                        .setGone(R.id.tv_index_offline, false)
                        .setGone(R.id.tv_index_vip, false)
                        .setGone(R.id.tv_index_countdown, false);

                // 是否有折扣
                if (item.discount != 0) {
                    helper.setGone(R.id.tv_index_countdown, true)
                            .setText(R.id.tv_index_countdown,
                                    String.format(mContext.getResources()
                                            .getString(R.string.refresh_unlock_view_text), (100 - item.discount) + ""));
                } else {
                    if (item.book_mark == 5) {
                        helper.setGone(R.id.tv_index_vip, true);
                    }
                }

            }

            // 设置选中状态
            helper.getView(R.id.img_select).setSelected(item.isCheched);

            GlideManager.loadImage(item.book_pic, ((ImageView) helper.getView(R.id.iv_b_pic)), R.mipmap.ic_book_detail2_activity);

            // List 条目的点击事件
            helper.setOnClickListener(R.id.iv_index_book, new RackItemClickListener(RackAdapter.this, helper, item));

            // 添加埋点监听
            trackExposure(helper, item);
        }
    }

    /**
     * Does nothing unless the row root is an ExposureLinearLayout and the shelf page is current,
     * so other layouts or screens produce no exposure data. Otherwise it sets the event data and a
     * Sensors listener on the row at each bind.
     */
    public void trackExposure(BaseViewHolder helper, JalraFenEntity item) {
        if (!(helper.itemView instanceof ExposureLinearLayout)) {
            return;
        }
        // 仅在书架页上报曝光
        if (!ExposeTracker.getInstance().isCurrentPage(PageEnum.BOOK_SELF.getTagName())) {
            return;
        }
        EventDataBean eventData = new EventDataBean();
        // Entries with an empty or null groom_id count as self-added; all others count as
        // recommended.
        eventData.plate_id = TextUtils.isEmpty(item.groom_id)
                ? OperateEnum.RACK_SELF_ADDED.getId() : OperateEnum.RACK_RECOMMEND.getId();
        eventData.book_id = item.book_id + "";
        eventData.book_type = item.book_type + "";
        eventData.position_index = "" + helper.getPosition();
        // String concatenation turns a null groom_id into the text "null".
        eventData.book_recommend_id = item.groom_id + "";

        ((ExposureLinearLayout) helper.itemView)
                .setEventData(eventData, PageEnum.BOOK_SELF.getTagName());

        // 神策渠道
        ((ExposureLinearLayout) helper.itemView).setExposureListen(new ExposureListen() {
            @Override
            public void onExpose() {
                // module_sort is 1-based. Without header rows, layout position 0 becomes 1; with a
                // header at position 0, the first book is already at 1. It is computed when the
                // exposure fires, so it reflects the row's position at that moment.
                JalraFenEntity.SensorDataDTO sensorsData = item.getSensorData();
                // module_sort
                int moduleSort = getHeaderLayoutCount() > 0 ?
                        helper.getLayoutPosition() : helper.getLayoutPosition() + 1;
                // Items without sensor data send no LibraryBookViews event, though the exposure
                // event data set above still applies.
                if (sensorsData != null) {
                    SensorsPool.TraceBuild build = new SensorsPool.TraceBuild("LibraryBookViews");
                    build.addParam(sensorsData.getSectionId(), "section_id");
                    build.addParam(sensorsData.getStrategyId(), "strategy_id");
                    build.addParam(sensorsData.getExpId(), "exp_id");
                    build.addParam(sensorsData.getRetrieveId(), "retrieve_id");
                    build.addParam(sensorsData.getItemType(), "item_type");
                    build.addParam(sensorsData.getItemId(), "item_id");
                    build.addParam(sensorsData.getTitle(), "title");
                    build.addParam(sensorsData.getGenreId(), "genre_id");
                    // skip_type is the fixed value book_read for every shelf exposure.
                    build.addParam("book_read", "skip_type");
                    build.addParam(sensorsData.getBookStatus(), "book_status");
                    build.addParam(sensorsData.getBookAddType(), "book_add_type");
                    build.addParam(sensorsData.getSpeItemSelectGroupId(), "spe_item_select_group_id");
                    build.addParam(sensorsData.getSpeRequestId(), "spe_request_id");
                    build.addParam(moduleSort, "module_sort");
                    build.addParam(sensorsData.getIsRecommendation(), "is_recommendation");
                    build.track();
                }
            }
        });
    }

    @Override
    public int getDefItemViewType(int position) {
        // Types 21/22 (grid) and 11/12 (list) separate real books from the add entry, so each gets
        // its own registered layout; position here indexes mData.
        if (SPUtils.getBoolean2("KEY_RACK_MODE_GRID", true)) {
            // 优先检查是否显示添加入口
            if (mData.get(position).isAdded) {
                return 22;
            } else {
                return 21;
            }
        } else {
            if (mData.get(position).isAdded) {
                return 12;
            } else {
                return 11;
            }
        }
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Any type without a registered layout falls back to jalra_fen_item_fragment3.
        return createBaseViewHolder(parent, layoutIds.get(viewType, R.layout.jalra_fen_item_fragment3));
    }

    // 设置选中状态
    public void toggleSelectAll() {
        // The target state comes from this flag, not from the items. For example, when allSelected
        // is false the call checks every book, even if some were already checked by single clicks.
        allSelected = !allSelected;
        for (JalraFenEntity item : mData) {

            // Entries whose book_id DataUtils.isEmpty reports as empty are skipped, so they never
            // become checked.
            if (DataUtils.isEmpty(item.book_id)) {
                continue;
            }

            item.isCheched = allSelected;
        }
        notifyDataSetChanged();

        // 通知回调
        if (callback != null) {
            callback.onSelectionChanged(mData);
        }
    }

    // 单选
    public void selectSingle(int position) {
        // Clears every book first, so at most one stays checked afterwards.
        for (int i = 0; i < mData.size(); i++) {

            if (DataUtils.isEmpty(mData.get(i).book_id)) {
                continue;
            }

            mData.get(i).isCheched = false;
        }
        // position is an index into mData, not a layout position. An out-of-range value, or a
        // target without a book_id, leaves nothing checked.
        if (mData.size() > position) {

            if (!DataUtils.isEmpty(mData.get(position).book_id)) {
                mData.get(position).isCheched = true;
            }

        }
        notifyDataSetChanged();
        if (callback != null) {
            callback.onSelectionChanged(mData);
        }
    }

    /**
     * Every caller in this adapter passes the full data list, checked or not, so the selection has
     * to be found through isCheched.
     */
    public interface ICall {
        void onSelectionChanged(List<JalraFenEntity> selectItems);
    }

    /**
     * Binds plain strings into tv_item_tag and uses none of the shelf state.
     */
    public static class TagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public TagsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_item_tag, item);
        }
    }


    /**
     * Static, so it takes the adapter, item and holder explicitly. In edit mode the selector
     * view's state is flipped first and then copied into the item, keeping view and model equal.
     */
    public static void onListItemClick(RackAdapter adapter, JalraFenEntity mData,
                                BaseViewHolder helper) {
        boolean isEditable = adapter.editMode;
        if (isEditable) {

            helper.getView(R.id.img_select).setSelected(!helper.getView(R.id.img_select).isSelected());
            mData.isCheched = helper.getView(R.id.img_select).isSelected();

            // 通知回调
            if (adapter.callback != null) {
                adapter.callback.onSelectionChanged(adapter.mData);
            }

        } else {


            // 点击事件 ----------start----------
            SensorsPool.libraryBookClick(mData.getSensorData(),
                    adapter.getHeaderLayout() != null ? helper.getLayoutPosition() : helper.getLayoutPosition() + 1);
            LogEventUtils.logReadBook("bookself", mData.book_id, mData.book_name); // FB埋点

            // 记录书籍阅读来源（书籍阅读埋点）
            if (mData.groom_id != null) {
                // The two calls differ only in the operate id: recommended when groom_id is
                // non-null, self-added otherwise. The position passed is the adapter position as
                // text.
                CacheTraceData.setTraceData(mData.book_id, mData.book_type, SourceEnum.BOOK_RANK.getType(),
                        SourceSubEnum.RANK_BOOK.getType(), mData.groom_id,
                        OperateEnum.RACK_RECOMMEND.getId(), helper.getPosition() + "");
            } else {
                CacheTraceData.setTraceData(mData.book_id, mData.book_type, SourceEnum.BOOK_RANK.getType(),
                        SourceSubEnum.RANK_BOOK.getType(), mData.groom_id,
                        OperateEnum.RACK_SELF_ADDED.getId(), helper.getPosition() + "");
            }
            // 点击事件 ----------end----------

            // 进入阅读
            int section = mData.section_list_order;

            /* 已阅读章节大于设置的章节时使用已阅读章节，否则使用设置章节*/
            BookRecordBean recordBean = ContentUtil.findBookRecord(mData.book_id, true);
            // The reader opens at the further of the two chapters. For example, section_list_order
            // 5 with a stored record at chapter 8 opens chapter 8, and with no record, 5 is used.
            if (recordBean != null && recordBean.getChapter() > section) {
                section = recordBean.getChapter();
            }

            // module_sort follows the same 1-based rule as the click event above.
            ContentUtil.jumpReader(adapter.mContext, mData.book_id, mData.book_type, section, false,
                    new SensorsBookParams(mData.isRecommend ? "read_bookself_recommend" : "read_bookself_normal").setModuleSort(adapter.getHeaderLayout() != null ? helper.getLayoutPosition() : helper.getLayoutPosition() + 1));

            // 上报书籍点击统计
            openBook(mData);
        }

    }

    /**
     * Grid variant: the new state is the inverse of the selector view and is stored on the item
     * before the callback runs, so the callback already sees it. The selector and the cover tint
     * are updated afterwards.
     */
    public static void onGridItemClick(RackAdapter adapter, JalraFenEntity mData,
                                BaseViewHolder helper) {

        boolean isEditable = adapter.editMode;
        if (isEditable) {

            mData.isCheched = !helper.getView(R.id.img_select).isSelected();

            // 通知回调
            if (adapter.callback != null) {
                adapter.callback.onSelectionChanged(adapter.mData);
            }

            // 设置选中状态
            helper.getView(R.id.img_select).setSelected(mData.isCheched);

            // 编辑模式下选中的封面加前景
            View imageView = helper.getView(R.id.iv_b_pic);

            if (adapter.editMode && mData.isCheched) {
                imageView.setForeground(adapter.mContext.getDrawable(R.color.rack_adapter_color));
            } else {
                imageView.setForeground(null);
            }
        } else {


            // 点击事件 ----------start----------
            SensorsPool.libraryBookClick(mData.getSensorData(),
                    adapter.getHeaderLayoutCount() > 0 ? helper.getLayoutPosition() : helper.getLayoutPosition() + 1);
            LogEventUtils.logReadBook("bookself", mData.book_id, mData.book_name); // FB埋点

            // 记录书籍阅读来源（书籍阅读埋点）
            if (mData.groom_id != null) {
                CacheTraceData.setTraceData(mData.book_id, mData.book_type, SourceEnum.BOOK_RANK.getType(),
                        SourceSubEnum.RANK_BOOK.getType(), mData.groom_id,
                        OperateEnum.RACK_RECOMMEND.getId(), helper.getPosition() + "");
            } else {
                CacheTraceData.setTraceData(mData.book_id, mData.book_type, SourceEnum.BOOK_RANK.getType(),
                        SourceSubEnum.RANK_BOOK.getType(), mData.groom_id,
                        OperateEnum.RACK_SELF_ADDED.getId(), helper.getPosition() + "");
            }
            // 点击事件 ----------end----------

            // 进入阅读
            int section = mData.section_list_order;

            /* 已阅读章节大于设置的章节时使用已阅读章节，否则使用设置章节*/
            BookRecordBean recordBean = ContentUtil.findBookRecord(mData.book_id, true);
            if (recordBean != null && recordBean.getChapter() > section) {
                section = recordBean.getChapter();
            }

            ContentUtil.jumpReader(adapter.mContext, mData.book_id, mData.book_type, section, false,
                    new SensorsBookParams(mData.isRecommend ? "read_bookself_recommend" : "read_bookself_normal").setModuleSort(adapter.getHeaderLayout() != null ? helper.getLayoutPosition() : helper.getLayoutPosition() + 1));

            // 上报书籍点击统计
            openBook(mData);
        }

    }

    /**
     * Recommended books post a discover stat with fixed numeric codes plus groom_id and book_id.
     * Other books post a recommend-channel stat with "2", book_id and book_type as text.
     */
    public static void openBook(JalraFenEntity mData) {
        if (mData.isRecommend) {
            AnalyticsPool.postDiscoverStat(0,
                    1,
                    12,
                    mData.groom_id,
                    mData.book_id);
        } else {
            AnalyticsPool.postRecommendChannelStat(
                    null,
                    "2",
                    mData.book_id,
                    String.valueOf(mData.book_type));
        }
    }
}
