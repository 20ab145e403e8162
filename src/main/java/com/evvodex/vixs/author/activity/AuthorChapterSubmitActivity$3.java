/*
 * Click handler on the publish-time hint text that opens the activity's date picker, so a
 * scheduled publish time can be chosen.
 */
package com.evvodex.vixs.author.activity;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class AuthorChapterSubmitActivity$3 extends OnNoDoubleClickListener {
   public final AuthorChapterSubmitActivity activity;

   public AuthorChapterSubmitActivity$3(AuthorChapterSubmitActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onNoDoubleClick() {
      this.activity.showDatePicker();
   }
}
