/*
 * Shows the current user's coin and reward balances, with links to three record lists and to the
 * recharge flow. The balances come from the locally held user via refreshBalances. That runs once
 * from loadData and again whenever a RechargeEvent arrives on the bus, and the same handler also
 * posts RefreshRecordEvent for other subscribers. The recharge button starts ContentUtil's
 * recharge flow with user_center as both channel and position, and each record row starts its own
 * list activity.
 */
package com.evvodex.vixs.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.ActivityRecordBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.event.RechargeEvent;
import com.evvodex.vixs.main.event.RefreshRecordEvent;
import com.evvodex.vixs.utils.AssetsUtil;
import com.evvodex.vixs.utils.UserUtils;

/**
 * 虚拟货币明细
 */
public class RecordActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final ViewBinding initViewBinding() {
        // The binding is built with its constructor from the views found here rather than with
        // bind, so the arguments must follow the constructor's parameter order. A missing view is
        // reported by the id set just before its lookup.
        View view = getLayoutInflater().inflate(R.layout.activity_record, null, false);
        int id = R.id.recordBalance;
        TextView coinText = (TextView) ViewBindings.findChildViewById(view, R.id.recordBalance);
        if (coinText != null) {
            id = R.id.recordCost;
            LinearLayout usedRecordLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recordCost);
            if (usedRecordLayout != null) {
                id = R.id.recordRecharge;
                LinearLayout taskRecordLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recordRecharge);
                if (taskRecordLayout != null) {
                    id = R.id.recordRechargeTv;
                    TextView rechargeButton = (TextView) ViewBindings.findChildViewById(view, R.id.recordRechargeTv);
                    if (rechargeButton != null) {
                        id = R.id.recordReward;
                        TextView couponText = (TextView) ViewBindings.findChildViewById(view, R.id.recordReward);
                        if (couponText != null) {
                            id = R.id.recordTask;
                            LinearLayout rechargeRecordLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recordTask);
                            if (rechargeRecordLayout != null) {
                                id = R.id.toolbarView;
                                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbarView);
                                if (toolbarView != null) {
                                    ToolBarLayoutBinding toolbarBinding = ToolBarLayoutBinding.bind(toolbarView);
                                    // The root view is cast to LinearLayout, so the layout's root
                                    // element has to be one.
                                    return new ActivityRecordBinding((LinearLayout) view, coinText, usedRecordLayout,
                                            taskRecordLayout, rechargeButton, couponText, rechargeRecordLayout,
                                            toolbarBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ActivityRecordBinding)viewBinding).toolBar.rightText.setText(getResources().getString(R.string.str_transaction_details));
        ((ActivityRecordBinding)viewBinding).toolBar.backIcon.setOnClickListener(v -> finish());

        ((ActivityRecordBinding)viewBinding).recordBalance.setTypeface(AssetsUtil.getDINBoldTypeface(mContext));
        ((ActivityRecordBinding)viewBinding).recordReward.setTypeface(AssetsUtil.getDINBoldTypeface(mContext));

        ((ActivityRecordBinding)viewBinding).recordRechargeTv.setOnClickListener(new OnNoDoubleClickListener() {

            @Override
            public void onNoDoubleClick() {

                // The order entity and the analytics data both carry "user_center" as the source
                // of this recharge jump.
                OrderLocalEntity orderLocalEntity = new OrderLocalEntity();
                orderLocalEntity.setChannel("user_center");

                RechargeSensorsData rechargeSensorsData = new RechargeSensorsData();
                rechargeSensorsData.setRecharge_position("user_center");

                ContentUtil.jumpRecharge(mContext, orderLocalEntity, rechargeSensorsData);
            }
        });

        ((ActivityRecordBinding)viewBinding).recordRecharge.setOnClickListener(
                v -> mContext.startActivity(new Intent(mContext, RecordRechargeActivity.class)));
        ((ActivityRecordBinding)viewBinding).recordTask.setOnClickListener(
                v -> mContext.startActivity(new Intent(mContext, RecordTaskActivity.class)));
        ((ActivityRecordBinding)viewBinding).recordCost.setOnClickListener(
                v -> mContext.startActivity(new Intent(mContext, RecordUsedActivity.class)));
    }

    @Override
    public final void loadData() {
        // Balances are read from the cached user; no request is made here.
        refreshBalances();
    }

    /** The three record rows' targets, as RecordClickListener opens them. */
    public static void openRechargeRecord(RecordActivity activity) {
        // Same target as the recordRecharge row's listener, started from the given activity's
        // context; the two helpers below do the same for RecordUsedActivity and
        // RecordTaskActivity.
        activity.mContext.startActivity(new Intent(activity.mContext, RecordRechargeActivity.class));
    }

    public static void openUsedRecord(RecordActivity activity) {
        activity.mContext.startActivity(new Intent(activity.mContext, RecordUsedActivity.class));
    }

    public static void openTaskRecord(RecordActivity activity) {
        activity.mContext.startActivity(new Intent(activity.mContext, RecordTaskActivity.class));
    }

    @Subscribe
    public void update(IEvent event) {

        // Only RechargeEvent is acted on. RefreshRecordEvent is posted first, then the balances
        // are redrawn from the current user, which must already hold the new amounts for the
        // display to change.
        if (event instanceof RechargeEvent) {

            BusManager.getBus().post(new RefreshRecordEvent());
            refreshBalances();
        }
    }

    @Override
    public final boolean isRegisterEvent() {
        return true;
    }

    public final void refreshBalances() {
        // A null current user shows "0" for both amounts.
        UserEntity userEntity = UserUtils.getCurrentUser();
        if (null != userEntity) {
            double coin = NumberUtil.toDouble(userEntity.getMoney_coin());
            // Amounts above one million are shown in whole thousands, truncated, with a "k"
            // suffix: 2,500,700 gives "2500k". Exactly one million fails the greater-than test and
            // is shown in full. This branch also catches every value of ten million or more, where
            // Double.toString would switch to exponent form. Smaller non-zero values pass their
            // Double.toString text, such as "1500.0", to DataUtils.stripDecimalZeros, and zero is
            // written as "0" directly.
            if (coin / 1000000 > 1) {
                ((ActivityRecordBinding)viewBinding).recordBalance.setText((int) (coin / 1000) + "k");
            } else {
                ((ActivityRecordBinding)viewBinding).recordBalance.setText(coin == 0 ? "0" : DataUtils.stripDecimalZeros(coin + ""));
            }

            // The reward amount follows the same thresholds and formatting as the coin amount
            // above.
            double coupon = NumberUtil.toDouble(userEntity.getMoney_coupon());
            if (coupon / 1000000 > 1) {
                ((ActivityRecordBinding)viewBinding).recordReward.setText((int) (coupon / 1000) + "k");
            } else {
                ((ActivityRecordBinding)viewBinding).recordReward.setText(coupon == 0 ? "0" : DataUtils.stripDecimalZeros(coupon + ""));
            }
        } else {
            ((ActivityRecordBinding)viewBinding).recordBalance.setText("0");
            ((ActivityRecordBinding)viewBinding).recordReward.setText("0");
        }
    }
}
