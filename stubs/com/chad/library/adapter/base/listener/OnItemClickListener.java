// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library, not served): the item click callback that
// BaseQuickAdapter.setOnItemClickListener takes; BaseQuickAdapter.OnItemClickListener is the same callback.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    /** position is the item's index in getData() (headers not counted). */
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
