/*
 * Shows the reading history as a paged, refreshable list that can carry one banner header, and
 * lets the user add or remove each book from the bookshelf or switch into a multi-select edit
 * mode. initView creates the presenter and adapter, and wires the list's refresh, reload and
 * load-more callbacks to presenter requests. The presenter's results come back through the IView
 * methods, which fill the list, draw the banner header or flip a row's in_rack flag. Edit mode is
 * shared state spread over the adapter's edit flag, the reused bottom popup, the list's refresh
 * and load-more switches, and the parent's empty state; enterEditMode and exitEditMode set and
 * undo all four together.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.common.widget.dialog.CustomDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.entity.PageEnum;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;
import com.evvodex.vixs.analytics.fb_analytics.LogEventUtils;
import com.evvodex.vixs.author.adapter.TypedClickListener;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookreader.event.ReaderEvent;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.page.bean.BookRecordBean;
import com.evvodex.vixs.databinding.FragmentReadHistoryBinding;
import com.evvodex.vixs.databinding.LayoutHeadRackBookBinding;
import com.evvodex.vixs.main.adapter.RackAdapter;
import com.evvodex.vixs.main.adapter.ReadHistoryAdapter;
import com.evvodex.vixs.main.entity.BookHistoryEntity;
import com.evvodex.vixs.main.entity.RackBannerEntity;
import com.evvodex.vixs.main.event.RackUpdateEvent;
import com.evvodex.vixs.main.presenter.ReadHistoryPresenter;
import com.evvodex.vixs.main.view.RackEditPop;
import com.evvodex.vixs.widget.RefreshRecyclerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReadHistoryFragment extends BaseFragment<FragmentReadHistoryBinding> implements ReadHistoryPresenter.IView {
    /**
     * Created in initView; every history, banner and bookshelf request goes through it, and its
     * results return through the IView callbacks below.
     */
    public ReadHistoryPresenter presenter;
    public ReadHistoryAdapter adapter;
    /**
     * Bottom action popup for edit mode, built on the first enterEditMode and reused after that;
     * updateSelectState does nothing while it is null.
     */
    public RackEditPop editPop;

    @Override
    public FragmentReadHistoryBinding createBinding(ViewGroup container) {
        return FragmentReadHistoryBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void lazyLoad() {
        // Only the banner is requested here; page 1 of the history is fetched separately, from
        // onRequestFinished or from the reader and rack events.
        presenter.loadBanner();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        if (visible) {
            // Reloads only when the list is still empty, so coming back to a tab that already has
            // rows keeps its loaded pages.
            if (adapter != null && adapter.getData().isEmpty()) {
                this.lazyLoad();
            }
        }
    }

    @Subscribe
    public void update(IEvent event) {
        // A reader event and a rack update both restart the history from page 1.
        if (event instanceof ReaderEvent) {
            presenter.fetchReadHistory(1);
        } else if (event instanceof RackUpdateEvent) {
            presenter.fetchReadHistory(1);
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        presenter = new ReadHistoryPresenter(this, getActivity());

        binding.historyList.setOnRefreshClickListener(new RefreshRecyclerView.OnRefreshListion() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the banner and also runs the parent's lazyLoad; the
                // instanceof check skips the parent call when the fragment sits under another
                // host.
                presenter.loadBanner();
                if (getParentFragment() instanceof JalraFenFragment) {
                    JalraFenFragment pfm = (JalraFenFragment) getParentFragment();
                    pfm.lazyLoad();
                }

            }

            @Override
            public void onReload(int newPage) {
                // Reloading page 1 goes through the banner request, like the first load; any later
                // page fetches history directly.
                if (newPage == 1) {
                    presenter.loadBanner();
                } else {
                    presenter.fetchReadHistory(newPage);
                }
            }

            @Override
            public void onLoadMore(int newPage) {
                presenter.fetchReadHistory(newPage);
            }
        });

        binding.historyList.setLayoutManager(new LinearLayoutManager(activity));
        // The spacing values are given in dp and converted to pixels, so the gaps stay the same
        // across screen densities.
        SpaceItemDecoration divider = new SpaceItemDecoration(SizeUtil.dp2px(8.0F), SizeUtil.dp2px(16.0F), SizeUtil.dp2px(8.0F), 0);
        binding.historyList.getRecyclerView().addItemDecoration(divider);

        binding.historyList.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The parent's floating layout gets true while the list is dragged or settling and
                // false once scrolling stops; the call is skipped under any other host.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (getParentFragment() instanceof JalraFenFragment) {
                        JalraFenFragment pfm = (JalraFenFragment) getParentFragment();
                        pfm.binding.mallFloatingLayout.setAnimationShow(false);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING ||
                        newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (getParentFragment() instanceof JalraFenFragment) {
                        JalraFenFragment pfm = (JalraFenFragment) getParentFragment();
                        pfm.binding.mallFloatingLayout.setAnimationShow(true);
                    }
                }
            }
        });


        adapter = new ReadHistoryAdapter();

        adapter.setCallback(new ReadHistoryAdapter.ICall() {
            @Override
            public void onItemChecked(int pos) {
                // The adapter toggles the check first, so the counts that updateSelectState then
                // takes already include this change.
                adapter.onItemCheck(pos);
                updateSelectState();
            }

            @Override
            public void onRackIconClick(int pos) {
                showLoadingDialog();
                // pos counts header rows, so the header count is subtracted to index the data
                // list; with one banner header, pos 3 maps to item 2. The raw pos goes to the
                // presenter, so removeItem or onAddSuccess can repeat the same subtraction and
                // redraw that row.
                BookHistoryEntity item = adapter.getItem(pos - adapter.getHeaderLayoutCount());

                // An in_rack of 1 means the book is on the shelf, so the icon removes it; any
                // other value adds the book together with its section.
                if (item.in_rack == 1) {
                    presenter.deleteFromBookcase(pos, item.book_id);
                } else {
                    presenter.addToBookcase(pos, item.book_id, item.section_id);
                }
            }

            @Override
            public void onItemClick(int pos) {
                BookHistoryEntity item = adapter.getItem(pos);
                SensorsPool.viewedClick(item.sensorData, "read_history");

                // 事件打点
                LogEventUtils.logReadBook("read_history", item.book_id, item.book_name);

                // 临时数据
                CacheTraceData.setTraceData(item.book_id, (item.book_type),
                        SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType(), "", OperateEnum.BOOK_HISTORY.getId(), pos + "");

                // Opens at the later of the history's list_order and the locally saved record's
                // chapter; with list_order 5 and a saved chapter 8 the reader opens chapter 8, and
                // with no saved record it opens chapter 5.
                int chapter = item.list_order;
                BookRecordBean bean = ContentUtil.findBookRecord(item.book_id, true);
                if (bean != null) {
                    chapter = bean.getChapter() > item.list_order ? bean.getChapter() : item.list_order;
                }

                // 跳转章节
                ContentUtil.jumpReader(activity, item.book_id, (item.book_type), chapter, false,
                        new SensorsBookParams("read_history"));
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press on any row switches the whole list into edit mode.
                enterEditMode();
                return false;
            }
        });

        binding.historyList.setAdapter(adapter);

    }

    @Override
    public void onRequestError(String content) {
        dismissLoadingDialog();

        ToastUtils.showText(0, content);
    }

    @Override
    public void showBanner(RackBannerEntity entity) {
        // Existing headers are cleared first, so repeated banner loads never stack headers; an
        // entity whose access_type is not 1 or 2 leaves the list with no header at all.
        adapter.removeAllHeaderView();
        LayoutInflater from = null;
        // A failed inflater lookup is caught and left as null, and the method then returns with
        // the headers already removed.
        try {
            from = LayoutInflater.from(this.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (from == null) {
            return;
        }

        if (entity.getAccess_type() == 1 || entity.getAccess_type() == 2) {
            LayoutHeadRackBookBinding root = LayoutHeadRackBookBinding.inflate(from);
            Glide.with(getContext()).load(entity.getBook_pic()).dontAnimate().into(root.coverImage);
            root.titleText.setText(entity.getBook_name());
            // Labels come as one comma-separated string, so "a,b" becomes two tags; with no labels
            // the tag list keeps the visibility set in its layout.
            if (!TextUtils.isEmpty(entity.getLabels())) {
                root.recyclerView.setVisibility(View.VISIBLE);
                BaseQuickAdapter tagsAdapter = new RackAdapter.TagsAdapter(R.layout.jalra_fen_item_fragment_adapter);

                String labels = entity.getLabels();

                List<String> list = new ArrayList<>();
                try {
                    list.addAll(Arrays.asList(labels.split(",")));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                tagsAdapter.replaceData(list);
                root.recyclerView.setAdapter(tagsAdapter);
            }

            root.rootLayout.setOnClickListener(new TypedClickListener(4, ReadHistoryFragment.this, entity));
            adapter.addHeaderView(root.rootLayout);

            // A full refresh is used because adding a header shifts the adapter position of every
            // data row.
            adapter.notifyDataSetChanged();

            // 曝光上报
            if (ExposeTracker.getInstance().isCurrentPage(PageEnum.BOOK_SELF.getTagName())) {
                EventDataBean evtBean = new EventDataBean();
                evtBean.plate_id = OperateEnum.RACK_CARD_BANNER.getId();
                evtBean.book_id = entity.getBook_id() + "";
                evtBean.book_type = entity.getBook_type() + "";
                evtBean.link_url = entity.getUrl();
                evtBean.position_index = "0";
                evtBean.recommend_type = entity.getAccess_type() + "";
                evtBean.book_recommend_id = entity.getItem_id();

                root.rootLayout.setEventData(evtBean, PageEnum.BOOK_SELF.getTagName());
            }

            // 请求上报
            AnalyticsPool.postDiscoverStat(0, 2, 5, entity.getItem_id(),
                    entity.getBook_id());
        }
    }

    @Override
    public void onRequestFinished() {
        dismissLoadingDialog();
        // Dismisses the loading dialog, then refetches page 1 so the list shows the state after
        // the finished request.
        presenter.fetchReadHistory(1);
    }

    @Override
    public void showHistoryPage(int newPage, List<BookHistoryEntity> items) {
        binding.historyList.setPageData(newPage, items);

        // Every page that arrives, including a refresh, also leaves edit mode, which turns refresh
        // and load-more back on.
        exitEditMode();
    }

    @Override
    public void removeItem(int position) {
        dismissLoadingDialog();
        // position includes header rows, as in onRackIconClick; the flag is changed in place and
        // the row at the raw adapter position is redrawn.
        BookHistoryEntity item = adapter.getItem(position - adapter.getHeaderLayoutCount());
        item.in_rack = 0;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onAddSuccess(int position) {
        dismissLoadingDialog();
        BookHistoryEntity item = adapter.getItem(position - adapter.getHeaderLayoutCount());
        item.in_rack = 1;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onRequestFailed(String message) {
        dismissLoadingDialog();

        ToastUtils.showText(0,message);
    }

    @Override
    public void showHistoryError(int newPage, String message) {
        ToastUtils.showText(0, message);
        // Only a failed first page ends the list's loading state here; errors on later pages just
        // show the message.
        if (newPage == 1) {
            binding.historyList.finishLoading();
        }
    }

    @Override
    public void showToast(String message) {
        dismissLoadingDialog();

        ToastUtils.showText(0, message);
    }

    public final void enterEditMode() {

        if (adapter == null) {
            return;
        }

        // Edit mode needs at least one history entry; with an empty list only a toast is shown.
        if (adapter.getData().size() > 0) {

            adapter.setEditMode(true);
            adapter.notifyDataSetChanged();
            Logger.log("======>true");

            if (editPop == null) {
                // The delete button opens a dialog whose cancel and confirm ids go to
                // TaskActionListener with type 1; select-all toggles through the adapter and then
                // recounts.
                editPop = new RackEditPop(getActivity(), new RackEditPop.icall() {
                    @Override
                    public void onItemClick(View view) {
                        int id = view.getId();
                        if (id == R.id.tv_delete) {
                            new CustomDialog(
                                    activity, // 父容器
                                    R.layout.jalra_fen_item_fragment_5, // 自定义布局
                                    new int[]{ // Cancel,Confirm
                                            R.id.cancel,
                                            R.id.ok
                                    },
                                    new TaskActionListener(
                                            ReadHistoryFragment.this,
                                            1
                                    )).show();
                        } else if (view.getId() == R.id.tv_select_all) {
                            adapter.onSelectAll();
                            updateSelectState();
                        }
                    }
                });
            }
            // The popup is shown at the bottom of the activity's window, restoreWindow is called
            // on it, and its action layout slides in with the bottom-in animation.
            editPop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            editPop.restoreWindow();
            //显示动画
            Animation animation = AnimationUtils.loadAnimation(editPop.activity, R.anim.anim_menu_bottom_in);
            editPop.binding.actionLayout.startAnimation(animation);

            updateSelectState();

            // Refresh and load-more stay off while editing, so no new page replaces the rows being
            // selected; exitEditMode turns both back on.
            binding.historyList.setEnableRefresh(false);
            binding.historyList.setEnableLoadMore(false);

            JalraFenFragment parentFragment = (JalraFenFragment) getParentFragment();
            // The parent's empty state is set here and cleared again by exitEditMode.
            parentFragment.setEmptyState(true);

        } else {
            ToastUtils.showResText(R.string.enter_edit_mode_toast, 1);
        }
    }

    /**
     * Each step is guarded, because this runs after every page load, even when no popup has been
     * built yet.
     */
    public final void exitEditMode() {
        if (adapter != null) {
            adapter.setEditMode(false);
            adapter.notifyDataSetChanged();
            Logger.log("======>false");
        }
        // 恢复编辑
        if (editPop != null && editPop.isShowing()) {
            editPop.dismiss();
        }

        if (binding != null) {
            binding.historyList.setEnableRefresh(true);
            binding.historyList.setEnableLoadMore(true);
        }

        if (ReadHistoryFragment.this.getParentFragment() != null &&
                ReadHistoryFragment.this.getParentFragment() instanceof JalraFenFragment) {
            JalraFenFragment parentFragment = (JalraFenFragment) getParentFragment();
            parentFragment.setEmptyState(false);
        }
    }

    public final void updateSelectState() {
        // The counts are only needed to update the popup, so nothing is counted without it.
        if (editPop == null) return;

        int countSelect = 0;
        int countAll = 0;

        // countSelect counts every checked entry, countAll only those with a book id; with three
        // entries, one lacking a book id and the other two checked, both counts are 2 and the
        // popup is told that everything is selected.
        for (BookHistoryEntity item : adapter.getData()) {
            if (item.isCheched) {
                countSelect++;
            }
            // only entries with a book id are counted
            if (!TextUtils.isEmpty(item.book_id)) {
                countAll++;
            }
        }

        // An empty list, or one with no book ids, never reports all selected, because countAll
        // must be non-zero.
        editPop.updateSelection(countSelect, countSelect == countAll && countAll != 0);
    }
}
