/*
 * Opens the author novel detail screen from the add-novel success screen, passing the novel JSON
 * under the mCurrNovelInfo extra. It then finishes the success screen, so it is no longer in the
 * back stack.
 */
package app.contribute.listener2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.contribute.activity.AddNovelSuccessActivity;
import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AddNovelSuccessAuthorListener implements View.OnClickListener {
    public final AddNovelSuccessActivity activity;

    @Override
    public final void onClick(View view) {
        Context mContext = activity.mContext;
        Intent intent = new Intent(mContext, AuthorNovelDetailActivity.class);
        // AuthorCenterItemClickListener sends its Gson-serialized novel under this same key, so
        // the detail screen receives both in one form.
        intent.putExtra("mCurrNovelInfo", activity.novelInfoJson);
        mContext.startActivity(intent);
        activity.finish();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public AddNovelSuccessAuthorListener(AddNovelSuccessActivity activity) {
        this.activity = activity;
    }
}
