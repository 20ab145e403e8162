/*
 * On a click in BookDetailLabelActivity, starts LabelActivity with the activity's title field,
 * then records the click through the Sensors Data SDK's trackViewOnClick.
 */
package app.bookdetail.listener;

import android.view.View;

import com.evvodex.vixs.bookdetail.activity.BookDetailLabelActivity;
import com.evvodex.vixs.talvetix.activity.LabelActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 标签点击事件监听类
 */
public final class LabelClickListener implements View.OnClickListener {
    public final BookDetailLabelActivity activity;

    public LabelClickListener(BookDetailLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LabelActivity.start(activity, activity.title);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
