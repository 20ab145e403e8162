/*
 * Binds bookshelf entries to RecyclerView rows in either a grid or a list layout, chosen from a
 * stored preference that isGridMode reads on each call. getDefItemViewType maps each entry to one
 * of four view-type keys, onCreateDefViewHolder inflates the layout registered for that key, and
 * convert fills the row for that mode. editMode and each entity's isCheched flag drive the check
 * marks, the grid cover highlight and the hiding of the added placeholder row. Book rows also get
 * click listeners that receive this adapter, plus exposure tracking, and list rows show their
 * labels through a nested TagsAdapter.
 */
package com.evvodex.vixs.main.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.manager.GlideManager;
import app.main.listener.RackBookCheckClickListener;
import app.main.listener.RackBookOpenClickListener;
import app.main.listener.RackRefreshClickListener;
import app.main.listener.RackRefreshEventClickListener;
import app.stat.StatReporter;
import app.stat.callback.StatAction;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;
import d.a0.AppUtils;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.entity.PageEnum;
import com.evvodex.vixs.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.main.entity.JalraFenEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Rack2Adapter extends BaseQuickAdapter<JalraFenEntity, BaseViewHolder> {

    public interface OnSelectChangedListener {
        void onSelectionChanged(List list);
    }


    public OnSelectChangedListener selectChangedListener;

    /**
     * Read only while a row is bound, so rows show a change only after they are bound again.
     */
    public boolean editMode; // 是否是编辑模式

    public boolean isSelectAll;

    /**
     * Maps a view-type key to a layout resource; created on the first addItemType call.
     */
    public SparseIntArray layoutTypes;



    public Rack2Adapter(List<JalraFenEntity> data, OnSelectChangedListener listener) {
        super(null);
        this.selectChangedListener = listener;

        // First digit 1 means list and 2 means grid; second digit 1 means a book row and 2 means
        // the added placeholder row, matching getDefItemViewType.
        addItemType(11, R.layout.item_rack_book_list);
        addItemType(12, R.layout.item_rack_pick);
        addItemType(21, R.layout.item_rack_book_grid);
        addItemType(22, R.layout.item_rack_refresh);
    }

    /**
     * Only acts when the row root is an ExposureLinearLayout and the tracker says the bookshelf
     * page is current. plate_id uses the self-added id when groom_id is null or empty, otherwise
     * the recommend id.
     */
    public final void trackExposure(BaseViewHolder helper, JalraFenEntity item) {
        if (helper.itemView instanceof ExposureLinearLayout) {
            final ExposeTracker exposureTracker = ExposeTracker.getInstance();
            if (exposureTracker.isCurrentPage(PageEnum.BOOK_SELF.getTagName())) {
                EventDataBean eventDataBean = new EventDataBean();
                eventDataBean.plate_id = TextUtils.isEmpty(item.groom_id) ? OperateEnum.RACK_SELF_ADDED.getId() : OperateEnum.RACK_RECOMMEND.getId();
                eventDataBean.book_id = item.book_id + "";
                eventDataBean.book_type = item.book_type + "";
                eventDataBean.position_index = helper.getLayoutPosition() + "";
                // String concatenation turns a null groom_id into the text "null" here.
                eventDataBean.book_recommend_id = item.groom_id + "";

                ExposureLinearLayout exposureLayout = (ExposureLinearLayout) helper.itemView;
                exposureLayout.eventData = eventDataBean;
                exposureLayout.sourceId = "exposure_bookshelf_book";
                exposureLayout.sourceName = PageEnum.BOOK_SELF.getTagName();
                ((ExposureLinearLayout) helper.itemView).setExposureListen(
                        new StatAction() {
                            @Override
                            public void perform() {
                                // Position is read when the exposure fires, not at bind time; with
                                // no header, the row at layout position 0 is reported as 1.
                                SensorsPool.libraryBookViews(item.getSensorData(), SensorEvents.LibraryBookSkip.bookRead, getHeaderLayoutCount() > 0 ? helper.getLayoutPosition() : helper.getLayoutPosition() + 1);
                            }
                        });
            }
        }
    }


    /**
     * A later call with the same key replaces the earlier layout.
     */
    public void addItemType(int key, int layoutResId) {
        if (layoutTypes == null) {
            layoutTypes = new SparseIntArray();
        }
        layoutTypes.put(key, layoutResId);
    }

    /**
     * Recommended entries go to the discover report with their groom_id; all others go to the
     * recommend-click report with book_type as text.
     */
    public final void reportBookClick(JalraFenEntity item) {
        if (item.isRecommend) {
            StatReporter.reportDiscoverStat(0, 1, 12, item.groom_id, item.book_id);
        } else {
            StatReporter.reportRecommendClick(null, "2", item.book_id, item.book_type + "");
        }
    }

    /**
     * Result is clamped to 1..100, and allSection of zero or less gives 1. Example: 3 of 7 gives
     * 300 / 7 = 42; 0 read gives 0, raised to 1. An int overflow in readSection * 100 wraps
     * without throwing, and a negative result becomes 1.
     */
    public final int calcReadPercent(int readSection, int allSection) {
        if (allSection <= 0) {
            return 1;
        }

        try {
            return Math.max(Math.min(readSection * 100 / allSection, 100), 1);
        } catch (Exception e) {
            return 1;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, JalraFenEntity item) {
        JalraFenEntity tempValue = item;
        // Must follow the same preference and isAdded checks as getDefItemViewType so the views
        // looked up exist in the inflated layout.
        if (isGridMode()) {
            if (tempValue.isAdded) {
                bindGridAddedItem(helper);
            } else {
                // setGone shows a view when its flag is true. A book_mark of 5 swaps the progress
                // percentage for the discount view.
                helper.setText(R.id.tv_rack_book_name, tempValue.book_name)
                        .setGone(R.id.iv_check_mark, editMode)
                        .setGone(R.id.tv_read, tempValue.read_section_num > 0)
                        .setGone(R.id.tv_state, tempValue.book_mark != 5)
                        .setGone(R.id.iv_recommend, tempValue.isRecommend)
                        .setGone(R.id.tv_discount, tempValue.book_mark == 5)
                        .setText(R.id.tv_state, calcReadPercent(tempValue.read_section_num, tempValue.section_num) + "%");

                // The selected state lets the check mark's drawable show whether this entry is
                // checked.
                helper.getView(R.id.iv_check_mark).setSelected(tempValue.isCheched);

                //封面
                GlideManager.loadImage(tempValue.book_pic, helper.getView(R.id.iv_cover), R.mipmap.ic_default_book);

                helper.setOnClickListener(R.id.ll_item_book_list, new RackBookCheckClickListener(this,tempValue,helper));
                // Only grid rows get the cover highlight; list rows rely on the check mark alone.
                applySelectedForeground(helper.getView(R.id.iv_cover), tempValue);

                trackExposure(helper, tempValue);
            }
        } else {
            if (tempValue.isAdded) {
                bindListAddedItem(helper);
            } else {
                helper.setText(R.id.tv_rack_book_name, tempValue.book_name)
                        .setText(R.id.tv_writer, tempValue.writer_name)
                        .setGone(R.id.iv_check_mark, editMode)
                        .setGone(R.id.tv_read, tempValue.read_section_num > 0)
                        .setGone(R.id.iv_recommend, tempValue.isRecommend)
                        .setGone(R.id.tv_state, tempValue.book_mark != 5)
                        .setGone(R.id.tv_discount, tempValue.book_mark == 5)
                        .setText(R.id.tv_state, calcReadPercent(tempValue.read_section_num, tempValue.section_num) + "%");
                helper.getView(R.id.iv_check_mark).setSelected(tempValue.isCheched);
                //封面
                GlideManager.loadImage(tempValue.book_pic, helper.getView(R.id.iv_cover), R.mipmap.ic_default_book);
                helper.setOnClickListener(R.id.ll_item_book_list, new RackBookOpenClickListener(this, helper, tempValue));

                // Recycled rows keep their nested adapter, so it is created only the first time
                // this view is bound.
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_tags);
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setAdapter(new TagsAdapter(R.layout.item_book_label_list));
                }
                TagsAdapter tagsAdapter = (TagsAdapter) recyclerView.getAdapter();

                List<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(tempValue.label_name)) {
                    try {
                        // "a,b" gives ["a","b"]; String.split drops trailing empty pieces.
                        String[] temp = tempValue.label_name.split(",");
                        list.addAll(Arrays.asList(temp));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ((BaseQuickAdapter) tagsAdapter).replaceData(list);

                trackExposure(helper, tempValue);
            }
        }
    }

    /**
     * The placeholder row is hidden while editMode is on and shown otherwise.
     */
    public final void bindGridAddedItem(BaseViewHolder helper) {
        helper.getView(R.id.ll_item_book_list).setOnClickListener(RackRefreshClickListener.INSTANCE);
        helper.setGone(R.id.ll_item_book_list, !editMode);
    }

    public final void bindListAddedItem(BaseViewHolder helper) {
        helper.getView(R.id.ll_item_book_list).setOnClickListener(RackRefreshEventClickListener.INSTANCE);
        helper.setGone(R.id.ll_item_book_list, !editMode);
    }

    /**
     * Defaults to grid when no value is stored.
     */
    public boolean isGridMode() {
        return AppUtils.getBoolean("KEY_RACK_MODE_GRID", true);
    }


    /**
     * View.setForeground exists from API 23, so older devices get no highlight. Clearing it
     * otherwise stops a recycled view from keeping an old highlight.
     */
    public final void applySelectedForeground(View renderView, JalraFenEntity item) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (editMode && item.isCheched) {
                renderView.setForeground(mContext.getDrawable(R.color.shape_border_book_selected));
            } else {
                renderView.setForeground(null);
            }
        }
    }

    @Override
    public int getDefItemViewType(int position) {
        if (isGridMode()) {
            // position indexes the data list, so the placeholder entry is typed by its isAdded
            // flag.
            return mData.get(position).isAdded ? 22 : 21;
        }
        return mData.get(position).isAdded ? 12 : 11;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // An unregistered key falls back to the list book layout.
        return createBaseViewHolder(parent, layoutTypes.get(viewType, R.layout.item_rack_book_list));
    }


    public static class TagsAdapter extends BaseQuickAdapter {
        public TagsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            // Items are cast to String, so only String lists may be passed to replaceData.
            String temp = (String) item;
            helper.setText(R.id.tv_tag, temp);
        }
    }
}
