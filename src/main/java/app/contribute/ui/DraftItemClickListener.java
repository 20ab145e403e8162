/*
 * Opens the chapter editor for a tapped draft row. It builds a ChapterEntity from the draft at the
 * clicked position plus the fragment's novel id and name, then launches AddChapterActivity passing
 * 1.
 */
package app.contribute.ui;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AddChapterActivity;
import com.evvodex.vixs.contribute.entity.ChapterEntity;
import com.evvodex.vixs.contribute.entity.DraftListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DraftItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DraftListFragment fragment;

    public DraftItemClickListener(DraftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DraftListEntity entity = (DraftListEntity) adapter.getItem(position);
        // Does nothing when the adapter has no item there or no novel info was parsed from the
        // fragment arguments.
        if (null == entity || null == fragment.novelInfo) return;
        ChapterEntity chapterEntity = new ChapterEntity();
        chapterEntity.setBookId(fragment.novelInfo.getBook_id());
        chapterEntity.setDraftId(entity.getId());
        // Empty section id and null chapter number, unlike the section list, which fills both.
        chapterEntity.setSectionId("");
        chapterEntity.setChapterTitle(entity.getDraft_title());
        chapterEntity.setChapterContent(entity.getDraft_content());
        chapterEntity.setChapterNum(null);
        chapterEntity.setBookName(fragment.novelInfo.getOther_name());
        AddChapterActivity.launch(fragment.activity, 1, chapterEntity);
    }
}
