/*
 * Debounced handler that opens the "more" OptionsDialog for the current novel. It picks the option
 * set from the novel's status and sign status and sends the dialog's choice back through an
 * AuthorNovelCallback that wraps this listener. A missing novel shows a data-error toast instead.
 */
package app.contribute.listener2;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;

import com.evvodex.common.utils.view.ToastUtils;
import app.ui.dialog.OptionsDialog;
import app.util.DebouncedClickListener;

/**
 * 更多
 */

public class AuthorNovelDetailMoreListener extends DebouncedClickListener {

    public final AuthorNovelDetailActivity activity;

    public AuthorNovelDetailMoreListener(AuthorNovelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        if (activity.getNovelMessage() == null) {
            ToastUtils.show(activity.mContext.getResources().getString(R.string.contribution_data_error), Toast.LENGTH_SHORT);
            return;
        }
        // Worked cases: status 1 with sign_status 1 gives showType 2. Status 1 with any other
        // sign_status gives 1. Any other status leaves 0.
        int showType = 0;
        if (1 == activity.novelMessage.getStatus() && 1 == activity.novelMessage.getStatus()) {
            if (1 == activity.novelMessage.getSign_status()) {
                showType = 2;
            } else {
                showType = 1;
            }
        }
        OptionsDialog optionsDialog = new OptionsDialog();
        Bundle args = new Bundle();
        args.putInt("showType", showType);
        optionsDialog.setArguments(args);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(optionsDialog, "more");
        // commitAllowingStateLoss adds the dialog even after the activity has saved its state,
        // where commit would throw an exception.
        ft.commitAllowingStateLoss();
        optionsDialog.listener = new AuthorNovelCallback(this);


    }

}
