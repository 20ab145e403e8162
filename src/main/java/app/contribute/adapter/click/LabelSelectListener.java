/*
 * Handles taps on one label inside a group's FlowGroupView in AddLabelAdapter. Checking a label
 * adds it to the adapter-wide selectedLabels list, marks the child selected and raises the group's
 * labelNum, unless that list already holds 10 labels. Unchecking reverses all three steps.
 * onEnableChanged tells the flow view whether the tap took effect, and the group's count badge
 * shows labelNum or is hidden when it is zero.
 */
package app.contribute.adapter.click;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.contribute.adapter.AddLabelAdapter;
import com.evvodex.vixs.contribute.entity.NovelLabelEntity;
import com.evvodex.vixs.widget.FlowGroupView;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Objects;

public final class LabelSelectListener implements FlowGroupView.OnFlowClickListener {

    public final AddLabelAdapter adapter;
    public final NovelLabelEntity label;
    public final BaseViewHolder holder;
    public final TextView textView;

    public LabelSelectListener(AddLabelAdapter adapter, NovelLabelEntity label, BaseViewHolder holder, TextView textView) {
        this.adapter = adapter;
        this.label = label;
        this.holder = holder;
        this.textView = textView;
    }

    public final void onFlowClick(int position, boolean checked, FlowGroupView.OnEnableListener listener) {
        AddLabelAdapter adapter = this.adapter;
        NovelLabelEntity label = this.label;
        RecyclerView.ViewHolder holder = this.holder;
        TextView textView = this.textView;
        Objects.requireNonNull(adapter);
        if (checked) {
            // The limit counts selected labels across all groups, not per group. With 9 selected,
            // a check makes 10, and the next check anywhere is refused with onEnableChanged(false)
            // and no counter change.
            if (adapter.selectedLabels.size() < 10) {
                label.labelNum++;
                // Kept on the child too, so a rebind of the group shows and counts it again.
                label.getChildren().get(position).setSelected(1);
                // The holder's absolute position minus one picks this group's entry from
                // getData(), so one row sits ahead of the data list. The child object added here
                // is the same one remove() must find when the label is unchecked.
                adapter.selectedLabels.add(((NovelLabelEntity) adapter.getData()
                        .get(holder.getAbsoluteAdapterPosition() - 1)).getChildren().get(position));
                listener.onEnableChanged(true);
            } else {
                listener.onEnableChanged(false);
            }
        } else {
            label.labelNum--;
            label.getChildren().get(position).setSelected(0);
            adapter.selectedLabels.remove(((NovelLabelEntity) adapter.getData()
                    .get(holder.getAbsoluteAdapterPosition() - 1)).getChildren().get(position));
            listener.onEnableChanged(true);
        }
        if (label.labelNum > 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        textView.setText("" + label.labelNum);
    }
}
