/*
 * Passes each adapter item click to pageConfig.onListItemClick with the adapter and position and
 * drops the clicked view. The owner's pageConfig is read again on every click.
 */
package app.helper;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ItemClickForwarder implements BaseQuickAdapter.OnItemClickListener {
    public final PageController owner;

    public ItemClickForwarder(PageController owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        owner.pageConfig.onListItemClick(adapter, position);
    }
}
