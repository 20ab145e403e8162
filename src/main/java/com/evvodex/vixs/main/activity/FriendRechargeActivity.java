/*
 * Lets the user enter a friend's id, looks that friend up after a one-second pause in typing, and
 * starts a recharge order for the friend once a lookup has confirmed the id still in the field.
 * The TextWatcher cancels the countdown and clears agentFound on every edit, then restarts the
 * countdown for non-empty input. onFinish shows a loading dialog and calls getFriendInfo with the
 * field's text at that moment. getFriendInfo's callbacks show the friend's avatar and nickname or
 * a no-user state, set agentId and agentFound, and close the dialog. startRecharge reads those two
 * fields and builds the order only when both are set.
 */
package com.evvodex.vixs.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;

import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.ActivityRechargeBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.entity.FriendRechargeEntity;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.utils.FilterUtils;
import com.evvodex.vixs.utils.KeyboardHelper;
import com.evvodex.vixs.utils.UserUtils;

public class FriendRechargeActivity extends BaseActivity {

    /**
     * agentId is written only by the lookup callbacks, and any edit of the id clears agentFound.
     * startRecharge needs agentFound true and a non-empty agentId.
     */
    public boolean agentFound;
    public String agentId;
    /**
     * Text form of the logged-in user's id, or empty when there is no user; joining the id to ""
     * lets it be compared as text with the field.
     */
    public String ownUserId;

    /**
     * Its 1000 ms length with a 1000 ms interval means onTick does no work and onFinish fires
     * once, one second after start.
     */
    public CountDownTimer countDownTimer;

    @Override
    @SuppressLint({"ClickableViewAccessibility", "StringFormatInvalid"})
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ActivityRechargeBinding) viewBinding).toolBar.rightText.setText(mContext.getResources().getString(R.string.text_friend_recharge_success));
        ((ActivityRechargeBinding) viewBinding).toolBar.backIcon.setOnClickListener(new FriendRechargeClickListener(this, 0));
        ((ActivityRechargeBinding) viewBinding).amountTextView.setAlpha(0.5f);

        Intent intent = getIntent();
        if (null != intent) {
            ((ActivityRechargeBinding) viewBinding).payTextView.setText(String.format(mContext.getResources().getString(R.string.text_bucks_recharge_friend),
                    intent.getStringExtra("reward_per")));
        }

        // Looks the friend up one second after the input stops changing
        countDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The field is read when the countdown finishes, so after typing 1, 2, 3 with
                // short gaps getFriendInfo receives "123" once, one second after the last key.
                showLoadingDialog();
                getFriendInfo(((ActivityRechargeBinding) viewBinding).editText.getText() + "");
            }
        };

        UserEntity user = UserUtils.getCurrentUser();
        ownUserId = user == null ? "" : user.getId() + "";

        ((ActivityRechargeBinding) viewBinding).amountTextView.setOnClickListener(new FriendRechargeClickListener(this, 1));
        ((ActivityRechargeBinding) viewBinding).editText.setFilters(new InputFilter[]{FilterUtils.getEmojiFilter()});
        ((ActivityRechargeBinding) viewBinding).editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling here and starting again in afterTextChanged restarts the countdown on
                // each edit, so only the last pause leads to a lookup; clearing agentFound stops
                // startRecharge from using an id confirmed for older text.
                countDownTimer.cancel();
                agentFound = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Entering one's own id shows a toast and returns before the countdown starts, so
                // no lookup runs and agentFound stays false.
                if (s.toString().equals(ownUserId)) {
                    ToastUtils.c(0, mContext.getResources().getString(R.string.text_can_not_add_own));
                    return;
                }

                // Empty text only dims the amount view; the countdown was already cancelled in
                // onTextChanged.
                if (!TextUtils.isEmpty(s.toString())) {
                    ((ActivityRechargeBinding) viewBinding).amountTextView.setAlpha(1.0f);
                    countDownTimer.start();
                } else {
                    ((ActivityRechargeBinding) viewBinding).amountTextView.setAlpha(0.5f);
                }
            }
        });

        ((ActivityRechargeBinding) viewBinding).editText.setOnClickListener(new FriendRechargeClickListener(this, 2));
    }


    @Override
    public final ViewBinding initViewBinding() {
        return ActivityRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to KeyboardHelper with the edit field first, and is then dispatched as
        // usual so the views still receive it.
        KeyboardHelper.closeKeyboardOnTouchOutside(((ActivityRechargeBinding) viewBinding).editText, ev, mContext);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void loadData() {
    }

    private void getFriendInfo(String agentId) {
        ViseHttp.a("common/getFriendInfo")
                .c("agent_id", agentId)
                .f(new ACallback<BaseTr<FriendRechargeEntity>>() {
                    @Override
                    public void b(BaseTr<FriendRechargeEntity> baseTr) {
                        // Result 1 with data and an empty msg means the friend was found; the same
                        // with a non-empty msg shows that msg and a no-user state, and anything
                        // else only shows the load-error toast.
                        if (baseTr.getResult() == 1 && baseTr.getData() != null
                                && TextUtils.isEmpty(baseTr.getData().getMsg())) {
                            GlideManager.loadImage(baseTr.getData().getAvater(),
                                    ((ActivityRechargeBinding) viewBinding).iconImageView, R.drawable.td_ic_rc_user_icon);
                            ((ActivityRechargeBinding) viewBinding).titleTextView.setText(baseTr.getData().getNickname());
                            // agentId is the value sent; it counts as found only while the field
                            // still shows that value.
                            FriendRechargeActivity.this.agentId = agentId;
                            // For example, if the field went from "123" to "1234" while the lookup
                            // for "123" was pending, agentId becomes "123" but agentFound stays
                            // false.
                            agentFound = agentId.equals(((ActivityRechargeBinding) viewBinding).editText.getText() + "");
                        } else if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                            ToastUtils.c(0, baseTr.getData().getMsg());
                            ((ActivityRechargeBinding) viewBinding).titleTextView.setText(mContext.getResources().getString(R.string.text_no_user));
                            ((ActivityRechargeBinding) viewBinding).iconImageView.setImageResource(R.drawable.td_ic_rc_user_icon);
                            agentFound = false;
                        } else {
                            ToastUtils.b(R.string.text_data_load_error, 0);
                            agentFound = false;
                        }
                        // Every branch of b ends here and a dismisses as well, so the dialog shown
                        // in onFinish is closed however the lookup ends.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void a(int errCode, String errMsg) {
                        // Unlike the bad-result branch of b, this also resets the title and icon
                        // to the no-user state.
                        ToastUtils.b(R.string.text_data_load_error, 0);
                        ((ActivityRechargeBinding) viewBinding).titleTextView.setText(mContext.getResources().getString(R.string.text_no_user));
                        ((ActivityRechargeBinding) viewBinding).iconImageView.setImageResource(R.drawable.td_ic_rc_user_icon);
                        agentFound = false;
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    public final void onDestroy() {
        // Cancelled so a pending onFinish cannot show the dialog or start a lookup after destroy;
        // setting it to null marks the timer as released.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Static and reads the activity's fields, so it acts on whatever the latest lookup left in
     * agentId and agentFound.
     */
    public static void startRecharge(FriendRechargeActivity activity) {
        // Both checks are needed, since agentId keeps its last value after an edit clears
        // agentFound.
        if (!TextUtils.isEmpty(activity.agentId) && activity.agentFound) {
            OrderLocalEntity localEntity = new OrderLocalEntity();
            localEntity.setAgent_id(activity.agentId);
            // Fixed values for this screen: active id "10" and channel task_friend_charge on the
            // order, and user_center as the recharge position in the sensors data; jumpRecharge
            // receives both objects with the activity's context.
            localEntity.setActive_id("10");
            localEntity.setChannel("task_friend_charge");

            RechargeSensorsData sensorsData = new RechargeSensorsData();
            sensorsData.setRecharge_position("user_center");
            ContentUtil.jumpRecharge(activity.mContext, localEntity, sensorsData);
        } else {
            // Without a confirmed id no order is built, and the text_add_correct_user_id resource
            // is passed to this call instead.
            com.applovin.impl.sdk.ad.f.k(activity.mContext, R.string.text_add_correct_user_id, 0);
        }
    }

}
