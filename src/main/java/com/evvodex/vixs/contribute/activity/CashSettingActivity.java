/*
 * Lets the author pick a withdrawal method and enter the account twice, then saves the account one
 * second after both entries agree. Pay methods come from the cash-method request in loadData and
 * are listed by PayMethodAdapter, whose selections go to CashSettingPayMethodListener. Each
 * keystroke in either field cancels the shared countdown timer. If the two entries then match and
 * differ from a non-empty savedAccount, the timer restarts, and when it finishes it sends the
 * accountSet request with cashId, cashName and the first field's text. onDestroy cancels the timer
 * and releases it.
 */
package com.evvodex.vixs.contribute.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.adapter.PayMethodAdapter;
import com.evvodex.vixs.contribute.entity.PayMethodEntity;

import d.a0.AppHelper;

import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import app.contribute.listener2.CashSettingBackClickListener;
import app.contribute.listener2.CashSettingLoadCallback;
import app.contribute.listener2.CashSettingPayMethodListener;
import app.contribute.listener2.CashSettingSaveCallback;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.LinearEditBinding2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现方式设置页
 */
public class CashSettingActivity extends BaseActivity {
    public static final int ZERO_VALUE = 0;
    public Map<String, String> requestParams;
    public PayMethodAdapter payMethodAdapter;
    public List<PayMethodEntity.CashMethod> cashMethods;

    /**
     * One timer is shared by both fields. The watchers dereference it, so it must be assigned
     * before any text change reaches them; onDestroy sets it to null.
     */
    public CountDownTimer countDownTimer;
    /**
     * Cleared when the two entries have the same length but differ, and set again once they match.
     */
    public boolean accountValid = true;
    /**
     * Account already on file; when it is empty, or equal to the matching entries, no save is
     * scheduled.
     */
    public String savedAccount;
    /**
     * Sent with the account in the accountSet request; this class does not assign it.
     */
    public String cashId;
    public String cashName;


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((LinearEditBinding2) viewBinding).holder.subtitleView.setText(getResources().getString(R.plurals.subtitle_view_12));
        ((LinearEditBinding2) viewBinding).holder.imageView.setOnClickListener(new CashSettingBackClickListener(this));

        ((LinearEditBinding2) viewBinding).firstEdit.setFilters(AppHelper.noEmojiFilters());
        ((LinearEditBinding2) viewBinding).secondEdit.setFilters(AppHelper.noEmojiFilters());

        requestParams = new HashMap<>();

        ((LinearEditBinding2) viewBinding).list.setLayoutManager(new LinearLayoutManager(mContext));
        ((LinearEditBinding2) viewBinding).list.addItemDecoration(new SpaceItemDecoration(AppHelper.dp2px(20.0F), AppHelper.dp2px(20.0F), AppHelper.dp2px(20.0F), AppHelper.dp2px(0.0F)));
        payMethodAdapter = new PayMethodAdapter();
        ((LinearEditBinding2) viewBinding).list.setAdapter(payMethodAdapter);
        payMethodAdapter.listener = new CashSettingPayMethodListener(this);

        ((LinearEditBinding2) viewBinding).firstEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs before afterTextChanged, so any pending save is cancelled
                // before the check below may start the timer again; each keystroke pushes the save
                // back by a full second.
                countDownTimer.cancel();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals(((LinearEditBinding2) viewBinding).secondEdit.getText().toString())) {
                    // Matching entries schedule a save only when they differ from a non-empty
                    // savedAccount. With savedAccount "abc" and both fields "abd", the timer
                    // starts and the request follows about a second later; with both fields "abc",
                    // nothing is scheduled.
                    if (TextUtils.isEmpty(savedAccount) || savedAccount.equals(s.toString())) {
                        accountValid = true;
                    } else {
                        countDownTimer.start();
                        accountValid = true;
                    }


                } else {
                    // A mismatch is reported only when both entries have the same length. "abd"
                    // against "abx" shows the toast and clears accountValid, while "ab" against
                    // "abx" counts as still typing and leaves the flag unchanged.
                    if (s.toString().length() == ((LinearEditBinding2) viewBinding).secondEdit.getText().toString().length()) {
                        ToastUtils.show(mContext.getResources().getString(R.plurals.after_text_changed_toast), ZERO_VALUE);
                        accountValid = false;
                    }
                }


            }
        });
        ((LinearEditBinding2) viewBinding).secondEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                countDownTimer.cancel();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the first field's watcher with the fields swapped, so the check runs on
                // whichever field was edited last.
                if (s.toString().equals(((LinearEditBinding2) viewBinding).firstEdit.getText().toString())) {
                    if (TextUtils.isEmpty(savedAccount) || savedAccount.equals(s.toString())) {
                        accountValid = true;
                    } else {
                        countDownTimer.start();
                        accountValid = true;
                    }

                } else {
                    if (s.toString().length() == ((LinearEditBinding2) viewBinding).firstEdit.getText().toString().length()) {
                        ToastUtils.show(mContext.getResources().getString(R.plurals.after_text_changed_toast), ZERO_VALUE);
                        accountValid = false;
                    }
                }


            }
        });
        // A single 1000 ms interval, so onTick does nothing and onFinish fires about a second
        // after start.
        countDownTimer = new CountDownTimer(1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                RequestBuilder<ApiRequest> request = new ApiRequest("author/accountSet");
                request.addParam("cash_id", cashId);
                request.addParam("cash_name", cashName);
                // The first field is sent as the account; any later keystroke would have cancelled
                // the timer, so both fields hold the same text when this runs.
                request.addParam("cash_account", ((LinearEditBinding2) viewBinding).firstEdit.getText().toString());
                request.execute(new CashSettingSaveCallback(CashSettingActivity.this));
            }
        };

    }

    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        // Hand-built binding for linear_edit2; missingId moves forward before each lookup, so the
        // exception names the first required view that is absent.
        View view = getLayoutInflater().inflate(R.layout.linear_edit2, null, false);
        int missingId = R.id.firstEdit;
        MyEditText firstEdit = (MyEditText) view.findViewById(R.id.firstEdit);
        if (firstEdit != null) {
            missingId = R.id.secondEdit;
            MyEditText secondEdit = (MyEditText) view.findViewById(R.id.secondEdit);
            if (secondEdit != null) {
                missingId = R.id.firstTitle;
                TextView firstText = (TextView) view.findViewById(R.id.firstTitle);
                if (firstText != null) {
                    missingId = R.id.secondTitle;
                    TextView secondText = (TextView) view.findViewById(R.id.secondTitle);
                    if (secondText != null) {
                        missingId = R.id.list2;
                        RecyclerView list = (RecyclerView) view.findViewById(R.id.list2);
                        if (list != null) {
                            missingId = R.id.toolbar;
                            View toolbarView = view.findViewById(R.id.toolbar);
                            if (toolbarView != null) {
                                CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbarView);
                                return new LinearEditBinding2((LinearLayout) view, firstEdit, secondEdit, firstText, secondText, list, toolbarBinding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void loadData() {
        // The reply goes to CashSettingLoadCallback.
        new ApiRequest("author/getCashMethod")
                .execute(new CashSettingLoadCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a scheduled save from sending accountSet after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
