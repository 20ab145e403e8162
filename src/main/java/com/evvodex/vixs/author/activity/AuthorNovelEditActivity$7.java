/*
 * Handles a tap on a shown label by removing every entry in selectedLabels whose id equals the
 * tapped label's id. The removal goes through the iterator's own remove, so the list can shrink
 * during the loop without a ConcurrentModificationException.
 */
package com.evvodex.vixs.author.activity;

import com.evvodex.vixs.contribute.entity.NovelLabelEntity;
import com.evvodex.vixs.widget.LabelFlowGroupView;

import java.util.Iterator;

class AuthorNovelEditActivity$7 implements LabelFlowGroupView.OnFlowClickListener {
    public final AuthorNovelEditActivity activity;

    public AuthorNovelEditActivity$7(AuthorNovelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelClick(NovelLabelEntity.LabelInfo item) {
        Iterator<NovelLabelEntity.LabelInfo> iterator = activity.selectedLabels.iterator();
        while (iterator.hasNext()) {
            NovelLabelEntity.LabelInfo next = iterator.next();
            if (next.getId().equals(item.getId())) {
                iterator.remove();
            }
        }
    }
}
