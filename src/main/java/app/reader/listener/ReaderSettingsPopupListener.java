/*
 * Shows the novel reader's share popup at the bottom of the page view. The popup is built on the
 * first click and kept in the activity. Every click then repaints its background with the page's
 * current colour and sets the night mode button from ReadSettingManager.
 */
package app.reader.listener;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.evvodex.vixs.bookreader.page.ReadSettingManager;
import app.reader.popup.SharePopup;

public class ReaderSettingsPopupListener implements View.OnClickListener {

    public final BookReaderNovelActivity activity;

    public ReaderSettingsPopupListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (activity.popupWindow == null) {
            activity.popupWindow = new SharePopup(activity.mContext, activity.bookBean.getBook_id(), 1, activity.viewBinding.page.getBgColor());
        }
        SharePopup popup = activity.popupWindow;
        // The colour given to the constructor is fixed at the first click, so the background is
        // set again here in case the page colour has changed since then.
        int theme = activity.viewBinding.page.getBgColor();
        boolean isNight = ReadSettingManager.getInstance().isNightMode();
        popup.setBackgroundDrawable(new ColorDrawable(theme));
        popup.binding.nightModeView.setSelected(isNight);
        activity.popupWindow.showAtLocation(activity.viewBinding.page, Gravity.BOTTOM, 0, 0);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
