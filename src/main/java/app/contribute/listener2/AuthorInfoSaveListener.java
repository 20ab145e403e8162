/*
 * Checks the pen-name field, then switches on the loading state and sends the author's profile
 * fields to the author/updateAuthorInfo endpoint. The server answer goes to
 * AuthorInfoSaveCallback, which is given the same activity. The parameter values come from
 * activity fields, not from the text views.
 */
package app.contribute.listener2;

import android.view.View;
import android.widget.Toast;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.http.request.ApiRequest;
import com.evvodex.common.utils.view.ToastUtils;
import app.ui.binding.ProfileDetailBinding;
import com.evvodex.common.utils.assist.StringUtil;

public final class AuthorInfoSaveListener implements View.OnClickListener {
    public final AuthorInfoActivity activity;

    public AuthorInfoSaveListener(AuthorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The toast path runs only when the name text differs from the please_enter placeholder
        // and StringUtil.isValid rejects it; text equal to the placeholder goes on to the request.
        if (!activity.mContext.getResources().getString(R.string.please_enter)
                .equals(((ProfileDetailBinding) activity.viewBinding).nameText.getText().toString()) &&
                !StringUtil.isValid(((ProfileDetailBinding) activity.viewBinding).nameText.getText() + "")) {
            // On this early return no loading state is set and no request is made, but the click
            // is still tracked.
            ToastUtils.show(activity.mContext.getResources().getString(R.string.please_enter_author), Toast.LENGTH_SHORT);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        activity.setLoadingState(true);
        ApiRequest apiRequest = new ApiRequest("author/updateAuthorInfo");
        apiRequest.addParam("author_penname", activity.authorName);
        apiRequest.addParam("sex", activity.gender);
        apiRequest.addParam("email", activity.authorEmail);
        apiRequest.addParam("avater", activity.originalAvatarUrl);
        apiRequest.addParam("author_desc", activity.authorDesc);
        // The callback is given the activity so it can act on the same screen once the server
        // answers.
        apiRequest.request(new AuthorInfoSaveCallback(activity));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
