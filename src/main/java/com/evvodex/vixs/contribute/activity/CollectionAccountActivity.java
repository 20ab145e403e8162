/*
 * Runs a withdrawal form: the user types an amount, picks an account row, and submits a cash
 * application to "author/cashApplication". A text watcher parses each non-empty edit into price
 * and formattedPrice and dims the submit control while the value is below 50. The debounced submit
 * handler checks, in order, for empty text, a value below 50, a value above maxDrawPrice and an
 * empty account row, and stops at the first failure. If all pass, it dims the window through
 * showLoading and posts cashId, accountNumber and userName as they stand at that moment.
 * initViewBinding builds the EditLoadingBinding that every other method casts viewBinding to.
 */
package com.evvodex.vixs.contribute.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.contribute.entity.PayMethodEntity;
import com.evvodex.vixs.widget.LoadingLayout;
import com.evvodex.vixs.widget.MPicker;

import d.a0.AppHelper;

import app.util.DebouncedClickListener;
import app.util.ValueUtils;
import com.evvodex.common.utils.view.ToastUtils;
import app.contribute.listener2.CollectionAccountCloseClick;
import app.contribute.listener2.CollectionAccountKeyboardHider;
import app.contribute.listener2.CollectionAccountHideClickListener;
import app.contribute.listener2.CollectionAccountFocusListener;
import app.contribute.listener2.CollectionAccountDeleteCallback;
import app.contribute.listener2.CollectionAccountLoadCallback;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.EditLoadingBinding;
import app.ui.binding.RelativeDetailBinding;

import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;

import java.util.List;

import com.evvodex.vixs.R;

public class CollectionAccountActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public int payType = 0;
    public List<PayMethodEntity.CashAccount> cashAccounts;
    /**
     * maxDrawPrice comes from the "canDrawPayPrice" intent extra and is null when the extra is
     * absent, in which case the upper-bound check on submit is skipped.
     */
    public String maxDrawPrice, cashId, accountNumber, userName;
    public String payMethodName;
    /**
     * Holds the parsed amount as text, with decimal zeros stripped; the submit checks parse this
     * field rather than the raw edit text.
     */
    public String formattedPrice;
    public Double price;
    public EditText priceEdit;

    /**
     * Static toggle for the busy state. true sets the window alpha to 0.5 and starts the loading
     * animation. false restores alpha 1.0, paints the window background white and resets
     * loadingLayout.
     */
    public static void showLoading(CollectionAccountActivity activity, boolean isLogin) {
        if (isLogin) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 0.5f;
            activity.getWindow().setAttributes(params);
            ((EditLoadingBinding) activity.viewBinding).loadingLayout.startLoading();
        } else {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 1.0f;
            activity.getWindow().setAttributes(params);
            activity.getWindow().setBackgroundDrawableResource(android.R.color.white);
            ((EditLoadingBinding) activity.viewBinding).loadingLayout.resetState();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((EditLoadingBinding) viewBinding).toolbarBinding.subtitleView.setText(getString(com.evvodex.vixs.R.plurals.subtitle_view_3));
        ((EditLoadingBinding) viewBinding).toolbarBinding.imageView.setOnClickListener(new CollectionAccountCloseClick(this));
        ((EditLoadingBinding) viewBinding).listBinding.root.setOnClickListener(new CollectionAccountKeyboardHider(this));

        maxDrawPrice = getIntent().getStringExtra("canDrawPayPrice");
        ((EditLoadingBinding) viewBinding).picker.setOnClickListener(new CollectionAccountHideClickListener(this));
        // Kept in a field because the submit listener reads the raw text from it later.
        priceEdit = ((EditLoadingBinding) viewBinding).editText;
        priceEdit.setFocusableInTouchMode(true);
        priceEdit.setOnFocusChangeListener(new CollectionAccountFocusListener(this));
        // setFilters replaces any filters already on the field with the no-emoji set.
        priceEdit.setFilters(AppHelper.noEmojiFilters());
        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field returns here, so price and formattedPrice keep the last
                // non-empty value: after typing "60" and deleting it, formattedPrice is still
                // "60". Submit is then stopped by its own empty-text check.
                if (TextUtils.isEmpty(editable.toString())) return;
                price = AppHelper.parsePrice(editable.toString().trim());
                // The Double becomes text by concatenation (60 gives "60.0") before
                // stripDecimalZeros trims it.
                formattedPrice = ValueUtils.stripDecimalZeros(price+ "");
                // The button is dimmed to 0.5 only while the value from AppHelper.parsePrice is below 50. An empty
                // result or a value of 50 or more restores full alpha. The toast repeats on every
                // edit while the value stays below 50.
                if (TextUtils.isEmpty(formattedPrice) || !(AppHelper.parsePrice(formattedPrice) < 50)) {
                    ((EditLoadingBinding) viewBinding).loadingLayout.setAlpha(1.0f);
                } else {
                    ((EditLoadingBinding) viewBinding).loadingLayout.setAlpha(0.5f);
                    ToastUtils.show(getResources().getString(com.evvodex.vixs.R.plurals.on_focus_change_toast), Toast.LENGTH_SHORT);
                }
            }
        });
        ((EditLoadingBinding) viewBinding).loadingLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // hide the soft keyboard before validating the input
                Activity context = mContext;
                // The window token is null while the picker is not attached to a window, and the
                // keyboard hide is skipped in that case.
                IBinder windowToken = ((EditLoadingBinding) viewBinding).picker.getWindowToken();
                if (windowToken != null) {
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The checks run in a fixed order and each shows its own toast and returns.
                // Examples: empty text gives toast 4; "30" gives the below-50 toast; "500" with
                // maxDrawPrice "300" gives toast 2; "100" with no account text gives toast 3.
                if (TextUtils.isEmpty(priceEdit.getText().toString())) {
                    ToastUtils.show(getResources().getString(com.evvodex.vixs.R.plurals.on_debounced_click_toast_4), Toast.LENGTH_SHORT);
                    return;
                }
                // formattedPrice matches the current text here, because the empty case has already
                // returned and the watcher updates the field on every non-empty edit.
                if (AppHelper.parsePrice(formattedPrice) < 50) {
                    ToastUtils.show(getResources().getString(com.evvodex.vixs.R.plurals.on_focus_change_toast), Toast.LENGTH_SHORT);
                    return;
                }
                // An empty or missing maxDrawPrice skips this bound, so any amount of 50 or more
                // passes.
                if (!TextUtils.isEmpty(maxDrawPrice) && AppHelper.parsePrice(formattedPrice) > AppHelper.parsePrice(maxDrawPrice)) {
                    ToastUtils.show(getResources().getString(com.evvodex.vixs.R.plurals.on_debounced_click_toast_2), Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(((EditLoadingBinding) viewBinding).listBinding.accountText.getText().toString())) {
                    ToastUtils.show(getResources().getString(com.evvodex.vixs.R.plurals.on_debounced_click_toast_3), Toast.LENGTH_SHORT);
                    return;
                }
                ((EditLoadingBinding) viewBinding).loadingLayout.setAlpha(1.0f);
                showLoading(CollectionAccountActivity.this, true);
                // The request sends the trimmed text as typed, not formattedPrice, so "60.00" goes
                // out unchanged.
                String cashPrice = priceEdit.getText().toString().trim();
                RequestBuilder request = new ApiRequest("author/cashApplication");
                request.put("cash_id", cashId);
                request.put("cash_price", cashPrice);
                // Unix time in seconds; integer division drops the milliseconds.
                request.put("cash_time", System.currentTimeMillis() / 1000 + "");
                request.put("cash_account", accountNumber);
                request.put("cash_username", userName);
                // The callback receives this activity so the response can act on its views and
                // state.
                request.call(new CollectionAccountDeleteCallback(CollectionAccountActivity.this));
            }
        });
        Drawable drawable = getResources().getDrawable(com.evvodex.vixs.R.raw.ic_drawable);
        // setCompoundDrawables uses the drawable's bounds as set, so the bounds must be set first;
        // they come from AppHelper.dp2px applied to 15 and 28.
        drawable.setBounds(0, 0, AppHelper.dp2px(15.0F), AppHelper.dp2px(28.0F));
        ((EditLoadingBinding) viewBinding).editText.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void loadData() {
        // Fetches the cash methods; the response is handled by CollectionAccountLoadCallback,
        // which receives this activity.
        new ApiRequest("author/getCashMethod").call(new CollectionAccountLoadCallback(this));
    }

    /**
     * Binds the layout views; throws when a required view is missing.
     */
    @Override
    public ViewBinding initViewBinding() {
        // Inflated with no parent and not attached; this root becomes the binding root and must be
        // a RelativeLayout for the cast at the end to succeed.
        View root = getLayoutInflater().inflate(com.evvodex.vixs.R.layout.relative_detail, null, false);
        // missingId always holds the ID of the lookup being tried, so when a lookup fails the
        // error names the first view that was not found.
        int missingId = com.evvodex.vixs.R.id.editText3;
        MyEditText editText = (MyEditText) root.findViewById(com.evvodex.vixs.R.id.editText3);
        // The label lets a missing bottomView jump straight to the shared throw at the end of the
        // method.
        findViews:
        {
            if (editText != null) {
                missingId = com.evvodex.vixs.R.id.contentLayout;
                LinearLayout contentLayout = (LinearLayout) root.findViewById(com.evvodex.vixs.R.id.contentLayout);
                if (contentLayout != null) {
                    missingId = com.evvodex.vixs.R.id.loadingLayout;
                    LoadingLayout loadingLayout = (LoadingLayout) root.findViewById(com.evvodex.vixs.R.id.loadingLayout);
                    if (loadingLayout != null) {
                        missingId = com.evvodex.vixs.R.id.picker1;
                        MPicker picker = (MPicker) root.findViewById(com.evvodex.vixs.R.id.picker1);
                        if (picker != null) {
                            missingId = com.evvodex.vixs.R.id.toolbar;
                            View toolbarView = root.findViewById(com.evvodex.vixs.R.id.toolbar);
                            if (toolbarView != null) {
                                CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbarView);
                                missingId = com.evvodex.vixs.R.id.detailView;
                                View detailView = root.findViewById(com.evvodex.vixs.R.id.detailView);
                                if (detailView != null) {
                                    // Children of detailView use a separate missingChildId, and
                                    // their error resolves the name through detailView's
                                    // resources.
                                    int missingChildId = R.id.icon;
                                    ImageView iconView = (ImageView) detailView.findViewById(R.id.icon);
                                    if (iconView != null) {
                                        missingChildId = com.evvodex.vixs.R.id.image;
                                        ImageView actionView = (ImageView) detailView.findViewById(com.evvodex.vixs.R.id.image);
                                        if (actionView != null) {
                                            missingChildId = com.evvodex.vixs.R.id.rightHolder;
                                            LinearLayout textLayout = (LinearLayout) detailView.findViewById(com.evvodex.vixs.R.id.rightHolder);
                                            if (textLayout != null) {
                                                missingChildId = com.evvodex.vixs.R.id.titleText3;
                                                TextView titleText = (TextView) detailView.findViewById(com.evvodex.vixs.R.id.titleText3);
                                                if (titleText != null) {
                                                    missingChildId = com.evvodex.vixs.R.id.rightText1;
                                                    TextView contentText = (TextView) detailView.findViewById(com.evvodex.vixs.R.id.rightText1);
                                                    if (contentText != null) {
                                                        // The detail binding is built by hand from the five
                                                        // children plus detailView cast to RelativeLayout.
                                                        RelativeDetailBinding detailBinding = new RelativeDetailBinding(
                                                                (RelativeLayout) detailView, iconView, actionView,
                                                                textLayout, titleText, contentText);
                                                        View bottomView = root.findViewById(com.evvodex.vixs.R.id.bottomView3);
                                                        if (bottomView != null) {
                                                            return new EditLoadingBinding((RelativeLayout) root,
                                                                    editText, contentLayout, loadingLayout, picker,
                                                                    toolbarBinding, detailBinding, bottomView);
                                                        }
                                                        // Only bottomView is left unfound here, so it is
                                                        // recorded as the missing ID before leaving the
                                                        // labeled block.
                                                        missingId = com.evvodex.vixs.R.id.bottomView3;
                                                        break findViews;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when any of the five detailView children is missing.
                                    String resourceName = detailView.getResources().getResourceName(missingChildId);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a top-level view is missing or when bottomView is missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
