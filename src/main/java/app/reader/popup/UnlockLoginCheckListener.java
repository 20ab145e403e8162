/*
 * Handles the auto-unlock toggle on the novel reader's unlock view. When the view has a listener,
 * it saves the checked state under READ_AUTO_UNLOCK, logs it, and has the reader page refresh and
 * redraw. The click is tracked either way.
 */
package app.reader.popup;

import android.widget.CompoundButton;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.evvodex.vixs.bookreader.view.CustomUnlockLoginView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.a0.AppUtils;
import com.evvodex.common.log.Logger;

import java.util.Objects;

public class UnlockLoginCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final CustomUnlockLoginView view;

    public UnlockLoginCheckListener(CustomUnlockLoginView view) {
        this.view = view;
    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With no listener set, nothing is saved, logged or refreshed, and only the tracking call
        // runs.
        if (view.listener != null) {
            // 将选中状态保存到本地偏好设置中
            AppUtils.putBoolean("READ_AUTO_UNLOCK", isChecked);

            // 通知阅读页刷新
            // The view sits on the reader's page, so its context is the reader.
            BookReaderNovelActivity reader = (BookReaderNovelActivity) view.getContext();
            // Placed before the page calls, so a null context fails here rather than inside them.
            Objects.requireNonNull(reader);
            String message = "onTouch  isSelected : " + isChecked;
            Logger.debug(message);
            reader.viewBinding.page.refreshPage(false);
            reader.viewBinding.page.redraw();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
