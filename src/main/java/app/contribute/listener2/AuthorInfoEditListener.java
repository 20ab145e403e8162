/*
 * Starts the editor for an author profile field. It sends edit type 2 and the current title and
 * content texts, and expects the result back under request code 1011.
 */
package app.contribute.listener2;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;
import com.evvodex.vixs.contribute.activity.EditAuthorInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.tools.build.outline.StringUtils;
import app.ui.binding.ProfileDetailBinding;

public final class AuthorInfoEditListener implements View.OnClickListener {
    public final AuthorInfoActivity activity;

    public AuthorInfoEditListener(AuthorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Stored on the activity as the same value 2 that goes out in the AUTHOR_EDIT_TYPE extra.
        activity.editType = 2;
        Intent intent = new Intent(activity, EditAuthorInfoActivity.class);
        intent.putExtra("AUTHOR_EDIT_TYPE", 2);
        // followText fills the title extra and nameText fills the content extra; these keys must
        // match the keys the editor reads.
        StringUtils.putTextExtra(((ProfileDetailBinding) activity.viewBinding).followText, intent, "AUTHOR_EDIT_TITLE");
        StringUtils.putTextExtra(((ProfileDetailBinding) activity.viewBinding).nameText, intent, "AUTHOR_EDIT_CONTENT");
        // The editor's answer comes back to this activity's onActivityResult with request code
        // 1011.
        activity.startActivityForResult(intent, 1011);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
