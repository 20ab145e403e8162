/*
 * Handles a dialog's confirm button. Once the chapter list is loaded, it adds the comic to the
 * bookcase at the current chapter. Before that, it only shows a loading toast.
 */
package app.reader.listener;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;

import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.dialog.CustomIOSDialog;

public final class ComicLoadListener implements CustomIOSDialog.OnCustomIOSDialogButtonClickListener {
    public final BookReaderComicActivity activity;

    public ComicLoadListener(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (activity.presenter.chapters != null && activity.presenter.chapters.size() > 0) {
            // currentChapter must be a valid index into chapters here.
            activity.presenter.addToBookcase(activity.presenter.chapters.get(activity.currentChapter).getCartoon_id(), activity.book.getBook_name(), activity.presenter.chapters.get(activity.currentChapter).getSection_id(), "1");
        } else {
            ToastUtils.showText(R.string.tip_loading);
        }
    }
}
