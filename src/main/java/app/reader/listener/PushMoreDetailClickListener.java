/*
 * Push-more counterpart of the over-more detail handler. It finishes any open
 * RefactorBookReaderNovelActivity, launches BookDetail2Activity for this screen's book with type
 * 1, position 0 and no sensor params, closes the push-more screen, then reports the click to
 * Sensors Data.
 */
package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookreader.refactor.activity.RefactorBookReaderNovelActivity;
import com.evvodex.vixs.bookreader.activity.PushMoreActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.base.ActivityStack;

public final class PushMoreDetailClickListener implements View.OnClickListener {
    private final PushMoreActivity activity;

    public PushMoreDetailClickListener(PushMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PushMoreActivity activity = this.activity;
        // The reader is finished before the launch, so it is not left under the detail page.
        ActivityStack.getInstance().finishActivity(RefactorBookReaderNovelActivity.class);
        BookDetail2Activity.launch(activity, activity.bookId, 1, SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType(), 0L, OperateEnum.READ_COMMEND.getId(), 0, null);
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
