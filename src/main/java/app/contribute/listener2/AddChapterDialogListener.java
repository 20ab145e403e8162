/*
 * Handles the buttons of the add-chapter screen's custom dialog, choosing by the clicked view's id
 * between leaving the screen and keeping the work. One button dismisses the dialog and finishes
 * the screen at once. The other dismisses the dialog. When the screen's edit type is 1, it then
 * sends the title and body as a draft through the screen's presenter before finishing. For any
 * other edit type it hands off to the screen's own submit.
 */
package app.contribute.listener2;

import android.view.View;

import app.tools.build.outline.StringUtils;
import app.author.data.ChapterNumPresenter;
import app.author.data.ChapterUpdateCallback;
import app.http.request.RequestBuilder;
import app.ui.binding.RelativeEditScrollBinding;
import com.evvodex.common.widget.dialog.CustomDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AddChapterActivity;

import java.util.Objects;

public final class AddChapterDialogListener implements CustomDialog.OnCustomDialogItemClickListener {
    
    public final AddChapterActivity activity;

    public AddChapterDialogListener(AddChapterActivity addChapterActivity) {
        this.activity = addChapterActivity;
    }

    @Override
    public final void onDialogItemClick(CustomDialog selectDialog, View view) {
        AddChapterActivity addChapterActivity = this.activity;
        Objects.requireNonNull(addChapterActivity);
        int viewId = view.getId();
        if (viewId == R.id.view_0113) {
            addChapterActivity.dismissCustomDialog();
            addChapterActivity.finish();
        } else if (viewId == R.id.i2) {
            addChapterActivity.dismissCustomDialog();
            // Edit type 1 takes the draft path; any other value falls through to submit, and this
            // method does not finish the screen on that path.
            if (addChapterActivity.editType == 1) {
                ChapterNumPresenter chapterNumPresenter = addChapterActivity.presenter;
                String bookId = addChapterActivity.bookId;
                String draftId = addChapterActivity.draftId;
                // The title comes from appending editText2's text to an empty builder, and the
                // content is editText1's text turned into a string.
                String draftTitle = StringUtils.appendText(((RelativeEditScrollBinding) addChapterActivity.viewBinding).editText2, new StringBuilder(), "");
                String draftContent = "" + ((RelativeEditScrollBinding) addChapterActivity.viewBinding).editText1.getText();
                Objects.requireNonNull(chapterNumPresenter);
                RequestBuilder request = StringUtils.newRequest("author/addDraft", "book_id", bookId, "draft_id", draftId);
                request.addParam("draft_title", draftTitle);
                request.addParam("draft_content", draftContent);
                request.execute(new ChapterUpdateCallback(chapterNumPresenter));
                addChapterActivity.finish();
                return;
            }
            addChapterActivity.submit();
        }
    }
}
