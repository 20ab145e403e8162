/*
 * Starts EditAuthorInfoActivity to edit the author's description. On click it records edit type 3
 * on AuthorInfoActivity and copies the current title and content text from the profile binding
 * into the intent. It launches for a result, so the edit comes back to AuthorInfoActivity.
 */
package app.contribute.listener2;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;
import com.evvodex.vixs.contribute.activity.EditAuthorInfoActivity;
import app.ui.binding.ProfileDetailBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AuthorInfoDescEditClickListener implements View.OnClickListener {

    public final AuthorInfoActivity activity;

    @Override
    public final void onClick(View v) {
        // The type is kept on the activity as well as in the intent, so the value is still there
        // when the result for request code 1011 arrives.
        activity.editType = 3;
        Intent intent = new Intent(activity, EditAuthorInfoActivity.class);
        intent.putExtra("AUTHOR_EDIT_TYPE", activity.editType);
        intent.putExtra("AUTHOR_EDIT_TITLE", ((ProfileDetailBinding) activity.viewBinding).extraText.getText().toString());
        intent.putExtra("AUTHOR_EDIT_CONTENT", ((ProfileDetailBinding) activity.viewBinding).actionText.getText().toString());
        activity.startActivityForResult(intent, 1011);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public AuthorInfoDescEditClickListener(AuthorInfoActivity activity) {
        this.activity = activity;
    }
}
