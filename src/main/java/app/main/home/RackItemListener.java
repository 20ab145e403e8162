/*
 * Passes selection changes from the Rack2Adapter to its RackFragment, which either updates its
 * select-all state or leaves edit mode.
 */
package app.main.home;

import com.evvodex.vixs.main.adapter.Rack2Adapter;

import app.util.ValueUtils;

import java.util.List;

public final class RackItemListener implements Rack2Adapter.OnSelectChangedListener {
    public final RackFragment fragment;

    public RackItemListener(RackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelectionChanged(List list) {
        RackFragment rackFragment = this.fragment;
        // A list that ValueUtils.isEmpty reports as empty ends edit mode; any other list goes to
        // updateSelectAllState.
        if (!ValueUtils.isEmpty(list)) {
            rackFragment.updateSelectAllState(list);
        } else
            rackFragment.exitEditMode();
    }
}
