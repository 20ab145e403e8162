/*
 * Shows the user's shelf as a pull-to-refresh grid, with at most one banner header above the
 * items. A RackItemPresenter is created in initView and answers through showRackList, showBanner
 * and showNetworkError. Banner requests go out on resume, on becoming visible, on refresh, and on
 * login and config events, while rack update events request the list. Long-pressing an item enters
 * edit mode, which shows a bottom RackEditPop, disables refresh and informs the parent fragment;
 * every new list leaves edit mode again. The grid-or-list choice and a recommend position counter
 * are persisted through SPUtils.
 */
package com.evvodex.vixs.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.entity.PageEnum;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;
import com.evvodex.vixs.databinding.FragmentTabRackItemBinding;
import com.evvodex.vixs.databinding.LayoutHeadRackBookBinding;
import com.evvodex.vixs.databinding.LayoutHeadRackImgBinding;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.main.adapter.RackAdapter;
import com.evvodex.vixs.main.entity.JalraFenEntity;
import com.evvodex.vixs.main.entity.RackBannerEntity;
import com.evvodex.vixs.main.event.AppConfigEvent;
import com.evvodex.vixs.main.event.RackUpdateEvent;
import com.evvodex.vixs.main.presenter.RackItemPresenter;
import com.evvodex.vixs.main.view.RackEditPop;
import com.evvodex.vixs.widget.RefreshRecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JalraFenItemFragment extends BaseFragment implements RackItemPresenter.IView {

    /**
     * Created in initView, so the event and lifecycle methods that call it rely on initView having
     * run; onDestroy is the only place that checks it for null.
     */
    public RackItemPresenter presenter;
    public RackAdapter adapter;
    /**
     * Null until the first accepted enterEditMode, then reused; exitEditMode and
     * updateSelectAllState check for null because of this.
     */
    public RackEditPop editPop;

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        View view = getLayoutInflater().inflate(R.layout.fragment_tab_rack_item, parent, false);
        RefreshRecyclerView itemList = (RefreshRecyclerView) ViewBindings.findChildViewById(view, R.id.itemList);
        // Fails at once with the resource name if the layout lacks the list, instead of building a
        // binding with a null field.
        if (itemList == null) {
            String resourceName = view.getResources().getResourceName(R.id.itemList);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a RelativeLayout; onVisibilityChanged posts its delayed redraw through
        // it as rootLayout.
        return new FragmentTabRackItemBinding((RelativeLayout) view, itemList);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The presenter's lists and banner are reset here, before attach, so each new view starts
        // with empty state.
        presenter = new RackItemPresenter(this);
        presenter.rackList = new ArrayList<>();
        presenter.rackDatas = new ArrayList<>();
        presenter.bannerEntity = null;
        // The stored value defaults to -1 and is advanced by one, then saved back. A first run
        // gives 0, the next view creation 1, and each refresh in the listener adds one more.
        presenter.position = SPUtils.getInt(-1, "KEY_RACK_RECOMMEND_POSITION") + 1;
        SPUtils.putInt(presenter.position, "KEY_RACK_RECOMMEND_POSITION");
        presenter.attach(this, getActivity());

        ((FragmentTabRackItemBinding) binding).itemList.setLayoutManager(new GridLayoutManager(activity, 3));
        ((FragmentTabRackItemBinding) binding).itemList.setEnableLoadMore(false);

        int horizontalSpacing = SizeUtil.dp2px(8.0F);
        int topSpacing = SizeUtil.dp2px(16.0F);
        int bottomSpacing = SizeUtil.dp2px(8.0F);
        ((FragmentTabRackItemBinding) binding).itemList.getRecyclerView().addItemDecoration(new SpaceItemDecoration(horizontalSpacing, topSpacing, bottomSpacing, 0));
        ((FragmentTabRackItemBinding) binding).itemList.getRecyclerView().addOnScrollListener(new JalraFenItemFragment$3(this));
        // Starts with no data; rows arrive later through setPageData in showRackList.
        adapter = new RackAdapter(null);
        adapter.callback = new TaskActionListener(this, 2);

        // Registers a layout for each of the item types 11, 12, 21 and 22.
        adapter.addItemType(11, R.layout.jalra_fen_item_fragment3);
        adapter.addItemType(12, R.layout.jalra_fen_item_fragment4);

        adapter.addItemType(21, R.layout.jalra_fen_item_fragment);
        adapter.addItemType(22, R.layout.jalra_fen_item_fragment2);

        ((FragmentTabRackItemBinding) binding).itemList.setAdapter(adapter);
        // Must run after the adapter exists, because setGridMode notifies it. The grid is the
        // default when nothing is saved.
        setGridMode(SPUtils.getBoolean("KEY_RACK_MODE_GRID", true));

        ((FragmentTabRackItemBinding) binding).itemList.setOnRefreshClickListener(new JalraFenItemFragment$1(this));

        adapter.setOnItemLongClickListener(new JalraFenItemFragment$2(this));
    }

    /**
     * Switches between three columns and one by changing the span count of the list's
     * GridLayoutManager. If another kind of manager is present, it first installs a grid. It then
     * saves the choice and redraws, and does nothing before the binding exists.
     */
    public final void setGridMode(boolean isGrid) {
        if (binding == null) {
            return;
        }
        if (!(((FragmentTabRackItemBinding) binding).itemList.getRecyclerView().getLayoutManager() instanceof GridLayoutManager)) {
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            ((FragmentTabRackItemBinding) binding).itemList.getRecyclerView().setLayoutManager(layoutManager);
        }
        if (isGrid) {
            ((GridLayoutManager) ((FragmentTabRackItemBinding) binding).itemList.getRecyclerView().getLayoutManager()).setSpanCount(3);
        } else {
            ((GridLayoutManager) ((FragmentTabRackItemBinding) binding).itemList.getRecyclerView().getLayoutManager()).setSpanCount(1);
        }
        // The banner span lookup reads this key on every layout pass, so saving before the redraw
        // lets the header span three columns in grid mode only.
        SPUtils.putBoolean("KEY_RACK_MODE_GRID", isGrid);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void lazyLoad() {
        // Runs on every resume, so returning to the page requests the banner again.
        presenter.requestBanner();
    }

    @Override
    public final void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Visibility can change before the view is created; without a binding nothing is
        // requested.
        if (binding == null) {
            return;
        }
        if (visible) {
            presenter.requestBanner();
            Logger.d("触发了onVisibleChanged");

            if (adapter != null) {
                ((FragmentTabRackItemBinding) binding).rootLayout.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        adapter.notifyDataSetChanged();
                    }
                }, 1000L);
            }
        }
    }

    @Subscribe
    public void update(IEvent event) {
        if (event instanceof LoginEvent) {
            if (((LoginEvent) event).loggedIn) {
                presenter.requestBanner();
            }
        } else if (event instanceof RackUpdateEvent) {
            presenter.requestBookcase();
        } else if (event instanceof AppConfigEvent) {
            presenter.requestBanner();
        }
    }

    @Override
    public final void showNetworkError() {
        ((FragmentTabRackItemBinding) binding).itemList.setPageData(1, new ArrayList<>());
    }

    @Override
    public final void showRackList(List<JalraFenEntity> list) {
        // Leaving edit mode first turns off editMode, closes the popup and re-enables refresh
        // before the new rows are set.
        exitEditMode();
        ((FragmentTabRackItemBinding) binding).itemList.setPageData(1, list);

        // Runs only under SplashActivity. The scan stops at the first entry with book_mark 5, and
        // the dialog opens only if firstLibraryVisit is set. For marks 0, 5, 5 the check happens
        // once, at the second entry.
        if (getActivity() instanceof SplashActivity) {
            SplashActivity activity = (SplashActivity) getActivity();
            boolean firstLibraryVisit = activity.firstLibraryVisit;
            for (JalraFenEntity jalraFenEntity : list) {
                if (jalraFenEntity.book_mark == 5) {
                    if (firstLibraryVisit) {
                        activity.showLookLibraryDialog(true);
                    }
                    break;
                }
            }
        }
    }

    /**
     * 退出编辑状态
     */
    public final void exitEditMode() {
        // Each step is guarded, so this can run from showRackList even before the popup has ever
        // been created.
        if (adapter != null) {
            adapter.editMode = false;
            adapter.notifyDataSetChanged();
        }
        if (editPop != null) {
            editPop.dismiss();
        }
        if (binding != null) {
            ((FragmentTabRackItemBinding) binding).itemList.setEnableRefresh(true);
        }
        // Reverses the setEmptyState(true) call made by enterEditMode.
        if (getParentFragment() != null) {
            ((JalraFenFragment) getParentFragment()).setEmptyState(false);
        }
    }

    /**
     * Beyond an empty adapter, a list whose only entry has an empty book_id is also refused with
     * the toast. Otherwise it turns on editMode, shows the popup sliding in from the bottom, syncs
     * the selection count, disables refresh and notifies the parent.
     */
    public final void enterEditMode() {
        // 如果为空库, 无法进行编辑
        if (adapter == null || DataUtils.isEmpty(adapter.getData())
                || (adapter.getData().size() == 1 && TextUtils.isEmpty(adapter.getData().get(0).book_id))) {
            ToastUtils.show(R.string.enter_edit_mode_toast, 1);
            return;
        }

        adapter.editMode = true;
        adapter.notifyDataSetChanged();
        // The popup is built once, with a JalraFenItemFragment$5 handling its buttons, and reused
        // on later entries.
        if (editPop == null) {
            editPop = new RackEditPop(getActivity(), new JalraFenItemFragment$5(this));
        }
        Logger.d("getParentFragment()====>开始影藏" + editPop);
        // Anchored to the window's decor view at the bottom edge, with no offset.
        editPop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        editPop.restoreWindow();
        Animation animation = AnimationUtils.loadAnimation(editPop.activity, R.anim.anim_menu_bottom_in);
        editPop.binding.actionLayout.startAnimation(animation);

        // Syncs the popup's count and select-all state with whatever entries are already checked.
        updateSelectAllState(adapter.getData());
        ((FragmentTabRackItemBinding) binding).itemList.setEnableRefresh(false);
        if (getParentFragment() != null) {
            ((JalraFenFragment) getParentFragment()).setEmptyState(true);
        }
    }

    /**
     * 更新选择
     */
    public final void updateSelectAllState(List<JalraFenEntity> data) {
        // Counts checked entries and entries with a book_id; select-all needs equal, non-zero
        // counts. Three id entries all checked give (3, true), two of three give (2, false), and
        // an empty list gives (0, false). A checked entry without a book_id raises the selected
        // count but not the total.
        if (editPop == null) {
            return;
        }
        int selectSize = 0;
        int totalSize = 0;
        for (JalraFenEntity rack : data) {
            if (rack.isCheched) {
                selectSize++;
            }
            if (!TextUtils.isEmpty(rack.book_id)) {
                totalSize++;
            }
        }
        boolean isSelectAll = selectSize == totalSize && totalSize != 0;
        editPop.updateSelection(selectSize, isSelectAll);
    }

    /**
     * Headers are cleared first, so at most one banner header is shown. Access types 1 and 2 build
     * a book card, while 3 and 7 build an image. Each gets a RackBannerClickListener with its own
     * code (0, 1 or 2), exposure data and a discover stat. An empty banner restores one column per
     * position.
     */
    @Override
    public final void showBanner(RackBannerEntity bannerEntity) {
        adapter.removeAllHeaderView();
        adapter.notifyDataSetChanged();
        if (!DataUtils.isEmpty(bannerEntity)) {
            ((GridLayoutManager) ((FragmentTabRackItemBinding) binding).itemList.getRecyclerView().getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public final int getSpanSize(int position) {
                    // In list mode the span count is 1, so the saved flag keeps position 0 from
                    // asking for more columns than exist.
                    if (position == 0 && SPUtils.getBoolean("KEY_RACK_MODE_GRID", true)) {
                        return 3;
                    }
                    return 1;
                }
            });
            // Without a context, the failure is caught and the method stops. The header stays
            // cleared, but the new span lookup remains installed.
            LayoutInflater inflater = null;
            try {
                inflater = LayoutInflater.from(getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (inflater == null) {
                return;
            }
            if (bannerEntity.getAccess_type() == 1 || bannerEntity.getAccess_type() == 2) {
                LayoutHeadRackBookBinding bookBinding = LayoutHeadRackBookBinding.inflate(inflater);
                ((RequestBuilder) Glide.with(getContext()).load(bannerEntity.getBook_pic()).dontAnimate()).into(bookBinding.coverImage);
                bookBinding.titleText.setText(bannerEntity.getBook_name());
                // Labels are one comma-separated string. For example "a,b" becomes two tags, and
                // the tag list stays hidden when labels are empty.
                if (!TextUtils.isEmpty(bannerEntity.getLabels())) {
                    RecyclerView tagRecycler = bookBinding.recyclerView;
                    tagRecycler.setVisibility(View.VISIBLE);
                    // This local adapter shadows the field only inside this block, so
                    // addHeaderView below still targets the shelf adapter.
                    RackAdapter.TagsAdapter adapter = new RackAdapter.TagsAdapter(R.layout.jalra_fen_item_fragment_adapter);
                    String tag = bannerEntity.getLabels();
                    List<String> tagList = new ArrayList<>();
                    try {
                        tagList.addAll(Arrays.asList(tag.split(",")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    adapter.replaceData(tagList);
                    adapter.notifyDataSetChanged();
                    tagRecycler.setAdapter(adapter);
                }
                bookBinding.rootLayout.setOnClickListener(new RackBannerClickListener(this, bannerEntity, 0));
                adapter.addHeaderView(bookBinding.rootLayout);
                adapter.notifyDataSetChanged();
                bindExposureData(bookBinding.rootLayout, bannerEntity);
                AnalyticsPool.postDiscoverStat(0, 2, 5, bannerEntity.getItem_id(), bannerEntity.getBook_id());
            } else if (bannerEntity.getAccess_type() == 3) {
                LayoutHeadRackImgBinding imgBinding = LayoutHeadRackImgBinding.inflate(inflater);
                ((RequestBuilder) Glide.with(getContext()).load(bannerEntity.getPic_url()).dontAnimate()).into(imgBinding.image);
                imgBinding.image.setOnClickListener(new RackBannerClickListener(this, bannerEntity, 1));
                adapter.addHeaderView(imgBinding.rootLayout);
                adapter.notifyDataSetChanged();
                AnalyticsPool.postDiscoverStat(0, 2, 5, bannerEntity.getItem_id(), bannerEntity.getBook_id());
                bindExposureData(imgBinding.rootLayout, bannerEntity);
            } else if (bannerEntity.getAccess_type() == 7) {
                LayoutHeadRackImgBinding imgBinding = LayoutHeadRackImgBinding.inflate(inflater);
                ((RequestBuilder) Glide.with(getContext()).load(bannerEntity.getPic_url()).dontAnimate()).into(imgBinding.image);
                imgBinding.image.setOnClickListener(new RackBannerClickListener(this, bannerEntity, 2));
                adapter.addHeaderView(imgBinding.rootLayout);
                adapter.notifyDataSetChanged();
                AnalyticsPool.postDiscoverStat(0, 2, 5, bannerEntity.getItem_id(), bannerEntity.getBook_id());
                bindExposureData(imgBinding.rootLayout, bannerEntity);
            }
        } else {
            ((GridLayoutManager) ((FragmentTabRackItemBinding) binding).itemList.getRecyclerView().getLayoutManager()).setSpanSizeLookup(new JalraFenItemFragment$7());
        }
    }

    @Override
    public final void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    /**
     * 推荐统计
     */
    public static void buildBannerEventData(RackBannerEntity entity) {
        EventDataBean dataBean = new EventDataBean();
        dataBean.book_id = entity.getBook_id();
        dataBean.book_type = entity.getBook_type() + "";
        dataBean.link_url = entity.getUrl();
        dataBean.category_id = entity.getLabels();
        dataBean.tag_id = entity.getLabels();
        dataBean.recommend_type = entity.getAccess_type() + "";
        dataBean.plate_id = OperateEnum.RACK_CARD_BANNER.getId();
        dataBean.position_index = "0";
    }

    /**
     * Sets eventData only when the header root is an ExposureLinearLayout and the tracker's
     * current page is BOOK_SELF. Numbers are turned into strings by concatenation, so a book_type
     * of 2 is stored as "2", and a null book id becomes the text "null".
     */
    public static void bindExposureData(View rootLayout, RackBannerEntity bannerEntity) {
        if (rootLayout instanceof ExposureLinearLayout) {
            if (ExposeTracker.getInstance().isCurrentPage(PageEnum.BOOK_SELF.getTagName())) {
                EventDataBean eventDataBean = new EventDataBean();
                eventDataBean.plate_id = OperateEnum.RACK_CARD_BANNER.getId();
                eventDataBean.book_id = bannerEntity.getBook_id() + "";
                eventDataBean.book_type = bannerEntity.getBook_type() + "";
                eventDataBean.link_url = bannerEntity.getUrl();
                eventDataBean.position_index = "0";
                eventDataBean.recommend_type = bannerEntity.getAccess_type() + "";
                eventDataBean.book_recommend_id = bannerEntity.getItem_id();
                ((ExposureLinearLayout) rootLayout).eventData = eventDataBean;
            }
        }
    }
}
