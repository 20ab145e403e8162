/*
 * Runs the search again from a tapped history entry and puts that entry back into the search
 * field.
 */
package app.search.listener;

import android.view.View;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.search.SearchList2Activity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.binding.RelativeRecyclerFrameBinding;

public final class SearchHistoryClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchList2Activity activity;

    public SearchHistoryClickListener(SearchList2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.submitSearch(SensorEvents.SearchType.searchHistory, (String) adapter.getItem(position));
        // The flag is set before setText because setText notifies the field's text watchers
        // immediately. The search has already been submitted by this point.
        activity.suppressTextWatch = true;
        ((RelativeRecyclerFrameBinding) activity.viewBinding).imageView2.setVisibility(View.VISIBLE);
        ((RelativeRecyclerFrameBinding) activity.viewBinding).editText.setText((String) adapter.getItem(position));
    }
}
