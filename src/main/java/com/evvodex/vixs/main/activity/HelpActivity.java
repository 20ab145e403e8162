/*
 * Runs the help screen. It loads question categories through HelpPresenter into a list, opens a
 * support link, starts feedback, and retries recovery of failed payment orders. initView creates
 * the presenter. It then calls setupViews, which builds statusLayoutManager and helpAdapter, and
 * then prepares and connects a PayManager whose callback handles every recovery result. loadData
 * moves the status layout into loading and asks the presenter for data. The presenter answers
 * through showQuestionClassify or showQuestionClassifyError. serviceUrl is shared across
 * callbacks: the loaded data sets it, and the feedback row and the list clicks read it. taskCoin
 * carries a value from onServiceOrderCreated to onResultDismissed.
 */
package com.evvodex.vixs.main.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.databinding.ActivityHelpBinding;
import com.evvodex.vixs.dialog.VIPPopDialog;
import com.evvodex.vixs.main.adapter.HelpCollectionAdapter;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.PayServiceEntity;
import com.evvodex.vixs.main.entity.QuestionClassifyEntity;
import com.evvodex.vixs.main.presenter.HelpPresenter;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.pay.ErrorOderUtils;
import com.evvodex.vixs.pay.PayManager;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.LoginRewardDialogUtils;
import com.evvodex.vixs.utils.UserUtils;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

public class HelpActivity extends BaseActivity implements HelpPresenter.IView {

    public HelpPresenter mPresenter;

    public StatusLayoutManager statusLayoutManager;

    public HelpCollectionAdapter helpAdapter;

    /**
     * Starts empty, so the feedback row does nothing until showQuestionClassify stores the loaded
     * URL.
     */
    public String serviceUrl = "";

    public PayManager payManager;
    /**
     * Set only when a created order is a subscription or has item type "5". It is read when the
     * result dialog closes, to decide whether the VIP dialog appears.
     */
    public String taskCoin;


    @Override
    public ViewBinding initViewBinding() {
        return ActivityHelpBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The presenter is attached before setupViews. setupViews must run before loadData or
        // showQuestionClassify, because they use the status layout and the adapter it creates.
        mPresenter = new HelpPresenter(this);
        mPresenter.attach(this, this);
        setupViews();
        // Every recovery started from this screen is tagged with channel "user_center" and
        // recharge position "supplement".
        OrderLocalEntity entity = new OrderLocalEntity();
        entity.setChannel("user_center");
        RechargeSensorsData rechargeSensorsData = new RechargeSensorsData();
        rechargeSensorsData.setRecharge_position("supplement");
        //支付工具类
        payManager = new PayManager();
        payManager.orderEntity = entity;
        payManager.rechargeSensorsData = rechargeSensorsData;
        // Each branch below first clears the loading dialog shown by the recovery click, then
        // chooses which result dialog to show.
        payManager.payCallBack = new PayManager.PayCallBack() {
            @Override
            public void onServiceOrderCreated(OrderLocalEntity orderEntity, PayServiceEntity locationEntity) {
                dismissLoadingDialog();
                // An order with a non-empty agent id shows only the reward dialog with the task
                // coin and skips the normal payment result.
                if (orderEntity != null && !TextUtils.isEmpty(orderEntity.getAgent_id())) {
                    payManager.showRewardDialog(getSupportFragmentManager(), mContext.getResources().getString(R.string.dialog_vip_expire_time),
                            locationEntity.getTask_coin(), mContext.getResources().getString(R.string.common_got_it));
                } else if ("1".equals(locationEntity.getIs_subscription())) {
                    // A subscription ("1") keeps its task coin for onResultDismissed, shows result
                    // type 4, and writes the returned VIP flag, title and expiry into the stored
                    // user info.
                    taskCoin = locationEntity.getTask_coin();
                    payManager.showPayResult(getSupportFragmentManager(), 4, orderEntity.getItem_type(), DataUtils.stripDecimalZeros(locationEntity.getCoin()), "", locationEntity.getRead_vip_expires());
                    UserUtils.updateVipInfo(locationEntity.getIs_vip(), locationEntity.getVip_title(), locationEntity.getVip_expires());
                } else {
                    // Item type "5" also keeps the task coin and shows type 4 without a coupon.
                    // Any other type shows type 1 with both coin and coupon amounts, with trailing
                    // zeros stripped.
                    if (orderEntity.getItem_type().equals("5")) {
                        taskCoin = locationEntity.getTask_coin();
                        payManager.showPayResult(mContext.getSupportFragmentManager(), 4, orderEntity.getItem_type(), DataUtils.stripDecimalZeros(locationEntity.getCoin()), "", locationEntity.getRead_vip_expires());
                    } else {
                        payManager.showPayResult(mContext.getSupportFragmentManager(), 1, orderEntity.getItem_type(), DataUtils.stripDecimalZeros(locationEntity.getCoin()), DataUtils.stripDecimalZeros(locationEntity.getCoupon()), locationEntity.getRead_vip_expires());
                    }
                }
            }

            @Override
            public void onPaySuccess(PayServiceEntity payServiceEntity) {
                dismissLoadingDialog();
                ToastUtils.show(0, HelpActivity.this.getResources().getString(R.string.pay_orders_success));
                // Direct payment success always reports item type "1", with the coin and coupon
                // amounts from the service response.
                payManager.showPayResult(getSupportFragmentManager(), 1, "1", DataUtils.stripDecimalZeros(payServiceEntity.getMoney_coin()), DataUtils.stripDecimalZeros(payServiceEntity.getMoney_coupon()), payServiceEntity.getRead_vip_expires());
            }

            @Override
            public void onPayAborted(OrderLocalEntity entity) {
                dismissLoadingDialog();
                // An aborted payment shows result type 0 with no amounts.
                payManager.showPayResult(getSupportFragmentManager(), 0, entity.getItem_type(), null, null, null);
            }

            @Override
            public void onPayError(OrderLocalEntity entity, String errMsg) {

            }

            @Override
            public void onResultDismissed(OrderLocalEntity orderEntity) {
                // For item types "2" and "5", a saved non-zero task coin opens the VIP dialog. For
                // example, "0" or "0.00" parses to 0.0 and shows nothing.
                if ("2".equals(orderEntity.getItem_type())
                        || "5".equals(orderEntity.getItem_type())) {
                    if (taskCoin != null && !TextUtils.isEmpty(taskCoin)) {
                        if (Double.valueOf(taskCoin) != 0.0) {
                            VIPPopDialog dialog = VIPPopDialog.newInstance(taskCoin);
                            dialog.listener = () -> {
                                // Confirming closes both the dialog and this screen.
                                dialog.dismiss();
                                finish();
                            };
                            dialog.show(getSupportFragmentManager(), "vip");
                        }
                    }
                    //启动登陆奖励
                } else {
                    // Any other item type offers the recharge login reward, but only to
                    // identity-verified users.
                    if (UserUtils.isIdentityVerified()) {
                        LoginRewardDialogUtils.showRechargeLoginDialog(HelpActivity.this, new ListenerDispatcher(6));
                    }
                }
            }

            @Override
            public void onPayLaunchFailed() {

            }

            @Override
            public void onRecoverFailed() {
                // Failed recovery clears the loading dialog and shows the same service-exception
                // toast as a missing service order id.
                dismissLoadingDialog();
                ToastUtils.show(0, HelpActivity.this.getResources().getString(R.string.pay_service_exception));
            }

            @Override
            public void onPayCancel() {

            }

            @Override
            public void onPayInProgress() {

            }

            @Override
            public void onRetryOrder(OrderLocalEntity orderLocalEntity) {

            }
        };
        // Connects the manager once all its fields and the callback are set, so callbacks find
        // them in place.
        payManager.connect(this);
    }

    @Override
    public void loadData() {
        // Called from every status-layout retry click, so a failed or empty load can be retried.
        statusLayoutManager.showLoadingLayout();
        mPresenter.loadQuestionClassify();
    }

    public void setupViews() {
        ((ActivityHelpBinding) viewBinding).toolbar.rightText.setText(R.string.setting_tickets);

        //返回键
        ((ActivityHelpBinding) viewBinding).toolbar.backIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                finish();
            }
        });

        // The loading, empty and error states cover the scroll view, and every child click in
        // those states reloads.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(((ActivityHelpBinding) viewBinding).scrollView, R.layout.layout_loading, new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View view) {
                loadData();
            }

            @Override
            public void onEmptyChildClick(View view) {
                loadData();
            }

            @Override
            public void onErrorChildClick(View view) {
                loadData();
            }
        });
        ((ActivityHelpBinding) viewBinding).questionLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Only the first stored error order is retried. If it has a service order id, the
                // loading dialog stays up until a payCallBack method dismisses it. Otherwise the
                // entry is removed, even when it is null, and the user sees a service-exception
                // toast.
                OrderLocalEntity entity = ErrorOderUtils.getFirstErrorOrder();
                if (entity != null && !TextUtils.isEmpty(entity.getServiceOrderId())) {
                    showLoadingDialog();
                    payManager.restoreOrder(entity);
                } else {
                    //error_code------>返回的时候需要把这笔单子移除
                    ErrorOderUtils.removeErrorOrder(entity);
                    ToastUtils.show(0, HelpActivity.this.getResources().getString(R.string.pay_service_exception));
                }
            }
        });

        //补单
        ((ActivityHelpBinding) viewBinding).aboutLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Runs exactly the same recovery as the question row.
                OrderLocalEntity entity = ErrorOderUtils.getFirstErrorOrder();
                if (entity != null && !TextUtils.isEmpty(entity.getServiceOrderId())) {
                    showLoadingDialog();
                    payManager.restoreOrder(entity);
                } else {
                    //error_code------>返回的时候需要把这笔单子移除
                    ErrorOderUtils.removeErrorOrder(entity);
                    ToastUtils.show(0, HelpActivity.this.getResources().getString(R.string.pay_service_exception));
                }
            }
        });

        ((ActivityHelpBinding) viewBinding).feedbackLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // A value starting with "http" opens directly in a viewer. Any other value is
                // passed to LanguageUtil.getFacebookPageLink, and the link it returns is opened.
                if (TextUtils.isEmpty(serviceUrl)) return;
                if (serviceUrl.startsWith("http")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(serviceUrl));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(LanguageUtil.getFacebookPageLink(mContext, serviceUrl)));
                    startActivity(intent);
                }

            }
        });

        ((ActivityHelpBinding) viewBinding).contactLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                FeedBackTypeActivity.start(mContext);
            }
        });

        ((ActivityHelpBinding) viewBinding).helpList.setLayoutManager(new LinearLayoutManager(mContext));
        helpAdapter = new HelpCollectionAdapter();
        helpAdapter.setHelpClickListener(new HelpCollectionAdapter.OnHelpClickListener() {
            @Override
            public void onHelpClick(QuestionClassifyEntity.ClassifyDTO.ListDTO listDTO) {
                Context context = mContext;
                Intent intent = new Intent(context, HelpDetailActivity.class);
                // HelpDetailActivity reads these two extras by the same keys, "serviceUrl" and
                // "helpId".
                intent.putExtra("serviceUrl", serviceUrl);
                intent.putExtra("helpId", listDTO.getId());
                context.startActivity(intent);
            }
        });
        ((ActivityHelpBinding) viewBinding).helpList.setAdapter(helpAdapter);
    }

    @Override
    public void showQuestionClassify(QuestionClassifyEntity entity) {
        // Replaces the whole list with the loaded categories. It also hides the feedback row when
        // the returned URL is empty, which matches the early return in its click handler.
        statusLayoutManager.showSuccessLayout();
        helpAdapter.replaceData(entity.getClassify());
        serviceUrl = entity.getUrl();
        ((ActivityHelpBinding) viewBinding).feedbackLayout.setVisibility(TextUtils.isEmpty(serviceUrl) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showQuestionClassifyError(String msg) {
        // Shows the error layout, whose click retries loadData, and toasts the presenter's
        // message.
        statusLayoutManager.showErrorLayout();
        ToastUtils.show(0, msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is created in initView. The check skips detach if it was never set.
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }
}
