/*
 * Cash-out screen built on the picker layout. initView reads the "price" extra and shows it in a
 * sentence whose text before the price gets a TextAppearanceSpan. It then attaches the back, show,
 * hide, reset and submit listener classes, each given this activity. loadData requests
 * "author/getCashMethod" and hands the response to CashOutMethodCallback.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.widget.MPicker;

import app.http.request.ApiRequest;
import app.contribute.listener2.CashOutBackListener;
import app.contribute.listener2.CashOutHideClickListener;
import app.contribute.listener2.CashOutMethodCallback;
import app.contribute.listener2.CashOutResetListener;
import app.contribute.listener2.CashOutShowListener;
import app.contribute.listener2.CashOutSubmitListener;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.PickerBinding;

public class CashOutActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public String selectedAmount;
    public String selectedMethod;
    /**
     * Raw "price" extra; its length decides where the styled span ends in tv2.
     */
    public String price;

    /**
     * Checks tv, tv1, tv2, tv3, picker1, icon3, picker, tvInfo and the toolbar include in order,
     * moving missingId before each lookup so the exception names the first absent view; the root
     * is cast to RelativeLayout.
     */
    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.picker, null, false);
        int missingId = R.id.tv;
        TextView titleText = (TextView) view.findViewById(R.id.tv);
        if (titleText != null) {
            missingId = R.id.tv1;
            TextView subtitleText = (TextView) view.findViewById(R.id.tv1);
            if (subtitleText != null) {
                missingId = R.id.tv2;
                TextView valueText = (TextView) view.findViewById(R.id.tv2);
                if (valueText != null) {
                    missingId = R.id.tv3;
                    TextView extraText = (TextView) view.findViewById(R.id.tv3);
                    if (extraText != null) {
                        missingId = R.id.picker1;
                        MPicker picker = (MPicker) view.findViewById(R.id.picker1);
                        if (picker != null) {
                            missingId = R.id.icon3;
                            ImageView icon = (ImageView) view.findViewById(R.id.icon3);
                            if (icon != null) {
                                missingId = R.id.picker;
                                RelativeLayout pickerLayout = (RelativeLayout) view.findViewById(R.id.picker);
                                if (pickerLayout != null) {
                                    missingId = R.id.tvInfo;
                                    TextView labelText = (TextView) view.findViewById(R.id.tvInfo);
                                    if (labelText != null) {
                                        missingId = R.id.toolbar;
                                        View toolbarView = view.findViewById(R.id.toolbar);
                                        if (toolbarView != null) {
                                            CompatToolbarBinding status = CompatToolbarBinding.bind(toolbarView);
                                            return new PickerBinding((RelativeLayout) view, titleText, subtitleText,
                                                    valueText, extraText, picker, icon, pickerLayout, labelText, status);
                                        }
                                    }
                                }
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
        // A new request starts on every loadData call; its response is handled by
        // CashOutMethodCallback, which is built with this activity.
        new ApiRequest("author/getCashMethod")
                .execute(new CashOutMethodCallback(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((PickerBinding) viewBinding).vToolbar.subtitleView.setText(getResources().getString(R.plurals.subtitle_view_2));
        ((PickerBinding) viewBinding).vToolbar.imageView.setOnClickListener(new CashOutBackListener(this));
        // intent
        Intent intent = getIntent();
        if (intent != null) {
            price = intent.getStringExtra("price");
            // TextUtils.isEmpty covers both null and "", so tv2 keeps its layout text when no
            // price was passed.
            if (!TextUtils.isEmpty(price)) {
                String formatString = String.format(mContext.getResources().getString(R.plurals.format_string), price);
                SpannableString spannableString = new SpannableString(formatString);
                TextAppearanceSpan appearanceSpan = new TextAppearanceSpan(mContext, R.configVarying.TextAppearance_CashOutActivity);
                // The span runs from 0 to the length minus the price length, covering all but the
                // last price.length characters, so format_string must end with its %s. Example:
                // "Balance: %s" with price "12.50" gives "Balance: 12.50", length 14, so
                // characters 0 to 9 ("Balance: ") are styled and "12.50" keeps the default look.
                spannableString.setSpan(appearanceSpan, 0, spannableString.length() -
                        price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((PickerBinding) viewBinding).tv2.setText(spannableString);
            }
        }
        ((PickerBinding) viewBinding).tv.setOnClickListener(new CashOutShowListener(this));
        ((PickerBinding) viewBinding).icon.setOnClickListener(new CashOutHideClickListener(this));
        ((PickerBinding) viewBinding).tvInfo.setOnClickListener(new CashOutResetListener(this));
        ((PickerBinding) viewBinding).tv1.setOnClickListener(new CashOutSubmitListener(this));
    }
}
