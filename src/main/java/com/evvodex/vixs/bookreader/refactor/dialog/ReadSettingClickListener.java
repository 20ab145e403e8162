package com.evvodex.vixs.bookreader.refactor.dialog;

import android.view.View;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.bookreader.refactor.model.ReadBook;
import com.evvodex.vixs.bookreader.refactor.read.config.ReadBookConfig;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Actions: 0 and 1 step brightness, 2 and 3 step text size, 4 resets text size to 19, and any
 * other value toggles eye mode.
 */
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
                RefactorReadSettingDialog refactorReadSettingDialog = this.dialog;
                // Steps by 2 with a floor of 30. A step that would cross the floor is dropped
                // rather than clamped, so 31 stays 31.
                int progress = refactorReadSettingDialog.binding.brightnessSeekBar.getProgress() - 2;
                if (progress >= 30) {
                    refactorReadSettingDialog.binding.brightnessSeekBar.setProgress(progress);
                    return;
                }
                return;
            case 1:
                RefactorReadSettingDialog refactorReadSettingDialog2 = this.dialog;
                int progress2 = refactorReadSettingDialog2.binding.brightnessSeekBar.getProgress() + 2;
                // The same rule applies at the top: with a max of 100, 99 stays 99.
                if (progress2 <= refactorReadSettingDialog2.binding.brightnessSeekBar.getMax()) {
                    refactorReadSettingDialog2.binding.brightnessSeekBar.setProgress(progress2);
                    return;
                }
                return;
            case 2:
                RefactorReadSettingDialog refactorReadSettingDialog3 = this.dialog;
                int size = refactorReadSettingDialog3.textSize;
                // The check uses the old size, so 10 can still step down to 9. The size is saved
                // and posted even when it did not change.
                if (size >= 10) {
                    refactorReadSettingDialog3.textSize = size - 1;
                }
                // Order: persist, update ReadBookConfig, update the paint, refresh the buttons,
                // then post "upConfig" last, after every store holds the new size.
                SPUtils.putInt(refactorReadSettingDialog3.textSize, "shared_read_text_size_new");
                ReadBookConfig readBookConfig = ReadBookConfig.INSTANCE;
                readBookConfig.setTextSize(refactorReadSettingDialog3.textSize);
                readBookConfig.updateConfigList();
                ReadBook.getPaintParams().setTextSize(refactorReadSettingDialog3.textSize);
                refactorReadSettingDialog3.updateTextSizeButtons();
                // A fresh mutable ArrayList is posted. All three size actions send the same 8, 5
                // payload.
                List<Integer> list = Arrays.asList(8, 5);
                ArrayList<Integer> arrayList = new ArrayList<>();
                arrayList.addAll(list);
                LiveEventBus.get("upConfig").post(arrayList);
                return;
            case 3:
                RefactorReadSettingDialog refactorReadSettingDialog4 = this.dialog;
                int size2 = refactorReadSettingDialog4.textSize;
                // The check uses the old size, so 35 can still step up to 36.
                if (size2 <= 35) {
                    refactorReadSettingDialog4.textSize = size2 + 1;
                }
                SPUtils.putInt(refactorReadSettingDialog4.textSize, "shared_read_text_size_new");
                ReadBookConfig readBookConfig2 = ReadBookConfig.INSTANCE;
                readBookConfig2.setTextSize(refactorReadSettingDialog4.textSize);
                readBookConfig2.updateConfigList();
                ReadBook.getPaintParams().setTextSize(refactorReadSettingDialog4.textSize);
                refactorReadSettingDialog4.updateTextSizeButtons();
                List<Integer> list2 = Arrays.asList(8, 5);
                ArrayList<Integer> arrayList2 = new ArrayList<>();
                arrayList2.addAll(list2);
                LiveEventBus.get("upConfig").post(arrayList2);
                return;
            case 4:
                RefactorReadSettingDialog refactorReadSettingDialog5 = this.dialog;
                // Resets to 19 using the same steps, except that the paint is updated before
                // ReadBookConfig.
                refactorReadSettingDialog5.textSize = 19;
                SPUtils.putInt(19, "shared_read_text_size_new");
                ReadBook.getPaintParams().setTextSize(refactorReadSettingDialog5.textSize);
                refactorReadSettingDialog5.updateTextSizeButtons();
                ReadBookConfig readBookConfig3 = ReadBookConfig.INSTANCE;
                readBookConfig3.setTextSize(refactorReadSettingDialog5.textSize);
                readBookConfig3.updateConfigList();
                List<Integer> list3 = Arrays.asList(8, 5);
                ArrayList<Integer> arrayList3 = new ArrayList<>();
                arrayList3.addAll(list3);
                LiveEventBus.get("upConfig").post(arrayList3);
                return;
            default:
                RefactorReadSettingDialog refactorReadSettingDialog6 = this.dialog;
                // Selection is flipped before the callback, so onEyeToggled sees the new state on
                // the view.
                view.setSelected(!view.isSelected());
                RefactorReadSettingDialog.Listener listener = refactorReadSettingDialog6.listener;
                if (listener != null) {
                    listener.onEyeToggled(view);
                    return;
                }
                return;
        }
    }
}
