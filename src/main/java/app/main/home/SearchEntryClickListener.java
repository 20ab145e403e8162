/*
 * Opens the search list page from the mall header, passing the discover source under the
 * "search_entry" extra, then tracks the click.
 */
package app.main.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.search.SearchList2Activity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 【搜索入口点击监听器】
 * 用于监听首页顶部搜索框的点击事件，并跳转到搜索列表页。
 * */
public final class SearchEntryClickListener implements View.OnClickListener {

    /**
     * 关联的首页碎片。
     * */
    public final MallFragment fragment;

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();

        // 配置搜索入口来源标识：发现页（discover）
        String searchEntry = SensorEvents.SearchEntry.discover;

        Intent intent = new Intent(context, SearchList2Activity.class);
        intent.putExtra("search_entry", searchEntry);
        // The launch goes through the fragment's context rather than through the fragment, unlike
        // the free-wait listener; the click is tracked afterwards.
        context.startActivity(intent);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public SearchEntryClickListener(MallFragment fragment) {
        this.fragment = fragment;
    }
}
