/*
 * Displays one message: the MSG_TITLE and MSG_DETAIL extras from the launching intent go into two
 * text views under a toolbar with a fixed subtitle and a back button. The page loads nothing
 * itself, so loadData is empty.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.base.BaseActivity;

import app.contribute.listener2.MsgDetailBackListener;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.SettingsItemBinding;
import com.evvodex.vixs.R;

/**
 * 消息详情页面
 */
public class MsgDetailActivity extends BaseActivity {
    public String title;
    public String detail;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((SettingsItemBinding) viewBinding).vToolbar.subtitleView.setText(mContext.getResources().getString(R.plurals.subtitle_view_5));
        ((SettingsItemBinding) viewBinding).vToolbar.imageView.setOnClickListener(new MsgDetailBackListener(this));

        // When an extra is missing, getStringExtra returns null and the matching text view is set
        // with null.
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("MSG_TITLE");
            detail = intent.getStringExtra("MSG_DETAIL");
        }

        ((SettingsItemBinding) viewBinding).title.setText(title);
        ((SettingsItemBinding) viewBinding).tv.setText(detail);

    }

    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.settings_item, null, false);
        // id is moved forward before each lookup, so the thrown exception names the first of
        // title, secondText2 or toolbar that the layout lacks.
        int id = R.id.title;
        TextView firstText = (TextView) view.findViewById(R.id.title);
        if (firstText != null) {
            id = R.id.secondText2;
            TextView secondText = (TextView) view.findViewById(R.id.secondText2);
            if (secondText != null) {
                id = R.id.toolbar;
                View toolbar = view.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbar);
                    return new SettingsItemBinding((ConstraintLayout) view, firstText, secondText, toolbarBinding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void loadData() {

    }
}
