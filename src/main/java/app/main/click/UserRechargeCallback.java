/*
 * BookListDialog host that keeps a final reference to the UserRechargeActivity passed to its
 * constructor.
 */
package app.main.click;

import com.evvodex.vixs.main.activity.UserRechargeActivity;

import app.ui.dialog.BookListDialog;

public final class UserRechargeCallback implements BookListDialog.Host {
    public final UserRechargeActivity activity;

    public UserRechargeCallback(UserRechargeActivity sub) {
        this.activity = sub;
    }
}
