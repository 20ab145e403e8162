/*
 * Lists the user's reading history page by page in a refreshable list and lets each entry be
 * opened in the reader or added to or removed from the bookcase. loadData requests page 1 from the
 * presenter, showHistoryPage or showHistoryError hands the result to the list, and the list asks
 * for later pages through onLoadMore. Bookcase changes go through the presenter with the row
 * position, and its callbacks flip in_rack on that row and redraw it. A ReaderEvent reloads page 1
 * so the history reflects the latest reading.
 */
package com.evvodex.vixs.main.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.common.widget.dialog.CustomIOSDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.analytics.fb_analytics.LogEventUtils;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookreader.event.ReaderEvent;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.page.bean.BookRecordBean;
import com.evvodex.vixs.databinding.ActivityReadhistoryBinding;
import com.evvodex.vixs.main.adapter.ReadHistoryAdapter;
import com.evvodex.vixs.main.entity.BookHistoryEntity;
import com.evvodex.vixs.main.entity.RackBannerEntity;
import com.evvodex.vixs.main.presenter.ReadHistoryPresenter;
import com.evvodex.vixs.widget.RefreshRecyclerView;

import java.util.List;

public class ReadHistoryActivity extends BaseActivity implements ReadHistoryPresenter.IView {

    public ReadHistoryPresenter presenter;
    public ReadHistoryAdapter adapter;

    @Override
    public boolean isRegisterEvent() {
        // Opting into events is what lets update below receive reader notifications.
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((ActivityReadhistoryBinding) viewBinding).editText.setText(R.string.read_clear_history);
        ((ActivityReadhistoryBinding) viewBinding).selectAllIcon.setVisibility(View.INVISIBLE);
        ((ActivityReadhistoryBinding) viewBinding).deleteIcon.setOnClickListener(new ReadHistoryClickListener(this, 0));
        ((ActivityReadhistoryBinding) viewBinding).selectAllIcon.setOnClickListener(new ReadHistoryClickListener(this, 1));
        // The presenter is created before initRecyclerView because the list listeners set there
        // call it.
        presenter = new ReadHistoryPresenter(this, this);
        initRecyclerView();
    }

    // 接受阅读事件通知
    @Subscribe
    public void update(IEvent event) {
        if (event instanceof ReaderEvent) {
            // Any ReaderEvent restarts the list from page 1; other event types are ignored.
            presenter.fetchReadHistory(1);
        }
    }

    @Override
    public ViewBinding initViewBinding() {
        return ActivityReadhistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {
        presenter.fetchReadHistory(1);
    }

    @Override
    public void showBanner(RackBannerEntity banner) {
        //没返回数据，不处理
    }

    @Override
    public void showHistoryPage(int page, List<BookHistoryEntity> historyList) {
        // Only page 1 decides the select-all icon, which starts hidden: it becomes visible when
        // the first page has at least one entry and stays hidden for an empty history, while later
        // pages leave it as it is.
        if (page == 1) {
            if (historyList.size() > 0) {
                ((ActivityReadhistoryBinding) viewBinding).selectAllIcon.setVisibility(View.VISIBLE);
            } else {
                ((ActivityReadhistoryBinding) viewBinding).selectAllIcon.setVisibility(View.INVISIBLE);
            }
        }
        ((ActivityReadhistoryBinding) viewBinding).historyList.setPageData(page, historyList);
    }

    @Override
    public void showHistoryError(int page, String msg) {
        ToastUtils.show(Toast.LENGTH_SHORT, msg);
        // Only a failed first page ends the list's loading state here; for later pages just the
        // toast is shown.
        if (page == 1) {
            ((ActivityReadhistoryBinding) viewBinding).historyList.finishLoading();
        }
    }

    @Override
    public void onAddSuccess(int position) {
        dismissLoadingDialog();
        // The position comes from the click that started the request, so only that row is updated
        // and the list is not reloaded.
        adapter.getItem(position).in_rack = 1;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onRequestFinished() {
        dismissLoadingDialog();
        // Hides the loading dialog and reloads the list from page 1.
        loadData();
    }

    @Override
    public void removeItem(int position) {
        dismissLoadingDialog();
        // Counterpart of onAddSuccess: the row is marked as out of the bookcase and redrawn.
        adapter.getItem(position).in_rack = 0;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showToast(String msg) {
        dismissLoadingDialog();
        // Also ends the loading dialog, so a request that ends with a message does not leave it
        // showing.
        ToastUtils.show(Toast.LENGTH_SHORT, msg);
    }


    public void initRecyclerView() {
        ((ActivityReadhistoryBinding) viewBinding).historyList.setOnRefreshClickListener(new RefreshRecyclerView.OnRefreshListion() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh and a reload of page 1 ask the presenter for the banner, while
                // other pages are fetched directly; showBanner ignores the banner result.
                presenter.loadBanner();
            }

            @Override
            public void onReload(int pageIndex) {
                if (pageIndex == 1) {
                    presenter.loadBanner();
                } else {
                    presenter.fetchReadHistory(pageIndex);
                }
            }

            @Override
            public void onLoadMore(int pageIndex) {
                presenter.fetchReadHistory(pageIndex);
            }

        });

        ((ActivityReadhistoryBinding) viewBinding).historyList.setLayoutManager(new LinearLayoutManager(mContext));
        ((ActivityReadhistoryBinding) viewBinding).historyList.getRecyclerView().addItemDecoration(new SpaceItemDecoration(SizeUtil.dp2px(8f)));

        // Kept in a field because the presenter callbacks above look rows up by position through
        // it.
        adapter = new ReadHistoryAdapter();
        adapter.callback = new ReadHistoryAdapter.ICall() {
            @Override
            public void onItemChecked(int position) {

            }

            @Override
            public void onItemClick(int position) {
                // Reports the click with the read_history label to both analytics services before
                // opening the book.
                BookHistoryEntity entity = adapter.getItem(position);
                //神策和firebase日志上报
                SensorsPool.viewedClick(entity.sensorData, "read_history");
                LogEventUtils.logReadBook("read_history", entity.book_id, entity.book_name);

                //开始缓存查询的埋点数据
                CacheTraceData.setTraceData(entity.book_id, entity.book_type, SourceEnum.OTHERS.getType(),
                        SourceSubEnum.OTHERS.getType(), "", OperateEnum.BOOK_HISTORY.getId(), position + "");

                //续读到最新章节
                int toReaderChapterId = entity.list_order;
                // The resume point is the later of the history's list_order and the locally saved
                // record: list_order 12 with a saved chapter 15 opens chapter 15, while no record
                // or a saved chapter of 12 or less keeps 12.
                BookRecordBean record = ContentUtil.findBookRecord(entity.book_id, true);
                if (record != null && record.getChapter() > toReaderChapterId) {
                    toReaderChapterId = record.getChapter();
                }

                //跳转阅读界面
                ContentUtil.jumpReader(mContext, entity.book_id, entity.book_type, toReaderChapterId, false, new SensorsBookParams("read_history"));
            }

            @Override
            public void onRackIconClick(int position) {
                // The loading dialog stays until onAddSuccess, removeItem or showToast closes it.
                showLoadingDialog();
                BookHistoryEntity entity = adapter.getItem(position);
                // in_rack 1 means the book is already in the bookcase, so the icon removes it; any
                // other value adds it at the entry's section.
                if (entity.in_rack == 1) {
                    presenter.deleteFromBookcase(position, entity.book_id);
                } else {
                    presenter.addToBookcase(position, entity.book_id, entity.section_id);
                }
            }
        };
        ((ActivityReadhistoryBinding) viewBinding).historyList.setAdapter(adapter);
    }

    public void showClearHistoryDialog() {
        TextView titleTextView = new TextView(mContext);
        titleTextView.setText(R.string.is_clear_history);
        titleTextView.setGravity(Gravity.CENTER);
        titleTextView.setTextSize(18);
        titleTextView.setTextColor(ContextCompat.getColor(this, R.color.reds));

        CustomIOSDialog dialog = new CustomIOSDialog(mContext);
        String message = getString(R.string.is_clear_history);
        if (message != null) {
            TextView messageText = dialog.messageText;
            messageText.setText(message);
            messageText.setVisibility(View.VISIBLE);
        }
        // Confirming sends every entry the adapter currently holds to the presenter for clearing,
        // with a loading dialog shown until the result arrives.
        dialog.setPositiveButton(getString(R.string.dialog_ok), new CustomIOSDialog.OnCustomIOSDialogButtonClickListener() {
            @Override
            public void onClick() {
                showLoadingDialog();
                presenter.clearReadHistory(adapter.getData(), true);
            }
        });
        // Cancel has no action of its own.
        dialog.setNegativeButton(getString(R.string.dialog_cancel), null);
        dialog.show();
    }

}
