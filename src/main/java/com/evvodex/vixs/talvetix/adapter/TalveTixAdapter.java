/*
 * Binds the rows of one store channel, where each row is a column drawn from its own layout: a
 * title header plus a nested list. convert dispatches on the view type, and the three- and
 * single-line columns are delegated to their own bind methods. Nested adapters are stored in
 * adapterCache under the column name, so a rebind reuses the adapter and only replaces its data.
 * adapterCache and channelId are set only by the two-argument constructor, which rows that cache
 * nested adapters rely on. The static handlers take the adapter as an argument; for example, the
 * classify lambda calls onClassifyClick and TalveTixAdapter$3 reaches the context through
 * getLabelContext.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.applovin.impl.sdk.ad.f;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.entity.PageEnum;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;
import com.evvodex.vixs.author.adapter.TypedClickListener;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.talvetix.activity.BookListActivity;
import com.evvodex.vixs.talvetix.activity.ChooseClassifyActivity;
import com.evvodex.vixs.talvetix.activity.ChooseLabelActivity;
import com.evvodex.vixs.talvetix.activity.ClassifyActivity;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.evvodex.vixs.talvetix.entity.TalveTixMultiItem;
import com.evvodex.vixs.talvetix.entity.ClassifyBean;
import com.evvodex.vixs.talvetix.entity.GirdLayoutColumnBean;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.page.bean.BookRecordBean;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.evvodex.vixs.widget.ItemClickListener;
import com.evvodex.vixs.widget.LabelFlowView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TalveTixAdapter extends BaseMultiItemQuickAdapter<TalveTixMultiItem, BaseViewHolder> {
    /**
     * Maps a column name to the nested adapter made for it, so two columns with the same name
     * share one entry. If the stored entry has another adapter type, the failed cast is caught,
     * and a fresh adapter is created and put over it.
     */
    public ArrayMap adapterCache;

    /**
     * The channel part of the channel key, passed as sourcePage to new nested adapters and sent
     * with every sensor report.
     */
    public String channelId;

    /**
     * This form leaves adapterCache and channelId null.
     */
    public TalveTixAdapter() {
        this(null);
    }

    /**
     * Each column type has its own layout: the row holds the column title and the list its
     * nested adapter fills.
     */
    public TalveTixAdapter(List<TalveTixMultiItem> data) {
        super(data);
        addItemType(TalveTixMultiItem.THREE_LINE_BOOK, R.layout.talvetix_column_three_line);
        addItemType(TalveTixMultiItem.SINGLE_LINE_BOOK, R.layout.talvetix_column_single_line);
        addItemType(TalveTixMultiItem.SMALL_BANNER, R.layout.talvetix_column_small_banner);
        addItemType(TalveTixMultiItem.CLASSIFY, R.layout.talvetix_column_classify);
        addItemType(TalveTixMultiItem.LABEL, R.layout.talvetix_column_label);
        addItemType(TalveTixMultiItem.TWO_LINE_BOOK, R.layout.talvetix_column_list_line);
    }

    /**
     * channelKey is "<language>_<channel id>": one store channel in one language. The nested
     * adapters cached here belong to that channel.
     */
    public TalveTixAdapter(List<TalveTixMultiItem> data, String channelKey) {
        // Must run first, so the six item types are registered before the cache and channel id are
        // set.
        this(data);
        adapterCache = new ArrayMap();
        // For example, "en_12" has its last '_' at index 2, so substring(3) gives "12". A key with
        // no '_' gives -1 + 1 = 0 and keeps the whole key.
        channelId = channelKey.substring(channelKey.lastIndexOf('_') + 1);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, TalveTixMultiItem item) {
        // The numeric cases follow the order of the types registered in the constructor: 1
        // three-line, 2 single-line, 3 small banner, 4 classify, 5 label, 6 list line. Any other
        // view type binds nothing.
        switch (helper.getItemViewType()) {
            case 1:
                bindThreeLineColumn(helper, (TalveTixBean) item);
                break;
            case 2:
                bindSingleLineColumn(helper, (TalveTixBean) item);
                break;
            case 3:
                TalveTixBean midBean = (TalveTixBean) item;
                RecyclerView bannerRv = helper.getView(R.id.banner_line_rv_column);
                // A new horizontal layout manager is set on every bind, replacing the one from the
                // previous bind of this view.
                bannerRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                TalveTixSmallBannerAdapter bannerAdapter;
                try {
                    // A lookup miss returns null, and a ClassCastException from an entry of
                    // another type is caught and treated as a miss.
                    bannerAdapter = (TalveTixSmallBannerAdapter) adapterCache.get(midBean.getColumn_name());
                } catch (Exception e) {
                    bannerAdapter = null;
                }
                if (bannerAdapter == null) {
                    bannerAdapter = new TalveTixSmallBannerAdapter();
                    adapterCache.put(midBean.getColumn_name(), bannerAdapter);
                }
                bannerRv.setAdapter(bannerAdapter);
                // Only the first banner is shown. An empty banner list shows no banner.
                bannerAdapter.replaceData(midBean.getColumn_data_banner().subList(0, Math.min(1, midBean.getColumn_data_banner().size())));
                SnapHelper snapHelper = new PagerSnapHelper();
                // Needed on rebind: the snap helper from the previous bind is still attached, and
                // attachToRecyclerView throws IllegalStateException when a fling listener is
                // already set.
                bannerRv.setOnFlingListener(null);
                snapHelper.attachToRecyclerView(bannerRv);
                bannerAdapter.setOnItemClickListener(new TalveTixLabelClickListener(this, midBean));
                break;
            case 4:
                TalveTixBean classifyBean = (TalveTixBean) item;
                // setGone takes a visible flag, so the subtitle is shown when it is non-empty and
                // removed from the layout when it is null or empty.
                helper.setGone(R.id.general_title_line_tv_column_subtitle, !TextUtils.isEmpty(classifyBean.getColumn_subtitle())).setText(R.id.general_title_line_tv_column_subtitle, classifyBean.getColumn_subtitle());
                helper.setText(R.id.general_title_line_tv_column_name, classifyBean.getColumn_name());

                RecyclerView classifyRv = helper.getView(R.id.classify_line_rv);
                classifyRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

                List<TalveTixBean.ColumnDataCateBean> column_data_list = classifyBean.getColumn_data_cate();
                // The recycled view keeps its decorations, so spacing is added only on its first
                // bind to avoid stacking. The count argument comes from the list size at that
                // bind; for example, 5 categories give 4.
                if (classifyRv.getItemDecorationCount() == 0) {
                    classifyRv.addItemDecoration(new SpaceItemDecoration(column_data_list.size() - 1, SizeUtil.dp2px(18), SizeUtil.dp2px(0)));
                }

                TalveTixClassifyAdapter classifyAdapter;
                try {
                    classifyAdapter = (TalveTixClassifyAdapter) adapterCache.get(classifyBean.getColumn_name());
                } catch (Exception e) {
                    classifyAdapter = null;
                }
                if (classifyAdapter == null) {
                    classifyAdapter = new TalveTixClassifyAdapter();
                    adapterCache.put(classifyBean.getColumn_name(), classifyAdapter);
                }
                classifyRv.setAdapter(classifyAdapter);
                classifyAdapter.replaceData(column_data_list);

                // Built in the same order as column_data_list, so a position from the classify
                // adapter picks the matching entry in both lists. A sensor DTO is always attached,
                // left with empty fields when the source item has no sensor data.
                ArrayList<ClassifyBean> classifyList = new ArrayList<>();
                for (int i = 0; i < column_data_list.size(); i++) {
                    ClassifyBean levelBean = new ClassifyBean();
                    levelBean.setId(column_data_list.get(i).getClass_id());
                    levelBean.setPic_url(column_data_list.get(i).getPic_url());
                    levelBean.setClass_name(column_data_list.get(i).getClass_name());
                    ClassifyBean.SensorDataDTO sensorData = new ClassifyBean.SensorDataDTO();
                    if (column_data_list.get(i).getSensorData() != null) {
                        sensorData.setGenreId(column_data_list.get(i).getSensorData().getGenreId());
                        sensorData.setModuleSort(column_data_list.get(i).getSensorData().getModuleSort());
                        sensorData.setSpeRequestId(column_data_list.get(i).getSensorData().getSpeRequestId());
                    }
                    levelBean.setSensorData(sensorData);
                    classifyList.add(levelBean);
                }

                // Set on every bind, so the lambda captures this bind's bean and classifyList and
                // replaces the listener from before.
                classifyAdapter.setOnItemClickListener((adapter, view, position) -> onClassifyClick(this, classifyBean, classifyList, position));

                // 查看 item
                if (classifyBean.getCan_view_all() == 1) {
                    // Only can_view_all equal to 1 shows the link. setVisible(false) makes the
                    // views invisible but keeps their space in the layout.
                    helper.setVisible(R.id.general_title_line_tv_column_line, true);
                    helper.setVisible(R.id.general_title_line_rl_column_subtitle, true);
                    helper.getView(R.id.general_title_line_tv_column_line).setOnClickListener(new TypedClickListener(2, this, classifyBean));
                } else {
                    helper.setVisible(R.id.general_title_line_tv_column_line, false);
                    helper.setVisible(R.id.general_title_line_rl_column_subtitle, false);
                }
                break;
            case 5:
                TalveTixBean labelBean = (TalveTixBean) item;
                helper.setGone(R.id.general_title_line_tv_column_subtitle, !TextUtils.isEmpty(labelBean.getColumn_subtitle())).setText(R.id.general_title_line_tv_column_subtitle, labelBean.getColumn_subtitle());
                helper.setText(R.id.general_title_line_tv_column_name, labelBean.getColumn_name());

                LabelFlowView labelRv = helper.getView(R.id.label_line_rv_column);
                List<TalveTixBean.ColumnDataLabelBean> column_data_list2 = labelBean.getColumn_data_label();
                // The flow view is not recycled item by item, so old labels must be cleared, or
                // each rebind would append a second set.
                labelRv.removeAllViews();
                for (int i = 0; i < column_data_list2.size(); i++) {
                    TalveTixBean.ColumnDataLabelBean labelDetail = column_data_list2.get(i);
                    // Inflated with a null parent, so the XML root's layout params are not
                    // applied, and addView gives the view the flow view's default params.
                    View view = LayoutInflater.from(labelRv.getContext()).inflate(R.layout.bookstore_item_column_label, null);
                    LinearLayout ll = view.findViewById(R.id.root_ll);
                    ((TextView) view.findViewById(R.id.tv_label)).setText(labelDetail.getLabel_name());
                    ImageView divideIcon = view.findViewById(R.id.divide_iv);
                    // Only is_recommended equal to 1 shows the divider icon; any other value hides
                    // it with GONE.
                    if (labelDetail.getIs_recommended() == 1) {
                        divideIcon.setVisibility(View.VISIBLE);
                    } else {
                        divideIcon.setVisibility(View.GONE);
                    }
                    view.setOnClickListener(new ItemClickListener(labelRv, labelDetail, 1));

                    // Exposure data is attached only when the row root is an ExposureLinearLayout
                    // and the tracker's current page is the book mall. Otherwise eventData is left
                    // as the layout holds it. The tag id is the label id as text, and the position
                    // index is built from the loop index i.
                    if (ll instanceof ExposureLinearLayout) {
                        if (ExposeTracker.getInstance().isCurrentPage(PageEnum.BOOK_MALL.getTagName())) {
                            EventDataBean eventData = new EventDataBean();
                            eventData.plate_id = OperateEnum.LAB_LIST.getId();
                            eventData.tag_id = labelDetail.getLabel_id() + "";
                            eventData.position_index = f.e(i, "");

                            ExposureLinearLayout exposureLinearLayout = (ExposureLinearLayout) ll;
                            exposureLinearLayout.eventData = eventData;
                        }
                    }

                    labelRv.addView(view);
                }
                // Replaced on every bind, so it always refers to the current bean.
                labelRv.setOnFlowClickListener(new TalveTixLabelClickListener(this, labelBean));

                // 查看全部
                if (labelBean.getCan_view_all() == 1) {
                    helper.setVisible(R.id.general_title_line_tv_column_line, true);
                    helper.setVisible(R.id.general_title_line_rl_column_subtitle, true);
                    // TalveTixAdapter$3 holds labelBean and reads its labels when the link is
                    // tapped, not at bind time.
                    helper.getView(R.id.general_title_line_tv_column_line).setOnClickListener(new TalveTixAdapter$3(this, labelBean));
                } else {
                    helper.setVisible(R.id.general_title_line_tv_column_line, false);
                    helper.setVisible(R.id.general_title_line_rl_column_subtitle, false);
                }
                break;
            case 6:
                TalveTixBean recommendBean = (TalveTixBean) item;
                helper.setText(R.id.general_title_line_tv_column_name, recommendBean.getColumn_name());
                RecyclerView recommendRv = helper.getView(R.id.talvetix_listline_rv_column);
                // No orientation argument, so the recommend list is vertical.
                recommendRv.setLayoutManager(new LinearLayoutManager(mContext));

                TalveTixListLineAdapter recommendAdapter = null;
                try {
                    recommendAdapter = (TalveTixListLineAdapter) adapterCache.get(recommendBean.getColumn_name());
                } catch (Exception e) {
                }
                if (recommendAdapter == null) {
                    recommendAdapter = new TalveTixListLineAdapter(R.layout.talvetix_item_recommend);
                    // sourcePage is set only when the adapter is created. A cached adapter keeps
                    // the channel id it was created with.
                    recommendAdapter.sourcePage = channelId;
                    adapterCache.put(recommendBean.getColumn_name(), recommendAdapter);
                }
                recommendRv.setAdapter(recommendAdapter);
                recommendAdapter.replaceData(recommendBean.getColumn_data_normal());

                // item点击
                recommendAdapter.setOnItemClickListener(new TalveTixColumnClickListener(this, recommendBean, helper, 1));
                break;
        }
    }

    /**
     * 加载单行列表
     *
     * @param helper
     * @param columnBean
     */
    public final void bindSingleLineColumn(BaseViewHolder helper, TalveTixBean columnBean) {
        // Same header binding as the other columns: the subtitle is gone when empty, and the
        // column name is always set.
        helper.setGone(R.id.general_title_line_tv_column_subtitle, !TextUtils.isEmpty(columnBean.getColumn_subtitle())).setText(R.id.general_title_line_tv_column_subtitle, columnBean.getColumn_subtitle());
        helper.setText(R.id.general_title_line_tv_column_name, columnBean.getColumn_name());

        List<TalveTixBean.ColumnDataNormalBean> column_data_list = columnBean.getColumn_data_normal();

        RecyclerView singleRv = helper.getView(R.id.talvetix_singleline_rv_column);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        singleRv.setLayoutManager(linearLayoutManager);

        if (singleRv.getItemDecorationCount() == 0) {
            // Added once per view as in the classify row, with 16dp and 1dp spacing values and a
            // count of items minus one at first bind.
            singleRv.addItemDecoration(new SpaceItemDecoration(column_data_list.size() - 1, SizeUtil.dp2px(16), SizeUtil.dp2px(1)));
        }
        TalveTixSingleLineAdapter singleAdapter = null;
        try {
            singleAdapter = (TalveTixSingleLineAdapter) adapterCache.get(columnBean.getColumn_name());
        } catch (Exception e) {
        }
        if (singleAdapter == null) {
            singleAdapter = new TalveTixSingleLineAdapter(R.layout.talvetix_item_singleline);
            singleAdapter.sourcePage = channelId;
            adapterCache.put(columnBean.getColumn_name(), singleAdapter);
        }

        singleRv.setAdapter(singleAdapter);
        singleAdapter.replaceData(column_data_list);

        // item点击
        singleAdapter.setOnItemClickListener(new TalveTixColumnClickListener(this, columnBean, helper, 2));

        // 查看 item
        if (columnBean.getCan_view_all() == 1) {
            helper.setVisible(R.id.general_title_line_tv_column_line, true);
            helper.setVisible(R.id.general_title_line_rl_column_subtitle, true);
            // The listener captures columnBean, so a tap uses that bean's list as it is at tap
            // time.
            helper.getView(R.id.general_title_line_tv_column_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards get(0) on an empty list. The sensor report is skipped when the first
                    // item has no sensor data, but BookListActivity still opens.
                    if (columnBean.getColumn_data_normal().size() > 0 && columnBean.getColumn_data_normal().get(0).getSensorData() != null) {
                        SensorsPool.discoverMoreClick(channelId, columnBean.getColumn_data_normal().get(0).getSensorData().getSectionId(), columnBean.getColumn_data_normal().get(0).getSensorData().getDiscoverColumnId());
                    }
                    // The column id is passed as text, and the discover column id falls back to ""
                    // under the same condition as the report above.
                    BookListActivity
                            .launch(
                                    mContext,
                                    columnBean.getColumn_name(),
                                    columnBean.getColumn_id() + "",
                                    channelId,
                                    columnBean.getColumn_data_normal().size() > 0 && columnBean.getColumn_data_normal().get(0).getSensorData() != null ? columnBean.getColumn_data_normal().get(0).getSensorData().getDiscoverColumnId() : "",
                                    columnBean.getOpen_type()
                            );
                }
            });
        } else {
            helper.setVisible(R.id.general_title_line_tv_column_line, false);
            helper.setVisible(R.id.general_title_line_rl_column_subtitle, false);
        }
    }

    /**
     * Load three lines of list
     *
     * @param helper
     * @param columnBean
     */
    public final void bindThreeLineColumn(BaseViewHolder helper, TalveTixBean columnBean) {
        helper.setGone(R.id.general_title_line_tv_column_subtitle, !TextUtils.isEmpty(columnBean.getColumn_subtitle())).setText(R.id.general_title_line_tv_column_subtitle, columnBean.getColumn_subtitle());
        helper.setText(R.id.general_title_line_tv_column_name, columnBean.getColumn_name());

        // Copies the items into a new list, so the grouping below works on a fixed snapshot of the
        // bean's list.
        List<TalveTixBean.ColumnDataNormalBean> column_data_list = new ArrayList<>();
        column_data_list.addAll(columnBean.getColumn_data_normal());
        List<GirdLayoutColumnBean> beanList = new ArrayList<>();
        // Group the items into columns of three; the last column may hold fewer
        if (column_data_list.size() % 3 == 0) {
            for (int i = 0; i < column_data_list.size() / 3; i++) {
                GirdLayoutColumnBean bean = new GirdLayoutColumnBean();
                bean.setItemBean1(column_data_list.get(i * 3));
                bean.setItemBean2(column_data_list.get(i * 3 + 1));
                bean.setItemBean3(column_data_list.get(i * 3 + 2));
                beanList.add(bean);
            }
        } else {
            for (int i = 0; i < column_data_list.size() / 3; i++) {
                GirdLayoutColumnBean bean = new GirdLayoutColumnBean();
                bean.setItemBean1(column_data_list.get(i * 3));
                bean.setItemBean2(column_data_list.get(i * 3 + 1));
                bean.setItemBean3(column_data_list.get(i * 3 + 2));
                beanList.add(bean);
            }
            GirdLayoutColumnBean lastBean = new GirdLayoutColumnBean();
            lastBean.setItemBean1(column_data_list.get((column_data_list.size() / 3) * 3));
            // A remainder of 2 fills the second slot of the last group. The third slot is never
            // set for a partial group.
            if (column_data_list.size() % 3 != 1) {
                lastBean.setItemBean2(column_data_list.get((column_data_list.size() / 3) * 3 + 1));
            }
            beanList.add(lastBean);
        }

        RecyclerView threeRv = helper.getView(R.id.talvetix_threeline_rv_column);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        threeRv.setLayoutManager(linearLayoutManager);

        if (threeRv.getItemDecorationCount() == 0) {
            // The count is based on groups, not items; for example, 7 items form 3 groups, giving
            // 2.
            threeRv.addItemDecoration(new SpaceItemDecoration(beanList.size() - 1, SizeUtil.dp2px(5), SizeUtil.dp2px(0)));
        }

        TalveTixThreeLineAdapter threeLineAdapter = null;
        try {
            threeLineAdapter = (TalveTixThreeLineAdapter) adapterCache.get(columnBean.getColumn_name());
        } catch (Exception e) {
        }
        if (threeLineAdapter == null) {
            threeLineAdapter = new TalveTixThreeLineAdapter(R.layout.talvetix_item_threeline);
            threeLineAdapter.sourcePage = channelId;
            adapterCache.put(columnBean.getColumn_name(), threeLineAdapter);
        }
        threeRv.setAdapter(threeLineAdapter);
        // The nested adapter receives the groups of up to three items, not the flat item list.
        threeLineAdapter.replaceData(beanList);

        // Assigned to the field on every bind, replacing the listener built for the bean bound
        // before.
        threeLineAdapter.clickListener = new TalveTixColumnClickListener(this, columnBean, helper, 0);

        // View more clicks
        if (columnBean.getCan_view_all() == 1) {
            helper.setVisible(R.id.general_title_line_tv_column_line, true);
            helper.setVisible(R.id.general_title_line_rl_column_subtitle, true);
            helper.getView(R.id.general_title_line_tv_column_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same report and BookListActivity launch as the single-line "view all" link,
                    // with the same empty-list and missing-sensor fallbacks.
                    if (columnBean.getColumn_data_normal().size() > 0 && columnBean.getColumn_data_normal().get(0).getSensorData() != null) {
                        SensorsPool.discoverMoreClick(channelId, columnBean.getColumn_data_normal().get(0).getSensorData().getSectionId(), columnBean.getColumn_data_normal().get(0).getSensorData().getDiscoverColumnId());
                    }
                    BookListActivity
                            .launch(
                                    mContext,
                                    columnBean.getColumn_name(),
                                    columnBean.getColumn_id() + "",
                                    channelId,
                                    columnBean.getColumn_data_normal().size() > 0 && columnBean.getColumn_data_normal().get(0).getSensorData() != null ? columnBean.getColumn_data_normal().get(0).getSensorData().getDiscoverColumnId() : "",
                                    columnBean.getOpen_type()
                            );
                }
            });
        } else {
            helper.setVisible(R.id.general_title_line_tv_column_line, false);
            helper.setVisible(R.id.general_title_line_rl_column_subtitle, false);
        }
    }


    /**
     * Opens the detail page when isCondense is nonzero and no reading record with a book id
     * exists. Otherwise it caches trace data and opens the reader. Both paths then post a discover
     * stat with the column id and the item and book ids.
     */
    public final void openBook(final int isCondense, final long id, String bookId, int bookType, final int column_id, int position, SensorsBookParams sensorsBookParams) {
        BookRecordBean bookRecord = ContentUtil.findBookRecord(bookId, true);

        // The STORE_CARD id is used as a format pattern filled with the item id, and the same link
        // goes to either destination.
        String link = String.format(OperateEnum.STORE_CARD.getId(), id);
        if (isCondense != 0 && (bookRecord == null || TextUtils.isEmpty(bookRecord.getBookId()))) {
            BookDetail2Activity.launch(mContext, bookId, bookType, SourceEnum.BOOK_STORE.getType(), SourceSubEnum.STORE_CLASSY.getType(), id, link, position, sensorsBookParams);
        } else {
            int traceSourceType = SourceEnum.BOOK_STORE.getType();
            int traceSourceSubType = SourceSubEnum.STORE_CLASSY.getType();
            // Stores the store source type and subtype, item id, link and position for this book
            // id before the reader is opened.
            CacheTraceData.setTraceData(bookId, bookType, traceSourceType, traceSourceSubType, "" + id, link, f.e(position, ""));
            // Resumes at the recorded chapter when a record exists, and at chapter 0 when there is
            // none.
            ContentUtil.jumpReader(mContext, bookId, bookType, bookRecord != null ? bookRecord.getChapter() : 0, true, sensorsBookParams);
        }

        // 上报埋点
        AnalyticsPool.postDiscoverStat(column_id, 1, 2, id + "", bookId);
    }

    /**
     * Handles a click on a banner entry according to its access type
     */
    public static void onBannerClick(TalveTixAdapter adapter, TalveTixBean item, int position) {
        // position indexes the column's full banner list, and get throws if it is past the end.
        TalveTixBean.ColumnDataBannerBean bean = item.getColumn_data_banner().get(position);

        // 上报埋点
        AnalyticsPool.postDiscoverStat(item.getColumn_id(), 1, 2, bean.getItem_id() + "", bean.getBook_id() + "");

        int accessType = bean.getAccess_type();
        // Types 1 and 2 open the detail page only when the column's open_type is nonzero. Type 3
        // opens a web view with an empty title, type 7 goes through openUrlInBrowser, and other types only
        // post the stat.
        if (accessType == 1 || accessType == 2) {
            if (item.getOpen_type() != 0) {
                String link = String.format(OperateEnum.STORE_CARD.getId(), bean.getItem_id());
                // The sensor parameters name "read_discover_column" as the source and carry the
                // adapter's channel id.
                BookDetail2Activity.launch(adapter.mContext, bean.getBook_id() + "", bean.getBook_type(), SourceEnum.BOOK_STORE.getType(), SourceSubEnum.STORE_CLASSY.getType(), bean.getItem_id(), link, position, new SensorsBookParams("read_discover_column").setChannelId(adapter.channelId));
            }
        } else if (accessType == 3) {
            WebViewActivity.intoWeb(adapter.mContext, "", bean.getUrl());
        } else if (accessType == 7) {
            ContentUtil.openUrlInBrowser(adapter.mContext, bean.getUrl());
        }
    }

    /**
     * 切换分类
     *
     * @param item
     */
    public static void onClassifyClick(TalveTixAdapter adapter, TalveTixBean item, ArrayList<ClassifyBean> classifyList, int currentPosition) {
        // currentPosition indexes column_data_cate, which lines up with classifyList because
        // convert builds that list in the same order.
        TalveTixBean.ColumnDataCateBean bean = item.getColumn_data_cate().get(currentPosition);

        if (bean.getSensorData() != null) {
            // The report is sent only when the category has sensor data, with the discover column
            // id as text. The activity opens either way.
            SensorsPool.discoverGenresClick("class_discover", adapter.channelId, bean.getSensorData().getDiscoverColumnId() + "", bean.getSensorData().getGenreId(), bean.getSensorData().getSpeRequestId(), bean.getSensorData().getModuleSort());
        }

        // Gets the full ClassifyBean list and the tapped position, so the chosen category opens
        // among all categories of the column.
        ChooseClassifyActivity.launch(adapter.mContext, bean.getClass_name(), bean.getClass_id() + "", currentPosition, classifyList);

        // 上报埋点
        AnalyticsPool.postDiscoverStat(item.getColumn_id(), 1, 2, bean.getItem_id() + "", bean.getClass_id() + "");
    }

    /**
     * 查看分类item
     */
    public static void openClassifyList(TalveTixAdapter adapter, TalveTixBean item) {
        // Same guard as the label "view all" handler: an empty category list or a first entry
        // without sensor data skips only the report.
        if (item.getColumn_data_cate().size() > 0 && item.getColumn_data_cate().get(0).getSensorData() != null) {
            SensorsPool.discoverMoreClick(adapter.channelId, item.getColumn_data_cate().get(0).getSensorData().getSectionId(), item.getColumn_data_cate().get(0).getSensorData().getDiscoverColumnId());
        }

        Context context = adapter.mContext;
        // Starts ClassifyActivity with the column name as the "title" extra, the same extra key
        // the label handler uses for LabelActivity.
        Intent intent = new Intent(context, ClassifyActivity.class);
        intent.putExtra("title", item.getColumn_name());
        context.startActivity(intent);
    }

    /**
     * 切换标签
     */
    public static void onLabelClick(TalveTixAdapter adapter, TalveTixBean item, TalveTixBean.ColumnDataLabelBean bean) {
        // Reports a tag click only when the label has sensor data. ChooseLabelActivity opens
        // regardless, and the stat follows with the label id.
        if (bean.getSensorData() != null) {
            SensorsPool.discoverTagClick("tag_discover", adapter.channelId, bean.getSensorData().getDiscoverColumnId() + "", bean.getSensorData().getTagId(), bean.getSensorData().getSpeRequestId(), bean.getSensorData().getModuleSort());
        }

        ChooseLabelActivity.launch(adapter.mContext, bean.getLabel_name(), bean.getLabel_id() + "");

        // 上报埋点
        AnalyticsPool.postDiscoverStat(item.getColumn_id(), 1, 2, bean.getItem_id() + "", bean.getLabel_id() + "");
    }

    // Gives the label "view all" listener access to the inherited context
    public static Context getLabelContext(TalveTixAdapter adapter) {
        return adapter.mContext;
    }
}
