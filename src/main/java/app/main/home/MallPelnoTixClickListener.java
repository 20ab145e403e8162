/*
 * Opens PelnoTixActivity when the mall header icon is tapped, using the fragment's activity as the
 * Intent context, then tracks the click.
 */
package app.main.home;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.talvetix.activity.PelnoTixActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 【免费等待入口点击监听器】
 * 监听首页顶部“免费等待”按钮的点击事件，并跳转到 PelnoTixActivity 页面。
 * */
public final class MallPelnoTixClickListener implements View.OnClickListener {

    /**
     * 关联的首页碎片。
     * */
    public final MallFragment fragment;

    @Override
    public final void onClick(View view) {
        // 使用显式 Intent 启动 PelnoTixActivity 页面
        fragment.startActivity(
                new Intent(fragment.activity, PelnoTixActivity.class)
        );
        // Tracking runs after the launch, once for every tap.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public MallPelnoTixClickListener(MallFragment fragment) {
        this.fragment = fragment;
    }
}
