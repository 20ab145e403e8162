/*
 * Removes one label when clicked, through DebouncedClickListener's onDebouncedClick: the label's
 * id leaves the hosting NovelInfoActivity's labelIds and view leaves the group. Both steps happen
 * only while the group has a flow-click listener, which must be a
 * NovelInfoActivity.LabelGroupListener.
 */
package app.ui.listeners;

import android.view.View;

import com.evvodex.vixs.contribute.activity.NovelInfoActivity;
import com.evvodex.vixs.contribute.entity.NovelLabelEntity;
import com.evvodex.vixs.widget.LabelFlowGroupView;

import app.util.DebouncedClickListener;

public class LabelInfoRemoveListener extends DebouncedClickListener {

    public final LabelFlowGroupView labelGroup;
    public final NovelLabelEntity.LabelInfo labelInfo;
    public final View view;

    public LabelInfoRemoveListener(LabelFlowGroupView labelGroup, NovelLabelEntity.LabelInfo labelInfo, View view) {
        super();
        this.labelGroup = labelGroup;
        this.labelInfo = labelInfo;
        this.view = view;
    }

    @Override
    public void onDebouncedClick(View v) {
        LabelFlowGroupView.OnFlowClickListener listener = labelGroup.flowClickListener;
        if (listener != null) {
            ((NovelInfoActivity.LabelGroupListener) listener).activity.labelIds.remove(labelInfo.getId());
            labelGroup.removeView(view);
        }
    }
}
