/*
 * Turns a long press on a shelf item into edit mode with only that book checked. Outside edit mode
 * it unchecks every item that has a book id, checks the pressed one, refreshes the adapter,
 * informs the selection listener and then calls enterEditMode.
 */
package app.main.home;

import android.view.View;

import com.evvodex.vixs.main.adapter.Rack2Adapter;
import com.evvodex.vixs.main.entity.JalraFenEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.ValueUtils;

/**
 * 【书架项长按监听器】
 * 用于监听用户在书架（Rack）列表中长按书籍 Item 的事件。
 *
 * 逻辑梳理：
 * 1. 触发机制：当用户长按某本书时，进入书架的“编辑模式”（Edit Mode）。
 * 2. 状态同步：如果当前不在编辑模式，则清除所有旧的勾选状态，并将当前长按到的书籍设为“已选中”。
 * 3. 回调通知：修改数据后，触发 Adapter 的刷新及外部监听器的状态更新。
 * */
public class RackItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    /**
     * 关联的书架页面碎片。
     * */
    public final RackFragment fragment;

    public RackItemLongClickListener(RackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // 仅在非编辑模式下响应长按
        if (!fragment.rackAdapter.editMode) {
            // 初始化所有书籍的选中状态为 false
            for (JalraFenEntity entity : fragment.rackAdapter.getData()) {
                // Items with an empty book_id keep their current flag.
                if (!ValueUtils.isEmpty(entity.book_id)) {
                    entity.isCheched = false;
                }
            }

            // 将当前长按的项标记为选中
            if (fragment.rackAdapter.getData().size() > position && !ValueUtils.isEmpty(fragment.rackAdapter.getData().get(position).book_id)) {
                // A position at or past the list size checks nothing, but edit mode is still
                // entered.
                fragment.rackAdapter.getData().get(position).isCheched = true;
            }

            fragment.rackAdapter.notifyDataSetChanged();
            if (fragment.rackAdapter.selectChangedListener != null) {
                fragment.rackAdapter.selectChangedListener.onSelectionChanged(fragment.rackAdapter.getData());
            }

            // 进入 Fragment 的编辑模式
            fragment.enterEditMode();
        }

        // false reports the press as not consumed, both in and out of edit mode.
        return false;
    }
}
