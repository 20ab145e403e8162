/*
 * Runs a typed search when the keyboard's go, done or search action fires, and shows a toast
 * instead when the field is empty.
 */
package app.search.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.search.SearchList2Activity;

import app.ui.binding.RelativeRecyclerFrameBinding;

import app.tools.build.outline.StringUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchList2Activity activity;

    public SearchEditorActionListener(SearchList2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning true consumes the action, so the keyboard's default handling is skipped. Any
        // other action id returns false.
        boolean handled = false;
        // IME_ACTION_GO / IME_ACTION_DONE / IME_ACTION_SEARCH
        if (actionId == 2 || actionId == 6 || actionId == 3) {
            // The check runs on the untrimmed text, so input of only spaces passes it and reaches
            // submitSearch as an empty string after trim().
            if (TextUtils.isEmpty(((RelativeRecyclerFrameBinding) activity.viewBinding).editText.getText())) {
                StringUtils.showToast(activity, R.plurals.on_editor_action_toast, 0);
            } else {
                activity.submitSearch(SensorEvents.SearchType.searchEdit,
                        ((RelativeRecyclerFrameBinding) activity.viewBinding).editText.getText().toString().trim());
            }
            handled = true;
        }
        return handled;
    }
}
