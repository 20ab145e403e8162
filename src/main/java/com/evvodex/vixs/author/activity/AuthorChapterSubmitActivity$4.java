/*
 * Submit-button handler for the chapter submit screen. It first checks that a scheduled publish
 * has a chosen time. It then copies the note from the edit box and packs the chapter fields into
 * string parameters, and asks the presenter to create or update the chapter. All values come from
 * the activity's public fields, and the loading dialog it shows is dismissed by the activity's
 * presenter callbacks.
 */
package com.evvodex.vixs.author.activity;

import android.text.TextUtils;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.utils.WordsCalculationUtil;

import java.util.HashMap;

class AuthorChapterSubmitActivity$4 extends OnNoDoubleClickListener {
   public final AuthorChapterSubmitActivity activity;

   public AuthorChapterSubmitActivity$4(AuthorChapterSubmitActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onNoDoubleClick() {
      // Scheduled mode (1) with no picked time (0) only shows a hint toast, and nothing is sent.
      if (this.activity.publishTime == 0L && this.activity.publishMode == 1) {
         ToastUtils.showMessageRes(R.string.view_date_hint, 0);
      } else {
         String value = this.activity.viewBinding.editText.getText().toString();
         this.activity.authorNote = value;
         int wordCount = WordsCalculationUtil.countWords(this.activity.chapterContent);
         HashMap<String, String> params = new HashMap<>();
         params.put("book_id", this.activity.bookId);
         params.put("title", this.activity.chapterTitle);
         params.put("content", this.activity.chapterContent);
         params.put("words_number", wordCount + "");
         params.put("author_note", this.activity.authorNote);
         StringBuilder builder = new StringBuilder();
         // Times are sent in whole seconds using integer division, so 90500 ms becomes "90".
         long seconds = System.currentTimeMillis() / 1000L;
         value = builder.append(seconds).append("").toString();
         params.put("local_time", value);
         value = this.activity.publishMode + "";
         params.put("publish_mode", value);
         seconds = this.activity.publishTime / 1000L;
         value = seconds + "";
         params.put("publish_time", value);
         params.put("is_adult", "");
         params.put("is_text", "");
         this.activity.showLoadingDialog();
         // A null or empty chapterId means a new chapter, which is sent with its draft_id.
         // Otherwise the existing chapter is updated by chapter_id.
         if (TextUtils.isEmpty(this.activity.chapterId)) {
            params.put("draft_id", this.activity.draftId);
            this.activity.presenter.createChapter(params);
         } else {
            params.put("chapter_id", this.activity.chapterId);
            this.activity.presenter.updateChapter(params);
         }
      }
   }
}
