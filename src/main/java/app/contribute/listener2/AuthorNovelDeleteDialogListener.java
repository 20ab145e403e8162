/*
 * Handles the delete-novel confirmation dialog, reaching the detail screen through the wrapped
 * callback's outer reference. Cancel dismisses the dialog. OK, when the screen has a novel, shows
 * loading and posts a delete request for its book id, with the result going to a delete callback.
 */
package app.contribute.listener2;

import android.view.View;
import android.widget.Toast;

import app.tools.build.outline.StringUtils;
import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import com.evvodex.common.widget.dialog.CustomDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;

import java.util.Objects;

public final class AuthorNovelDeleteDialogListener implements CustomDialog.OnCustomDialogItemClickListener {
    
    public final AuthorNovelCallback callback;

    public AuthorNovelDeleteDialogListener(AuthorNovelCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDialogItemClick(CustomDialog selectDialog, View view) {
        Objects.requireNonNull(callback);
        int viewId = view.getId();
        if (viewId == R.id.btn_cancel) {
            callback.outer.activity.dismissCustomDialog();
        } else if (viewId == R.id.btn_ok) {
            AuthorNovelDetailActivity activity = callback.outer.activity;
            // Without a novel message the OK press only shows a toast and sends nothing; the
            // dialog is not dismissed here.
            if (activity.getNovelMessage() == null) {
                StringUtils.showToast(activity.mContext, R.plurals.share_default_click_listener_toast, Toast.LENGTH_SHORT);
                return;
            }
            activity.showLoadingDialog();
            RequestBuilder<ApiRequest> request = new ApiRequest("author/delNovel");
            request.addParam("book_id", activity.novelMessage.getBook_id());
            request.execute(new AuthorNovelDeleteCallback(activity));
        }
    }
}
