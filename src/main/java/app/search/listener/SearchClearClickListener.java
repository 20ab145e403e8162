/*
 * Clears the stored search history for the current app language and hides the history section of
 * the search screen.
 */
package app.search.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.search.SearchList2Activity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import d.a0.AppHelper;

public final class SearchClearClickListener implements View.OnClickListener {
    public final SearchList2Activity activity;

    public SearchClearClickListener(SearchList2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 清空当前语言下的搜索历史
        String language = AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        SharedPreferences.Editor editor = activity
                .getSharedPreferences(language + "search_history", Context.MODE_PRIVATE).edit();
        editor.clear();
        // apply() writes asynchronously, and the history layout is hidden at once without waiting
        // for the write.
        editor.apply();
        activity.historyLayout.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
