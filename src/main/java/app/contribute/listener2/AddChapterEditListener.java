/*
 * Debounced click handler that switches the chapter editor from preview into editing. It hides the
 * image view, shows the content layout, enables both text fields and puts the caret at the end of
 * the first one. Every step goes through the activity's viewBinding cast to
 * RelativeEditScrollBinding, so the activity must hold that binding type.
 */
package app.contribute.listener2;

import app.ui.binding.RelativeEditScrollBinding;
import android.view.View;

import com.evvodex.vixs.contribute.activity.AddChapterActivity;

import com.evvodex.vixs.utils.KeyboardHelper;
import app.util.DebouncedClickListener;

/**
 * 编辑内容
 */

public class AddChapterEditListener extends DebouncedClickListener {

    public final AddChapterActivity activity;

    public AddChapterEditListener(AddChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        ((RelativeEditScrollBinding) activity.viewBinding).imageView.setVisibility(View.GONE);
        ((RelativeEditScrollBinding) activity.viewBinding).includedBinding.contentLayout.setVisibility(View.VISIBLE);
        // Both fields become enabled and show a cursor, but only editText1 gets the keyboard and
        // the focus.
        KeyboardHelper.openKeyboard(((RelativeEditScrollBinding) activity.viewBinding).editText1);
        ((RelativeEditScrollBinding) activity.viewBinding).editText2.setEnabled(true);
        ((RelativeEditScrollBinding) activity.viewBinding).editText1.setEnabled(true);
        ((RelativeEditScrollBinding) activity.viewBinding).editText2.setCursorVisible(true);
        ((RelativeEditScrollBinding) activity.viewBinding).editText1.setCursorVisible(true);
        ((RelativeEditScrollBinding) activity.viewBinding).editText1.requestFocus();
        //把编辑光标移动到文字最后
        ((RelativeEditScrollBinding) activity.viewBinding).editText1.setSelection(((RelativeEditScrollBinding) activity.viewBinding).editText1.getText().length());
    }

}
