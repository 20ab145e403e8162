/*
 * Activity that logs its launch when its view is initialised and builds that view from the
 * constraint_only layout, wrapping the root and its required icon image in a binding.
 */
package com.evvodex.vixs.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;

import app.ui.binding.ConstraintOnlyBinding;
import com.evvodex.common.log.Logger.LogUtils;

import com.evvodex.vixs.R;

/**
 * 深度链接处理
 */
public class DeepLinkActivity extends BaseActivity {
    
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        LogUtils.log("深度链接 DeepLinkActivity === 启动深度链接 ");
    }

    @Override
    public void loadData() {

    }

    @Override
    public ViewBinding initViewBinding() {
        // Inflated without a parent, so the layout's own root becomes the binding root; that root
        // must be a ConstraintLayout or the cast on return fails.
        View view = getLayoutInflater().inflate(com.evvodex.vixs.R.layout.constraint_only, null, false);
        ImageView iconView = (ImageView) view.findViewById(R.id.icon);
        // Fails with the icon's resource name rather than building a binding that holds a null
        // icon.
        if (iconView == null) {
            String resourceName = view.getResources().getResourceName(R.id.icon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ConstraintOnlyBinding((ConstraintLayout) view, iconView);
    }
}
