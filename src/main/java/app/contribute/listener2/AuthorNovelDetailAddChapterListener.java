/*
 * Debounced handler that starts a new chapter for the novel shown in AuthorNovelDetailActivity. It
 * builds an empty ChapterEntity that carries only the book's id and name, and passes it to
 * AddChapterActivity.launch with the mode value 1.
 */
package app.contribute.listener2;

import android.view.View;
import android.widget.Toast;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AddChapterActivity;
import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.contribute.entity.ChapterEntity;

import com.evvodex.common.utils.view.ToastUtils;
import app.util.DebouncedClickListener;

/**
 * 添加章节
 */

public class AuthorNovelDetailAddChapterListener extends DebouncedClickListener {

    public final AuthorNovelDetailActivity activity;

    public AuthorNovelDetailAddChapterListener(AuthorNovelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Without a loaded novel there is no book id or name to copy, so the click ends here with
        // a short data-error toast.
        if (activity.getNovelMessage() == null) {
            ToastUtils.show(activity.mContext.getResources().getString(R.string.contribution_data_error), Toast.LENGTH_SHORT);
            return;
        }
        ChapterEntity chapter = new ChapterEntity();
        //书籍ID
        chapter.setBookId(activity.novelMessage.getBook_id());
        //草稿ID
        chapter.setDraftId("0");
        //章节ID
        chapter.setSectionId("");
        //章节名称
        chapter.setChapterTitle("");
        //章节文本内容
        chapter.setChapterContent("");
        //章节数
        chapter.setChapterNum(null);
        //书籍名称
        chapter.setBookName(activity.novelMessage.getOther_name());
        AddChapterActivity.launch(activity.mContext, 1, chapter);
    }

}
