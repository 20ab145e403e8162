/*
 * Shows a VIP purchase screen: a banner pager of VIP items fetched from the server, a header line
 * with the user's VIP state, and a toolbar title that restores a failed payment. initView builds a
 * PayManager whose callback handles each purchase outcome, connects it, then sets up the widgets
 * and the header. loadData, pull-to-refresh and status-layout retries all run the same two
 * requests, refreshUserInfo and loadVipList. Page clicks write analytics fields into sensorsData,
 * which the manager shares, and then start a purchase. taskCoin carries a value from a created
 * order to the dismissal of the result dialog, and onDestroy disconnects the manager.
 */
package com.evvodex.vixs.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.RxBusImpl;
import app.event.Subscribe;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.Network;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.databinding.ActivityVipBinding;
import com.evvodex.vixs.dialog.VIPPopDialog;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.googleservice.GoogleProxy;
import com.evvodex.vixs.googleservice.PriceQuerier;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.adapter.VIPContentAdapter;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.PayServiceEntity;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.evvodex.vixs.main.entity.UserRefreshEntity;
import com.evvodex.vixs.main.event.JumpEvent;
import com.evvodex.vixs.main.event.JumpType;
import com.evvodex.vixs.main.event.RechargeEvent;
import com.evvodex.vixs.main.event.RetrieveEvent;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.pay.ErrorOderUtils;
import com.evvodex.vixs.pay.GooglePay;
import com.evvodex.vixs.pay.PayManager;
import com.evvodex.vixs.utils.LoginRewardDialogUtils;
import com.evvodex.vixs.utils.UserUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class VIPActivity extends BaseActivity<ActivityVipBinding> {

    /**
     * Created in initWidgets; it switches the refresh layout between loading, success, empty and
     * error views, so it is null until initWidgets has run.
     */
    public StatusLayoutManager statusLayoutManager;

    public VIPContentAdapter adapter;
    /**
     * Order read from the "LOCAL_ORDER" extra in initView; it is null when the activity was
     * started without one, and onPayLaunchFailed reads its item type.
     */
    public OrderLocalEntity localOrder;
    /**
     * Set in onServiceOrderCreated; onResultDismissed shows the VIP pop dialog only when this
     * parses to a nonzero number.
     */
    public String taskCoin;

    /**
     * The same instance is handed to the PayManager, so fields set here on a page click are what
     * the manager sees for that purchase.
     */
    public RechargeSensorsData sensorsData;

    public PayManager payManager;

    /**
     * 打开指定页
     */
    public static void start(Context context, OrderLocalEntity orderEntity) {
        // The order travels as a Serializable extra under "LOCAL_ORDER", the key initView reads it
        // back from.
        Intent intent = new Intent(context, VIPActivity.class);
        intent.putExtra("LOCAL_ORDER", orderEntity);
        context.startActivity(intent);
    }

    /**
     * Wires the toolbar, reads the launching order, builds and connects the PayManager, then
     * initialises the widgets and fills the VIP header from the cached user.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        viewBinding.toolBar.rightText.setText(R.string.vip_coupon);
        viewBinding.toolBar.backIcon.setOnClickListener(new ActivityClickListener(this, 8));
        viewBinding.toolBar.titleText.setVisibility(View.VISIBLE);
        viewBinding.toolBar.titleText.setTextColor(getResources().getColor(R.color.icon_dey));
        viewBinding.toolBar.titleText.setPadding(0, 0, SizeUtil.dp2px(20.0F), 0);
        viewBinding.toolBar.titleText.setText(getResources().getString(R.string.recover_payment_text));
        // The title text doubles as a "recover payment" action that works on the first stored
        // error order.
        viewBinding.toolBar.titleText.setOnClickListener(v -> {

            OrderLocalEntity errorOrder = ErrorOderUtils.getFirstErrorOrder();
            if (errorOrder != null && !TextUtils.isEmpty(errorOrder.getServiceOrderId())) {
                showLoadingDialog();
                payManager.restoreOrder(errorOrder);
            } else {
                ErrorOderUtils.removeErrorOrder(errorOrder);
                ToastUtils.showToast(Toast.LENGTH_SHORT, getResources().getString(R.string.net_request_error));
            }

        });


        Intent intent = getIntent();
        if (intent != null) {
            localOrder = (OrderLocalEntity) intent.getSerializableExtra("LOCAL_ORDER");
        }
        // Created before the manager so the manager receives this exact instance, the one that
        // page clicks later update.
        sensorsData = new RechargeSensorsData();
        sensorsData.setRecharge_position("vip_center");

        PayManager manager = new PayManager();
        manager.orderEntity = localOrder;
        manager.rechargeSensorsData = sensorsData;
        // Every method of this callback except onResultDismissed dismisses the loading dialog that
        // the restore action or a page click showed.
        manager.payCallBack = new PayManager.PayCallBack() {
                    @Override
                    public void onPayAborted(@NonNull OrderLocalEntity orderEntity) {
                        dismissLoadingDialog();
                        payManager.showPayResult(getSupportFragmentManager(), 0, orderEntity.getItem_type(), null, null, null);
                    }

                    @Override
                    public void onServiceOrderCreated(@NonNull OrderLocalEntity orderEntity, @NonNull PayServiceEntity serviceEntity) {
                        dismissLoadingDialog();
                        // Item type "6" shows result code 1 with coin, coupon and read-VIP expiry.
                        // Any other type first stores the new VIP state, then shows result code 4
                        // with coin only and the VIP expiry.
                        if (orderEntity.getItem_type().equals("6")) {

                            payManager.showPayResult(mContext.getSupportFragmentManager(), 1, orderEntity.getItem_type(), DataUtils.stripDecimalZeros(serviceEntity.getCoin()), DataUtils.stripDecimalZeros(serviceEntity.getCoupon()), serviceEntity.getRead_vip_expires());
                        } else {
                            UserUtils.updateVipInfo("" + serviceEntity.getIs_vip(), serviceEntity.getVip_title(), serviceEntity.getVip_expires());
                            payManager.showPayResult(getSupportFragmentManager(), 4, orderEntity.getItem_type(), DataUtils.stripDecimalZeros(serviceEntity.getCoin()), "", serviceEntity.getVip_expires());
                        }

                        // Also writes the VIP flag and expiry onto the cached user object, because
                        // refreshVipInfo reads that object and so shows the new state without
                        // waiting for the server.
                        if (UserUtils.getCurrentUser() != null) {
                            UserUtils.getCurrentUser().setIs_vip(serviceEntity.getIs_vip());
                            UserUtils.getCurrentUser().setVip_expires(serviceEntity.getVip_expires());
                        }
                        // Kept for onResultDismissed, which decides from it whether to offer the
                        // task reward dialog.
                        taskCoin = serviceEntity.getTask_coin();
                        // Reloads the item list, redraws the header, re-fetches the user from the
                        // server, and posts RechargeEvent to other bus subscribers.
                        loadVipList();
                        refreshVipInfo();
                        refreshUserInfo();
                        ((RxBusImpl) BusManager.getBus()).post(new RechargeEvent());
                    }

                    @Override
                    public void onPaySuccess(@NonNull PayServiceEntity payServiceEntity) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(Toast.LENGTH_SHORT, getResources().getString(R.string.recover_payment_finish_text));
                        // The item type is fixed to "1" here, whatever the restored order was.
                        payManager.showPayResult(getSupportFragmentManager(), 1, "1", DataUtils.stripDecimalZeros(payServiceEntity.getMoney_coin()), DataUtils.stripDecimalZeros(payServiceEntity.getMoney_coupon()), payServiceEntity.getRead_vip_expires());
                    }

                    @Override
                    public void onRecoverFailed() {
                        dismissLoadingDialog();
                        ToastUtils.showToast(Toast.LENGTH_SHORT, getResources().getString(R.string.net_request_error));
                    }

                    @Override
                    public void onRetryOrder(@NonNull OrderLocalEntity orderEntity) {
                        dismissLoadingDialog();
                        // Any channel other than "readpage" posts a TASK jump event; in every case
                        // the page then finishes.
                        if (orderEntity != null) {
                            if (!orderEntity.getChannel().equals("readpage")) {
                                ((RxBusImpl) BusManager.getBus()).post(new JumpEvent(JumpType.TASK));
                            }
                        }
                        finish();
                    }

                    @Override
                    public void onPayError(@NonNull OrderLocalEntity orderEntity, @Nullable String errorMsg) {
                        Logger.log("errorMsg===>" + errorMsg);
                        dismissLoadingDialog();
                        // An order with isVip "1" shows result code 5; every other order shows
                        // code 0.
                        if ("1".equals(orderEntity.getIsVip())) {
                            payManager.showPayResult(getSupportFragmentManager(), 5, orderEntity.getItem_type(), null, null, null);
                        } else {
                            payManager.showPayResult(getSupportFragmentManager(), 0, orderEntity.getItem_type(), null, null, null);
                        }
                    }

                    @Override
                    public void onPayCancel() {
                        dismissLoadingDialog();
                        ToastUtils.showToastRes(R.string.pay_cancel_tips, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onPayLaunchFailed() {
                        dismissLoadingDialog();
                        // Uses the item type of the order from the launching intent, since this
                        // callback receives no order.
                        payManager.showPayResult(getSupportFragmentManager(), 0, localOrder.getItem_type(), null, null, null);
                    }

                    @Override
                    public void onPayInProgress() {
                        dismissLoadingDialog();
                        ToastUtils.showToastRes(R.string.pay_in_progress, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResultDismissed(@NonNull OrderLocalEntity orderEntity) {
                        Logger.log("onFinishPage到这里了");
                        // For a VIP order the page stays open unless taskCoin is non-empty and
                        // nonzero. For example, "0" or "0.0" shows nothing, while "12.5" shows the
                        // pop dialog, whose listener posts a TASK jump and finishes.
                        if ("1".equals(orderEntity.getIsVip())) {
                            if (!TextUtils.isEmpty(taskCoin) && Double.valueOf(taskCoin) != 0) {
                                VIPPopDialog vipPopDialog = VIPPopDialog.newInstance(taskCoin);
                                vipPopDialog.listener = () -> {
                                    vipPopDialog.dismiss();
                                    ((RxBusImpl) BusManager.getBus()).post(new JumpEvent(JumpType.TASK));
                                    finish();
                                };
                                vipPopDialog.show(getSupportFragmentManager(), "vip");
                            }
                        } else {
                            // For a non-VIP order, a verified user sees the recharge login dialog
                            // and the page finishes from its callback; any other user leaves at
                            // once.
                            if (UserUtils.isIdentityVerified()) {
                                LoginRewardDialogUtils.showRechargeLoginDialog(VIPActivity.this, () -> {
                                    finish();
                                });
                            } else {
                                finish();
                            }
                        }
                    }
                };
        // The manager is connected to this activity before it is stored in payManager, which the
        // callbacks above and the page click use.
        manager.connect(this);
        payManager = manager;

        // initWidgets creates statusLayoutManager, and that must exist before loadData or
        // loadVipList run.
        initWidgets();
        refreshVipInfo();
        UserUtils.signVipDay(new CancelRechargeListener(this));
    }

    @Override
    public ActivityVipBinding initViewBinding() {
        return ActivityVipBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void loadData() {
        // Only loadVipList moves the status layout away from loading; refreshUserInfo changes only
        // the header.
        statusLayoutManager.showLoadingLayout();
        refreshUserInfo();
        loadVipList();
    }


    public void loadVipList() {
        // Asks for the VIP item list; the response drives both the banner contents and the status
        // layout.
        PostRequest viseRequest = ViseHttp.post("pay/vipItemList");
        viseRequest.addParam("3", "position");
        viseRequest.request(new ACallback<BaseTr<List<RechargeEntity>>>() {
            @Override
            public void onSuccess(BaseTr<List<RechargeEntity>> data) {
                // Success needs result 1 and a non-empty list. Any other answer clears the banner
                // and shows the empty layout.
                if (data.getResult() == 1 && data.getData() != null && data.getData().size() > 0) {
                    if (payManager != null) {
                        GooglePay googlePay = payManager.googlePay;
                        // instanceof is also false for null, so without a billing object the list
                        // is shown with the server's own prices.
                        if (googlePay instanceof GooglePay) {
                            PriceQuerier priceQuerier = new PriceQuerier(googlePay.billingClient);
                            // Store prices arrive asynchronously. applyStorePrices writes them
                            // into the same list, and the success layout and banner refresh wait
                            // for that callback.
                            priceQuerier.queryPrices(data.getData(), prices -> {
                                PriceQuerier.applyStorePrices(data.getData(), prices);

                                statusLayoutManager.showSuccessLayout();
                                viewBinding.bannerViewPager.refreshData(data.getData());
                            });
                        } else {
                            statusLayoutManager.showSuccessLayout();
                            viewBinding.bannerViewPager.refreshData(data.getData());
                        }
                    } else {
                        statusLayoutManager.showSuccessLayout();
                        viewBinding.bannerViewPager.refreshData(data.getData());
                    }

                } else {
                    viewBinding.bannerViewPager.refreshData(new ArrayList<>());
                    statusLayoutManager.showEmptyLayout();
                }

                // Runs straight away, so on the store-price path the refresh spinner stops before
                // the banner is updated.
                viewBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Without a network connection the error layout is shown; a failure while
                // connected shows the empty layout. Both retry through loadData.
                if (!Network.isConnected(mContext)) {
                    statusLayoutManager.showErrorLayout();
                } else {
                    statusLayoutManager.showEmptyLayout();
                }

                viewBinding.refreshLayout.finishRefresh();
            }
        });
    }

    public void initWidgets() {

        // The bold font is loaded from the app assets every time initWidgets runs.
        viewBinding.descTextView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "font/Poppins-Bold.ttf"));

        // Only pull-to-refresh is enabled; load-more is off because the list arrives in a single
        // request.
        viewBinding.refreshLayout.setEnableHeaderTranslationContent(true);
        viewBinding.refreshLayout.setEnableOverScrollDrag(true);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setRefreshHeader(new SmartBallPulseHeader(mContext));
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshUserInfo();
                loadVipList();
            }
        });

        // All three child clicks, whether custom, empty or error, retry the full load through
        // loadData.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(viewBinding.refreshLayout, R.layout.layout_error_data, new OnStatusChildClickListener() {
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
        adapter = new VIPContentAdapter(mContext);
        // The two dimensions set how much of the neighbouring pages shows on each side of the
        // current one.
        viewBinding.bannerViewPager.setRevealWidth((int) mContext.getResources().getDimension(R.dimen.data_226dp),
                (int) mContext.getResources().getDimension(R.dimen.data_27dp));
        viewBinding.bannerViewPager.setAdapter(adapter);
        // The page click reads the clicked item from the pager's own data, so the position must
        // match the list last passed to refreshData.
        viewBinding.bannerViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {

                final RechargeEntity entity = (RechargeEntity) viewBinding.bannerViewPager.getData().get(position);
                // Items the user already has as VIP (has_vip 1) cannot be clicked.
                if (entity.getHas_vip() == 1) {
                    return;
                }
                sensorsData.setRecharge_position("vip_center");
                sensorsData.setGear_id(entity.getRecharge_group_id());
                sensorsData.setProduct_id(entity.getProduct_id());
                // Without Google Play the manager shows result code 6 and no loading dialog is
                // opened.
                if (!GoogleProxy.isGooglePlayAvailable()) {
                    payManager.showPayResult(getSupportFragmentManager(), 6, entity.getItem_type(), null, null, null);
                    return;
                }
                // The loading dialog stays open until one of the PayCallBack methods dismisses it.
                showLoadingDialog();

                // create() builds the pager from the settings above, so it has to follow them.
                payManager.startPurchase(entity);
            }
        }, false).create();
    }

    @Subscribe
    public void update(IEvent event) {
        if (event instanceof RetrieveEvent) {
        }
    }

    /**
     * Disconnects the pay manager before the base class tears down, guarding against a manager
     * that was never built.
     */
    @Override
    public void onDestroy() {
        if (payManager != null) {
            payManager.disconnect();
        }

        super.onDestroy();
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserInfo() {
        // On result 1 with data, updates the stored coins, VIP, author and tag fields, the user id
        // and the account type, then redraws the header. A failure is ignored, and the header
        // keeps the cached values.
        ACallback<BaseTr<UserRefreshEntity>> callBack = new ACallback<BaseTr<UserRefreshEntity>>() {
            @Override
            public void onSuccess(BaseTr<UserRefreshEntity> data) {
                if (data.getResult() == 1) {
                    if (data.getData() != null) {
                        UserUtils.updateCoins(data.getData().getMoney_coin(), data.getData().getMoney_coupon());
                        UserUtils.updateVipInfo(data.getData().getIs_vip(), data.getData().getVip_title(), data.getData().getVip_expires());
                        UserUtils.updateAuthorInfo(data.getData().getIs_author(), data.getData().getAuthor_email(), data.getData().getAuthor_info_done(), data.getData().isHave_book());
                        UserUtils.setCrowdTag(data.getData().getCrowd_tag());
                        UserUtils.setReadVipExpires(data.getData().getRead_vip_expires());
                        UserUtils.setIsNewReg(data.getData().getIs_new_reg());
                        SPUtils.put("USER_ID", data.getData().id);
                        SPUtils.save(data.getData().getAccount_type(), "account_type");
                        refreshVipInfo();
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        };
        ViseHttp.post("user/getUserInfo").request(callBack);
    }

    /**
     * 刷新当前VIP信息
     */
    public void refreshVipInfo() {
        // Reads only the cached user. A VIP's expiry is a seconds string that is formatted as
        // dd/MM/yyyy, while "0" is shown as it is.
        UserEntity userEntity = UserUtils.getCurrentUser();
        Logger.log("userEntity==" + new Gson().toJson(userEntity));
        if (userEntity != null && userEntity.getIs_vip().equals("1")) {
            String vipEx = userEntity.getVip_expires();
            if (!"0".equals(vipEx)) {
                long expires;
                try {
                    // For example, "86400" becomes 86400 × 1000 = 86400000 ms before formatting; a
                    // value that cannot be parsed falls back to 0.
                    expires = Long.parseLong(vipEx);
                } catch (Exception e) {
                    e.printStackTrace();
                    expires = 0L;
                }
                vipEx = DatesUtils.formatDate(expires * 1000L, "dd/MM/yyyy");
            }
            // A space is put before the value inside the formatted VIP state string.
            viewBinding.titleTextView.setText(String.format(mContext.getResources().getString(R.string.vip_activation_state), " " + vipEx));
        } else {
            viewBinding.titleTextView.setText(mContext.getResources().getString(R.string.vip_not_activation));
        }
    }


}
