/*
 * Opens the chapter editor for a tapped section row. It reads the section at the clicked position,
 * copies its fields and the fragment's novel id and name into a new ChapterEntity, and launches
 * AddChapterActivity passing 2.
 */
package app.contribute.ui;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AddChapterActivity;
import com.evvodex.vixs.contribute.entity.ChapterEntity;
import com.evvodex.vixs.contribute.entity.ContributeDetailEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ContributeDetailFragment fragment;

    public DetailItemClickListener(ContributeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContributeDetailEntity.SectionRecordEntity entity = (ContributeDetailEntity.SectionRecordEntity) adapter.getItem(position);
        // Skips the tap when the position yields no item or no novel info was parsed, since both
        // supply fields below.
        if (null == entity || null == fragment.novelInfo) return;
        ChapterEntity chapterEntity = new ChapterEntity();
        chapterEntity.setBookId(fragment.novelInfo.getBook_id());
        // Uses a draft id of "0" with the section's real id, while the draft list passes the
        // draft's own id and an empty section id.
        chapterEntity.setDraftId("0");
        chapterEntity.setSectionId(entity.getSection_id());
        chapterEntity.setChapterTitle(entity.getSection_titles());
        chapterEntity.setChapterContent(entity.getSec_content());
        chapterEntity.setChapterNum(entity.getList_order());
        chapterEntity.setBookName(fragment.novelInfo.getOther_name());
        chapterEntity.setBookStatus(entity.getStatus());
        chapterEntity.setType(entity.getType());
        AddChapterActivity.launch(fragment.activity, 2, chapterEntity);
    }
}
