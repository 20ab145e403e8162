package app.main.click;

import app.base.RefreshActivityBridge;
import app.http.callback.ResponseCallback;
import app.lifecycle.AppComponents;
import app.startup.BookListPresenter;
import app.tools.build.outline.StringUtils;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.InviteRewardListActivity;
import com.evvodex.vixs.main.entity.InviteFriendRewardEntity;

/**
 * Feeds the invite-reward page into the shared list presenter, which drives refresh and error
 * display.
 */
public class InviteRewardListCallback extends ResponseCallback {

    private final InviteRewardListActivity activity;

    public InviteRewardListCallback(InviteRewardListActivity activity) {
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
                    ((InviteFriendRewardEntity) tr.getData()).getInvitereward(),
                    null);
        } else {
            ((BookListPresenter) AppComponents.getInstance().tracker).handleData(new RefreshActivityBridge(this.activity),
                    null,
                    null);
        }
    }
}
