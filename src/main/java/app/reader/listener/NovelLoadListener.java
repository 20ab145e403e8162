/*
 * Handles a dialog's confirm button in the novel reader. With a loaded chapter list, it adds the
 * book to the bookshelf at the chapter in currentPos, which must be a valid index. Otherwise it
 * does nothing.
 */
package app.reader.listener;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;

import com.evvodex.common.widget.dialog.CustomIOSDialog;

public final class NovelLoadListener implements CustomIOSDialog.OnCustomIOSDialogButtonClickListener {
    public final BookReaderNovelActivity activity;

    public NovelLoadListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (activity.bookChapters != null && activity.bookChapters.size() > 0) {
            activity.presenter.addToBookshelf(activity.bookBean.getBook_id(), activity.bookBean.getBook_name(), "1", activity.bookChapters.get(activity.currentPos).getSection_id(), true, "2", true);
        }
    }
}
