/*
 * Shows a fixed address under a toolbar whose close icon runs AuthorWebCloseClick. All content is
 * set once in initView, and loadData does nothing. initViewBinding builds a LinearTextWrapBinding
 * from linear_text_wrap and throws, naming the first missing view, if any is absent.
 */
package com.evvodex.vixs.contribute.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;

import d.a0.AppHelper;

import app.util.DebouncedClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import app.contribute.listener2.AuthorWebCloseClick;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.LinearTextWrapBinding;

/**
 * Shows a fixed address. Tapping the title passes it to AppHelper.copyToClipboard, and the boolean result picks one of
 * two toasts.
 */
public class AuthorWebActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * This value is both displayed in the subtitle and handed to AppHelper.copyToClipboard, so changing it changes both.
     */
    public String url = "writer.novels.example";

    /**
     * Looks up titleText, subtitle and the toolbar include in that order, moving missingId to each
     * id before its lookup so the exception names the first absent one; the toolbar view is
     * wrapped with CompatToolbarBinding.bind.
     */
    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.linear_text_wrap, null, false);
        int missingId = R.id.titleText;
        TextView titleText = (TextView) view.findViewById(R.id.titleText);
        if (titleText != null) {
            missingId = R.id.subtitle;
            TextView subtitle = (TextView) view.findViewById(R.id.subtitle);
            if (subtitle != null) {
                missingId = R.id.toolbar;
                View toolbarView = view.findViewById(R.id.toolbar);
                if (toolbarView != null) {
                    CompatToolbarBinding include = CompatToolbarBinding.bind(toolbarView);
                    return new LinearTextWrapBinding((LinearLayout) view, titleText, subtitle, include);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Nothing is fetched; the address shown comes from the url field.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((LinearTextWrapBinding) viewBinding).included.imageView.setOnClickListener(new AuthorWebCloseClick(this));
        ((LinearTextWrapBinding) viewBinding).included.subtitleView.setText(mContext.getResources().getString(R.plurals.subtitle_view_8));
        ((LinearTextWrapBinding) viewBinding).subtitle.setText(url);
        ((LinearTextWrapBinding) viewBinding).titleText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Runs through onDebouncedClick of DebouncedClickListener, and each accepted tap
                // calls copyToClipboard again with the current url.
                boolean added = AppHelper.copyToClipboard(mContext, url);
                if (!added) {
                    ToastUtils.show(mContext.getResources().getString(R.plurals.handle_message_toast), 0);
                } else {
                    ToastUtils.show(mContext.getResources().getString(R.plurals.handle_message_toast_2), 0);
                }
            }
        });
    }
}
