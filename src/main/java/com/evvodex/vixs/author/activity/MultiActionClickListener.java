/*
 * One click listener serves several author screens. The action code picks both the branch and the
 * concrete type the stored activity is cast to. Codes 0, 1 and 3 to 6 close their matching
 * activity, and any other code closes an AuthorNovelEditActivity. Code 2 toggles the publish mode
 * on the chapter-submit screen. A code paired with an activity of another type throws
 * ClassCastException when clicked.
 */
package com.evvodex.vixs.author.activity;

import android.view.View;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Kept as BaseActivity and cast inside each branch, so the constructor accepts any activity
     * whatever the code.
     */
    public final BaseActivity activity;

    public MultiActionClickListener(final BaseActivity activity, final int param) {
        this.action = param;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                final AuthorAddActiveActivity activity = (AuthorAddActiveActivity) this.activity;
                activity.finish();
                return;
            }
            case 1: {
                final AuthorAddGradeActivity activity = (AuthorAddGradeActivity) this.activity;
                activity.finish();
                return;
            }
            case 2: {
                final AuthorChapterSubmitActivity activity = (AuthorChapterSubmitActivity) this.activity;
                activity.getClass();
                // The view's tag must hold a Boolean. true sets publishMode 0, hides
                // contentLayout, zeroes publishTime and clears the hint. false sets publishMode 1,
                // shows contentLayout and opens the date picker. The tag is then inverted.
                boolean isChecked = (boolean) view.getTag();
                if (isChecked) {
                    activity.viewBinding.addImageView.setImageResource(R.drawable.ic_radio_selected);
                    activity.publishMode = 0;
                    activity.viewBinding.contentLayout.setVisibility(View.GONE);
                    activity.publishTime = 0;
                    activity.viewBinding.hintTextView.setText("");
                } else {
                    activity.viewBinding.addImageView.setImageResource(R.drawable.ic_radio);
                    activity.publishMode = 1;
                    activity.viewBinding.contentLayout.setVisibility(View.VISIBLE);
                    activity.showDatePicker();
                }
                view.setTag(!isChecked);
                return;
            }
            case 3: {
                final AuthorCheckEmailActivity activity = (AuthorCheckEmailActivity) this.activity;
                activity.finish();
                return;
            }
            case 4: {
                final AuthorCompleteActivity activity = (AuthorCompleteActivity) this.activity;
                activity.finish();
                return;
            }
            case 5: {
                final AuthorEditActivity activity = (AuthorEditActivity) this.activity;
                activity.finish();
                return;
            }
            case 6: {
                final AuthorInfoActivity activity = (AuthorInfoActivity) this.activity;
                activity.finish();
                return;
            }
            default: {
                final AuthorNovelEditActivity activity = (AuthorNovelEditActivity) this.activity;
                int defaultType = AuthorNovelEditActivity.defaultType;
                activity.finish();
            }
        }
    }
}
