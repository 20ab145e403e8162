/*
 * Handles clicks in the reading-settings dialog, chosen by the code given to the constructor.
 * Codes 0 and 1 move the brightness seek bar down or up by 2. Codes 2 and 3 lower or raise the
 * text size by 1, and code 4 resets it to 19. Any other code toggles the clicked view's selected
 * state and passes that view to the dialog's listener. Brightness is changed only through the seek
 * bar, whose change listener in the dialog reports the new value. Every text-size change saves the
 * size to preferences, the reader config and the paint parameters, refreshes the dialog's size
 * buttons, and posts codes 8 and 5 on the "upConfig" bus.
 */
package com.evvodex.vixs.bookreader.refactor.dialog;

import android.view.View;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.bookreader.refactor.model.ReadBook;
import com.evvodex.vixs.bookreader.refactor.read.config.ReadBookConfig;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReadSettingClickListener implements View.OnClickListener {
    // Which control was clicked, set when the dialog registers the listener
    public final int action;
    public final RefactorReadSettingDialog dialog;

    public ReadSettingClickListener(RefactorReadSettingDialog refactorReadSettingDialog, int i) {
        this.action = i;
        this.dialog = refactorReadSettingDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The lower limit is 30. From 31 the result would be 29, which is rejected, so the
                // bar stays at 31.
                int progressDown = dialog.binding.brightnessSeekBar.getProgress() - 2;
                if (progressDown >= 30) {
                    dialog.binding.brightnessSeekBar.setProgress(progressDown);
                    return;
                }
                return;
            case 1:
                int progressUp = dialog.binding.brightnessSeekBar.getProgress() + 2;
                // The upper limit is the seek bar's max. With a max of 100, a bar at 99 stays at
                // 99 because 101 is out of range.
                if (progressUp <= dialog.binding.brightnessSeekBar.getMax()) {
                    dialog.binding.brightnessSeekBar.setProgress(progressUp);
                    return;
                }
                return;
            case 2:
                int sizeBeforeDown = dialog.textSize;
                // The check uses the old size, so 10 would step to 9. In practice the dialog
                // disables this button once the size reaches 10.
                if (sizeBeforeDown >= 10) {
                    dialog.textSize = sizeBeforeDown - 1;
                }
                // The size is saved and broadcast even when the bound check left it unchanged.
                SPUtils.putInt(dialog.textSize, "shared_read_text_size_new");
                ReadBookConfig.INSTANCE.setTextSize(dialog.textSize);
                ReadBookConfig.INSTANCE.updateConfigList();
                ReadBook.getPaintParams().setTextSize(dialog.textSize);
                dialog.updateTextSizeButtons();
                // The codes 8 and 5 are copied into an ArrayList, and subscribers to "upConfig"
                // receive them in that order.
                List<Integer> codesDown = Arrays.asList(8, 5);
                ArrayList<Integer> payloadDown = new ArrayList<>();
                payloadDown.addAll(codesDown);
                LiveEventBus.get("upConfig").post(payloadDown);
                return;
            case 3:
                int sizeBeforeUp = dialog.textSize;
                // The check uses the old size, so 35 would step to 36. In practice
                // updateTextSizeButtons disables this button when a click takes 34 to 35.
                if (sizeBeforeUp <= 35) {
                    dialog.textSize = sizeBeforeUp + 1;
                }
                SPUtils.putInt(dialog.textSize, "shared_read_text_size_new");
                ReadBookConfig.INSTANCE.setTextSize(dialog.textSize);
                ReadBookConfig.INSTANCE.updateConfigList();
                ReadBook.getPaintParams().setTextSize(dialog.textSize);
                dialog.updateTextSizeButtons();
                List<Integer> codesUp = Arrays.asList(8, 5);
                ArrayList<Integer> payloadUp = new ArrayList<>();
                payloadUp.addAll(codesUp);
                LiveEventBus.get("upConfig").post(payloadUp);
                return;
            case 4:
                // The reset ignores both bounds. It updates the paint and the buttons before the
                // config, but posts the same codes as the step buttons.
                dialog.textSize = 19;
                SPUtils.putInt(19, "shared_read_text_size_new");
                ReadBook.getPaintParams().setTextSize(dialog.textSize);
                dialog.updateTextSizeButtons();
                ReadBookConfig.INSTANCE.setTextSize(dialog.textSize);
                ReadBookConfig.INSTANCE.updateConfigList();
                List<Integer> codesReset = Arrays.asList(8, 5);
                ArrayList<Integer> payloadReset = new ArrayList<>();
                payloadReset.addAll(codesReset);
                LiveEventBus.get("upConfig").post(payloadReset);
                return;
            default:
                // The view is toggled first, so the listener reads the new selected state from it.
                view.setSelected(!view.isSelected());
                RefactorReadSettingDialog.Listener listener = dialog.listener;
                if (listener != null) {
                    listener.onEyeToggled(view);
                    return;
                }
                return;
        }
    }
}
