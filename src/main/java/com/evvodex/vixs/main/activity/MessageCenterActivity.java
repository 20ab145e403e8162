/*
 * Shows a paged list of site messages of one kind, chosen by an integer "type" extra, and opens
 * the matching screen when a message is tapped. The type read in beforeInitView drives everything
 * after it: the toolbar's right label, whether the notice banner can show, whether a header with
 * two summary rows is added, and how a loaded page is applied. loadData sets up the banner and the
 * list, then requests page 1, and refresh, load-more and reload all call back into loadMessages
 * with a page number. For type 2, onStart also fetches read counts into the header rows. Each
 * tapped message is reported to the server before navigating.
 */
package com.evvodex.vixs.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.ActivityMessageCenterBinding;
import com.evvodex.vixs.databinding.LayoutMessageHeadBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.adapter.MessageCenterAdapter;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.SiteMessageListEntity;
import com.evvodex.vixs.main.entity.SiteMessageReadNumEntity;
import com.evvodex.vixs.task.TaskActivity;
import com.evvodex.vixs.widget.RefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseActivity {

    /**
     * Created in initRecyclerView and shared by the list, the header that is attached to it and
     * the child-click handler; it stays null until loadData has run.
     */
    public MessageCenterAdapter adapter;

    /**
     * Set only when messageType is 2, in initHeaderView, and onStart writes into it only for that
     * same type.
     */
    public LayoutMessageHeadBinding headBinding;

    /**
     * Defaults to 2. Type 2 alone gets the header, the read-count request, the notice banner and
     * the page handling written out in loadMessages.
     */
    public int messageType = 2;

    /**
     * Opens a new instance of this screen; the header rows use it to open type 3 and type 4 lists
     * on top of the current one.
     */
    public static void startWithType(int type, Context context) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public final void beforeInitView() {
        super.beforeInitView();
        if (getIntent() != null) {
            // The fallback 2 matches the field default, so a missing extra keeps the type 2
            // behaviour.
            messageType = getIntent().getIntExtra("type", 2);
        }
    }

    @Override
    public final ViewBinding initViewBinding() {
        return ActivityMessageCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void loadData() {
        // Type 3 labels the right toolbar text with the cancel string, type 4 with the coin-record
        // string, and any other type with mark-read; only the text is set here.
        if (messageType == 3) {
            ((ActivityMessageCenterBinding) viewBinding).toolbar.rightText.setText(getResources().getString(R.string.cancel));
        } else if (messageType == 4) {
            ((ActivityMessageCenterBinding) viewBinding).toolbar.rightText.setText(getResources().getString(R.string.coin_record));
        } else {
            ((ActivityMessageCenterBinding) viewBinding).toolbar.rightText.setText(getResources().getString(R.string.mark_read));
        }
        ((ActivityMessageCenterBinding) viewBinding).toolbar.backIcon.setOnClickListener(new ActivityClickListener(this, 1));

        // Both setup calls must come before loadMessages, because its callbacks write into the
        // banner and list views and need the adapter already set on the list.
        initNoticeBanner();
        initRecyclerView();

        loadMessages(1);
    }

    /**
     * 头部布局
     */
    @SuppressLint("MissingInflatedId")
    public final void initHeaderView() {
        // Inflated without a parent and then added as the adapter's header, so it scrolls together
        // with the messages.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_message_head, null, false);
        headBinding = LayoutMessageHeadBinding.bind(view);

        headBinding.taskLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                startWithType(3, mContext);
            }
        });
        headBinding.headerLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                startWithType(4, mContext);
            }
        });
        // Needs adapter to exist, which is why initRecyclerView calls this only after building and
        // setting it.
        adapter.addHeaderView(headBinding.rootLayout);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hides the banner on a return with request code 1012 once notifications are enabled; if
        // they are still off the banner stays.
        if (requestCode == 1012 && ContentUtil.isNotificationEnabled(mContext)) {
            ((ActivityMessageCenterBinding) viewBinding).emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so coming back from a type 3 or type 4 screen refreshes the header
        // text for type 2.
        if (messageType == 2) {
            ViseHttp.request("v3.siteMessage/readNum").execute(new ACallback<BaseTr<SiteMessageReadNumEntity>>() {
                @Override
                public void onFail(int errCode, String errMsg) {
                }

                @Override
                public void onSuccess(BaseTr<SiteMessageReadNumEntity> data) {
                    BaseTr response = (BaseTr) data;
                    // Only a result of 1 with data updates the header; failures and other results
                    // leave the previous text and dividers unchanged.
                    if (response.getResult() == 1 && response.getData() != null) {
                        SiteMessageReadNumEntity readNum = (SiteMessageReadNumEntity) response.getData();
                        // Each count above zero shows its divider: a systemNum of 0 hides
                        // bottomDivider while a recoverNum of 3 shows topDivider. Missing info
                        // objects fall back to fixed string resources.
                        headBinding.bottomDivider.setVisibility(readNum.getSystemNum() > 0 ? View.VISIBLE : View.GONE);
                        if (readNum.getSystemInfo() != null) {
                            headBinding.countText.setText(readNum.getSystemInfo().getContent());
                        } else {
                            headBinding.countText.setText(getResources().getString(R.string.oreder_return_join));
                        }
                        headBinding.topDivider.setVisibility(readNum.getRecoverNum() > 0 ? View.VISIBLE : View.GONE);
                        if (readNum.getRecoverInfo() != null) {
                            headBinding.titleText.setText(readNum.getRecoverInfo().getContent());
                        } else {
                            headBinding.titleText.setText(getResources().getString(R.string.signin_day1_but));
                        }
                    }
                }
            });
        }
    }

    /**
     * Pages start at 1; page 1 replaces the list and higher pages append to it. Type and page are
     * sent as strings, with a fixed limit of 20 per request.
     */
    public final void loadMessages(int page) {
        BaseHttpRequest request = ViseHttp.request("v3.siteMessage/list");
        request.addParam("type", messageType + "");
        request.addParam("page", page + "");
        request.addParam("limit", "20");

        request.execute(new ACallback<BaseTr<List<SiteMessageListEntity>>>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.show(0, errMsg);
                // Only a failed first page shows the list's failed state. Failed later pages show
                // the toast and end the load-more, so the rows already loaded stay.
                if (page == 1) {
                    ((ActivityMessageCenterBinding) viewBinding).messageList.finishLoading();
                } else {
                    ((ActivityMessageCenterBinding) viewBinding).messageList.getRefresh().finishLoadMore(false);
                }
            }

            @Override
            public void onSuccess(BaseTr<List<SiteMessageListEntity>> data) {
                BaseTr response = (BaseTr) data;
                // For type 2 the page is applied here by hand on the list's own fields; all other
                // types go through setPageData.
                if (messageType == 2) {
                    // 直接更新分页状态并填充列表
                    RefreshRecyclerView messageList = ((ActivityMessageCenterBinding) viewBinding).messageList;
                    List list = (List) response.getData();
                    if (messageList.adapter == null) {
                        // Stops here rather than continue, because setNewData and addData below
                        // both go through messageList.adapter.
                        throw new NullPointerException("RefreshRecyclerView\u4e2d\u52a0\u8f7d\u6570\u636e,adapter\u4e0d\u80fd\u4e3a\u7a7a,\u8bf7\u68c0\u67e5");
                    }
                    // The success state is shown and both refresh and load-more are finished
                    // before the data is applied, so the spinners stop even when the page comes
                    // back empty.
                    messageList.getStatusLayoutManager().showSuccessLayout();
                    messageList.finishRefresh();
                    messageList.getRefresh().finishLoadMore();
                    // A non-empty page moves the stored page on: loading page 1 with 20 rows
                    // stores 2 and turns load-more back on. An empty page stores the same page
                    // number, so the next load-more asks for that page again.
                    if (!list.isEmpty()) {
                        messageList.page = page + 1;
                        messageList.binding.refreshLayout.setNoMoreData(false);
                    } else {
                        messageList.binding.refreshLayout.finishRefresh();
                        messageList.page = page;
                    }
                    if (page == 1) {
                        messageList.adapter.setNewData(list);
                    } else {
                        messageList.adapter.addData(list);
                    }
                    messageList.adapter.notifyDataSetChanged();
                } else {
                    ((ActivityMessageCenterBinding) viewBinding).messageList.setPageData(page, (List) response.getData());
                }
            }
        });
    }

    /**
     * Builds the list's layout, its refresh listener and an adapter with one row layout per view
     * type, then adds the header for type 2.
     */
    public final void initRecyclerView() {
        ((ActivityMessageCenterBinding) viewBinding).messageList.setLayoutManager(new LinearLayoutManager(mContext));
        ((ActivityMessageCenterBinding) viewBinding).messageList.getRecyclerView().addItemDecoration(
                new SpaceItemDecoration(0, 0, 0, SizeUtil.dp2px(20)));
        ((ActivityMessageCenterBinding) viewBinding).messageList.setOnRefreshClickListener(new RefreshRecyclerView.OnRefreshListion() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1, while load-more and reload pass on the page
                // number the list supplies.
                loadMessages(1);
            }

            @Override
            public void onLoadMore(int page) {
                loadMessages(page);
            }

            @Override
            public void onReload(int page) {
                loadMessages(page);
            }
        });

        adapter = new MessageCenterAdapter(new ArrayList<>());
        // Registers one row layout for each of the view types 1 to 4.
        adapter.addItemType(1, R.layout.item_message_chapter);
        adapter.addItemType(2, R.layout.item_message_recommend);
        adapter.addItemType(3, R.layout.item_message_activity);
        adapter.addItemType(4, R.layout.item_message_notice);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only taps on these four child views lead to onMessageClick; other child ids are
                // ignored here.
                if (view.getId() == R.id.jump_text
                        || view.getId() == R.id.cover_img
                        || view.getId() == R.id.read_btn1
                        || view.getId() == R.id.read_btn2) {
                    onMessageClick(adapter.getItem(i));
                }
            }
        });
        ((ActivityMessageCenterBinding) viewBinding).messageList.setAdapter(adapter);

        // The header is added only after the adapter above exists, since initHeaderView attaches
        // to it.
        if (messageType == 2) {
           initHeaderView();
        }
    }

    /**
     * 初始化通知提醒
     */
    public final void initNoticeBanner() {
        // Holds the time of the last dismissal. The banner shows only for type 2, when
        // notifications are off and it was not dismissed on today's date.
        long duration = SPUtils.getLong2("MESSAGE_NOTICE_SHOW_DATE", 0L);
        if (!ContentUtil.isNotificationEnabled(mContext)
                && !DateUtil.isToday(duration)
                && messageType == 2) {
            ((ActivityMessageCenterBinding) viewBinding).emptyLayout.setVisibility(View.VISIBLE);
        } else {
            ((ActivityMessageCenterBinding) viewBinding).emptyLayout.setVisibility(View.GONE);
        }

        ((ActivityMessageCenterBinding) viewBinding).emptyIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Storing the current time hides the banner for the rest of the day; on a later
                // day it can show again if notifications are still off.
                SPUtils.putLong(System.currentTimeMillis(), "MESSAGE_NOTICE_SHOW_DATE");
                ((ActivityMessageCenterBinding) viewBinding).emptyLayout.setVisibility(View.GONE);
            }
        });
        ((ActivityMessageCenterBinding) viewBinding).emptyText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Only opens the settings screen and does not hide the banner itself.
                ContentUtil.openNotificationSettings(mContext);
            }
        });
    }

    /**
     * 消息点击
     */
    public final void onMessageClick(SiteMessageListEntity entity) {
        // 消息点击上报
        String textID = entity.getMessageTaskId();
        // The click report does not wait on the server: both callbacks are empty, and the
        // navigation below runs straight away.
        BaseHttpRequest request = ViseHttp.request("v3.siteMessage/clickDetails");
        request.addParam("message_task_id", textID);

        request.execute(new ACallback() {
            @Override
            public void onFail(int errCode, String errMsg) {
            }

            @Override
            public void onSuccess(Object data) {
            }
        });

        // Jump types 1 to 7 each pick a destination; any other value only sends the report.
        switch (entity.getJumpType()) {
            case 1: // 跳转章节
                // Types 1 and 2 need book info; without it, the tap is only reported.
                if (entity.getBookInfo() != null) {
                    String bookId = entity.getBookInfo().getBookId() + "";
                    // The reader always opens at chapter 1, whatever the message contains.
                    int chapterId = 1;
                    ContentUtil.jumpReader(mContext, bookId, chapterId, 0, true, new SensorsBookParams("message_center"));
                }
                break;
            case 2: // 跳转到书籍详情
                if (entity.getBookInfo() != null) {
                    String bookId = entity.getBookInfo().getBookId() + "";
                    BookDetail2Activity.launch(mContext, bookId, 1, SourceEnum.BOOK_STORE.getType(), SourceSubEnum.OTHERS.getType(), 0L, OperateEnum.MORE_BOOK.getId(), 0, new SensorsBookParams("message_center"));
                }
                break;
            case 3: // 任务中心
                mContext.startActivity(new Intent(mContext, TaskActivity.class));
                break;
            case 4: // 充值中心
                OrderLocalEntity rechargeOrder = new OrderLocalEntity();
                // The recharge and VIP jumps both tag their origin as "user_center".
                rechargeOrder.setChannel("user_center");
                RechargeSensorsData rechargeSensorsData = new RechargeSensorsData();
                rechargeSensorsData.setRecharge_position("user_center");
                ContentUtil.jumpRecharge(mContext, rechargeOrder, rechargeSensorsData);
                break;
            case 5: // webview
                // Opens the message's link with an empty title.
                WebViewActivity.intoWeb(mContext, "", entity.getJumpLinker());
                break;
            case 6: // VIP
                OrderLocalEntity vipOrder = new OrderLocalEntity();
                vipOrder.setChannel("user_center");
                VIPActivity.start(mContext, vipOrder);
                break;
            case 7: // 记录
                startActivity(new Intent(mContext, RecordActivity.class));
                break;
            default:
                break;
        }
    }

}
