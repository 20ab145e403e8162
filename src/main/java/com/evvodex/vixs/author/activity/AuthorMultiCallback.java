/*
 * Routes several unrelated UI callbacks through one object: the int kind given to the constructor
 * picks the branch, and each branch casts target to a different activity. Grade picks from
 * AuthorAddGradeAdapter store the chosen grade on AuthorAddGradeActivity. Dialog clicks either
 * bind an email (kind 0), delete a book or cancel (kind 1), or leave, save or submit a chapter
 * (any other kind). Activity results copy edited text into AuthorCompleteActivity (kind 4) or go
 * to AuthorNovelDetailActivity.handlePickedFile (any other kind). A kind that does not match the
 * target's class fails with ClassCastException at the cast.
 */
package com.evvodex.vixs.author.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evvodex.common.utils.StringUtils;
import com.evvodex.common.widget.dialog.CustomDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorAddGradeAdapter;
import com.evvodex.vixs.contribute.entity.NovelGradeEntity;
import com.evvodex.vixs.databinding.ActivityAuthorCompleteBinding;
import com.evvodex.vixs.databinding.ActivityChapterEditBinding;
import com.evvodex.vixs.utils.WordsCalculationUtil;

import java.util.HashMap;

public final class AuthorMultiCallback implements CustomDialog.OnCustomDialogItemClickListener, AuthorAddGradeAdapter.OnClickListener, ActivityResultCallback {
    /**
     * Selects the branch in onDialogItemClick and onActivityResult; it must agree with the runtime
     * class of target, because every branch casts without checking.
     */
    public final int kind;
    public final Object target;

    public AuthorMultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGradeSelected(NovelGradeEntity item) {
        // This method ignores kind, so only instances whose target is an AuthorAddGradeActivity
        // may be registered on the grade adapter; it stores the item's id and title for later use
        // by that activity.
        AuthorAddGradeActivity target = (AuthorAddGradeActivity) this.target;
        target.gradeId = item.getId();
        target.gradeName = item.getTitle();
    }

    @Override
    public void onDialogItemClick(CustomDialog customDialog, View view) {
        switch (this.kind) {
            case 0:
                AuthorBindEmailActivity authorBindEmailActivity = (AuthorBindEmailActivity) this.target;
                // The hint button only closes the dialog; any other view id besides submit_text
                // does nothing.
                if (view.getId() == R.id.hint_text) {
                    authorBindEmailActivity.dismissCustomDialog();
                } else if (view.getId() == R.id.submit_text) {
                    authorBindEmailActivity.dismissCustomDialog();
                    authorBindEmailActivity.showLoadingDialog();
                    // The email is trimmed and passed through StringUtils.removeWhitespace, while
                    // the password is only trimmed.
                    String email = StringUtils.removeWhitespace(authorBindEmailActivity.viewBinding.emailInput.getText().toString().trim());
                    String pwd = authorBindEmailActivity.viewBinding.codeInput.getText().toString().trim();
                    // The same email and password are handed to the response callback, so it works
                    // with the values that were actually sent.
                    ListenerDispatcher.buildPostRequest("writer.personal/bindAccount", "email", email, "password", pwd)
                            .f(new AuthorBindEmailActivity$3(authorBindEmailActivity, email, pwd));
                }
                return;
            case 1:
                AuthorNovelDetailActivity authorNovelDetailActivity = (AuthorNovelDetailActivity) this.target;
                // Delete closes the dialog, shows a loading dialog and asks the presenter to
                // delete the book identified by bookId.
                if (view.getId() == R.id.tv_del) {
                    customDialog.dismiss();
                    authorNovelDetailActivity.showLoadingDialog();
                    authorNovelDetailActivity.presenter.deleteBook(authorNovelDetailActivity.bookId);
                } else if (view.getId() == R.id.ok) {
                    // cancel button
                    customDialog.dismiss();
                }
                return;
            default:
                // Reached by every kind other than 0 and 1, including 4, so such an instance must
                // hold an AuthorChapterEditActivity to be used as a dialog listener.
                AuthorChapterEditActivity activity = (AuthorChapterEditActivity) this.target;
                if (view.getId() == R.id.ok) {
                    // cancel button: leave without saving
                    activity.dismissCustomDialog();
                    activity.finish();
                } else if (view.getId() == R.id.detailView) {
                    // confirm button: save a new draft or submit the existing chapter
                    activity.dismissCustomDialog();
                    // A null or empty chapterId sends the title, content and author note through
                    // saveDraft(false, ...) with the book and draft ids; otherwise submitChapter
                    // takes over.
                    if (TextUtils.isEmpty(activity.chapterId)) {
                        activity.showLoadingDialog();
                        HashMap tmpParams = new HashMap<>();
                        tmpParams.put("book_id", activity.bookId);
                        tmpParams.put("draft_id", activity.draftId);
                        tmpParams.put("title", ((ActivityChapterEditBinding) activity.viewBinding).chapterTitleInput.getText().toString());
                        // The word count is computed from the same content text that is sent next
                        // and is passed as a string.
                        tmpParams.put("words_number", String.valueOf(WordsCalculationUtil.countWords(((ActivityChapterEditBinding) activity.viewBinding).chapterContentInput.getText().toString())));
                        tmpParams.put("content", ((ActivityChapterEditBinding) activity.viewBinding).chapterContentInput.getText().toString());
                        tmpParams.put("author_note", activity.authorNote);
                        activity.presenter.saveDraft(false, tmpParams);
                    } else {
                        activity.submitChapter();
                    }
                }
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Only kind 4 is handled inline; all other kinds forward the result.
        switch (this.kind) {
            case 4:
                int resultCode = ((ActivityResult) result).getResultCode();
                AuthorCompleteActivity activity = (AuthorCompleteActivity) this.target;
                // A result without a data intent is ignored whatever its result code.
                if (((ActivityResult) result).getData() != null) {
                    String editContent = ((ActivityResult) result).getData().getStringExtra("AUTHOR_EDIT_CONTENT");
                    // The result code picks the field: 1 sets penName and the fourth row, 2 email
                    // and the first row, 4 telephone and the second row, 5 editCode and the third
                    // row; any other code changes nothing.
                    if (resultCode == 1) {
                        // For codes 1, 2 and 4, empty or missing content keeps the previous value
                        // and row, so the icon stays as it was.
                        if (((ActivityResult) result).getData() != null && !TextUtils.isEmpty(editContent)) {
                            activity.penName = editContent;
                            ((ActivityAuthorCompleteBinding) activity.viewBinding).fourthText.setText(editContent);
                            ((ActivityAuthorCompleteBinding) activity.viewBinding).fourthIcon.setVisibility(View.INVISIBLE);
                            activity.updateSubmitButton();
                        }
                    } else if (resultCode == 2) {
                        if (((ActivityResult) result).getData() != null && !TextUtils.isEmpty(editContent)) {
                            activity.email = editContent;
                            ((ActivityAuthorCompleteBinding) activity.viewBinding).firstText.setText(editContent);
                            ((ActivityAuthorCompleteBinding) activity.viewBinding).firstIcon.setVisibility(View.INVISIBLE);
                            activity.updateSubmitButton();
                        }
                    } else if (resultCode == 4) {
                        if (((ActivityResult) result).getData() != null && !TextUtils.isEmpty(editContent)) {
                            activity.telephone = editContent;
                            ((ActivityAuthorCompleteBinding) activity.viewBinding).secondText.setText(editContent);
                            ((ActivityAuthorCompleteBinding) activity.viewBinding).secondIcon.setVisibility(View.INVISIBLE);
                            activity.updateSubmitButton();
                        }
                    } else if (resultCode == 5) {
                        // Code 5 also accepts empty or null content: the field and third row are
                        // cleared and thirdIcon is shown again, e.g. returning "" makes thirdIcon
                        // VISIBLE.
                        activity.editCode = editContent;
                        ((ActivityAuthorCompleteBinding) activity.viewBinding).thirdText.setText(activity.editCode);
                        ((ActivityAuthorCompleteBinding) activity.viewBinding).thirdIcon.setVisibility(TextUtils.isEmpty(activity.editCode) ? View.VISIBLE : View.INVISIBLE);
                        activity.updateSubmitButton();
                    }
                }
                return;
            default:
                // The raw result is passed on unchanged, including its result code and possibly
                // null data.
                AuthorNovelDetailActivity.handlePickedFile((AuthorNovelDetailActivity) this.target, (ActivityResult) result);
        }
    }
}
