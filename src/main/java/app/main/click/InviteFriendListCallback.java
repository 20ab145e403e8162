package app.main.click;

import app.http.callback.ResponseCallback;
import app.startup.BookListPresenter;
import app.base.RefreshActivityBridge;
import app.lifecycle.AppComponents;
import app.tools.build.outline.StringUtils;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.InviteFriendListActivity;
import com.evvodex.vixs.main.entity.InviteFriendOwenEntity;

/**
 * Feeds the invited-friend page into the shared list presenter, which drives refresh and error
 * display.
 */
public class InviteFriendListCallback extends ResponseCallback {

    private final InviteFriendListActivity activity;

    public InviteFriendListCallback(InviteFriendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        ((BookListPresenter) AppComponents.getInstance().tracker).handleError(new RefreshActivityBridge(this.activity),
                StringUtils.concat(errorCode, ""), message);
    }

    @Override
    public void onSuccess(Object data) {
        BaseTr tr = (BaseTr) data;
        if (tr.getResult() == 1 && tr.getData() != null) {

            ((BookListPresenter) AppComponents.getInstance().tracker).handleData(new RefreshActivityBridge(this.activity),
                    ((InviteFriendOwenEntity) tr.getData()).getData(),
                    null);
        } else {
            ((BookListPresenter) AppComponents.getInstance().tracker).handleData(new RefreshActivityBridge(this.activity),
                    null,
                    null);
        }
    }
}
