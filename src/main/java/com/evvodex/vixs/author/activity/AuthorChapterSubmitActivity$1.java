/*
 * Back-icon click handler for the chapter submit screen: its onNoDoubleClick callback simply
 * finishes that activity.
 */
package com.evvodex.vixs.author.activity;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class AuthorChapterSubmitActivity$1 extends OnNoDoubleClickListener {
   public final AuthorChapterSubmitActivity activity;

   public AuthorChapterSubmitActivity$1(AuthorChapterSubmitActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onNoDoubleClick() {
      this.activity.finish();
   }
}
