/*
 * Keeps the author-note counter label current. After every edit it writes the note's character
 * count over a fixed 300, so a 42-character note shows "42/300". This watcher only displays the
 * count and does not trim or block input.
 */
package com.evvodex.vixs.author.activity;

import android.text.Editable;
import android.text.TextWatcher;


class AuthorChapterSubmitActivity$2 implements TextWatcher {
   public final AuthorChapterSubmitActivity activity;

   public AuthorChapterSubmitActivity$2(AuthorChapterSubmitActivity activity) {
      this.activity = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      String text = editable.toString();
      int length = text.length();
      String counter = length + "/" + 300;
      this.activity.viewBinding.countTextView.setText(counter);
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
