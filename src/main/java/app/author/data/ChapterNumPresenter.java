/*
 * Holds the view for chapter-count responses, and ChapterNumCallback calls showChapterNum through
 * its value field. The constructor casts the view to FragmentActivity, so the view must be one.
 */
package app.author.data;

import app.base.WeakValueHolder;
import com.evvodex.vixs.contribute.entity.ChapterNumEntity;
import com.evvodex.vixs.entity.BaseTr;
import androidx.fragment.app.FragmentActivity;

public class ChapterNumPresenter extends WeakValueHolder<ChapterNumPresenter.ChapterNumView> {

    public interface ChapterNumView {
        void showChapterNum(BaseTr<ChapterNumEntity> baseTr);
    }

    public ChapterNumPresenter(ChapterNumView view) {
        super(view);
        this.attach(view, (FragmentActivity) view);
    }
}
