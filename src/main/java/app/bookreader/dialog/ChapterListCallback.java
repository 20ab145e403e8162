/*
 * Receives the section list reply for ChapterListDialog. The loading view is hidden on every path,
 * and the dialog either gets its chapters and adapter data or an error empty view.
 */
package app.bookreader.dialog;

import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class ChapterListCallback extends ResponseCallback<BaseTr<ArrayList<BookChapterBean>>> {
    public final ChapterListDialog dialog;

    public ChapterListCallback(ChapterListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int code, String msg) {
        // A failed request ends the same way as an unusable reply: loading hidden and the error
        // layout shown as the list's empty view.
        dialog.binding.loading.setVisibility(View.GONE);
        if (dialog.adapter != null) {
            dialog.adapter.setEmptyView(R.layout.error_empty, dialog.binding.list);
        }
    }

    @Override
    public void onSuccess(BaseTr<ArrayList<BookChapterBean>> data) {
        BaseTr baseTr = (BaseTr) data;
        // The reply counts as success only with result 1 and a non-empty list. An empty list or
        // any other result falls through to the error empty view below.
        if (baseTr.getResult() == 1
                && baseTr.getData() != null
                && ((ArrayList) baseTr.getData()).size() > 0) {
            dialog.binding.loading.setVisibility(View.GONE);
            // Stored on the dialog so that ChapterItemClickListener and ChapterSortClickListener
            // read the loaded chapters when tapped.
            dialog.chapters = (List) baseTr.getData();
            if (dialog.adapter != null) {
                dialog.adapter.replaceData(dialog.chapters);
            }
            return;
        }
        dialog.binding.loading.setVisibility(View.GONE);
        if (dialog.adapter != null) {
            dialog.adapter.setEmptyView(R.layout.error_empty, dialog.binding.list);
        }
    }
}
