/*
 * Opens the edit-author-info screen for a result from the author info screen, marking the edit
 * type as 1 both on the activity and in the intent.
 */
package app.contribute.listener2;

import android.content.Intent;
import android.view.View;

import app.tools.build.outline.StringUtils;
import app.ui.binding.ProfileDetailBinding;
import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;
import com.evvodex.vixs.contribute.activity.EditAuthorInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AuthorInfoEditClickListener implements View.OnClickListener {
    
    public final AuthorInfoActivity activity;

    public AuthorInfoEditClickListener(AuthorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AuthorInfoActivity authorInfoActivity = this.activity;
        authorInfoActivity.editType = 1;
        Intent intent = new Intent(authorInfoActivity, EditAuthorInfoActivity.class);
        intent.putExtra("AUTHOR_EDIT_TYPE", 1);
        // The count text view is passed with the title key, and the title text view with the
        // content key, so the shown texts travel in the intent.
        StringUtils.putTextExtra(((ProfileDetailBinding) authorInfoActivity.viewBinding).countText, intent, "AUTHOR_EDIT_TITLE");
        StringUtils.putTextExtra(((ProfileDetailBinding) authorInfoActivity.viewBinding).titleText, intent, "AUTHOR_EDIT_CONTENT");
        // Request code 1011 lets the author info screen tell this result apart when it comes back.
        authorInfoActivity.startActivityForResult(intent, 1011);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
