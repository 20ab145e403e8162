/*
 * Handles item taps in the account dialog that CashOutListPayClickListener shows. The cancel item
 * only closes the dialog. The edit item closes it and opens CollectionAccountAddActivity with the
 * same accountData extra that CashOutAddAccountClickListener sends.
 */
package app.contribute.listener2;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.CashOutListActivity;
import com.evvodex.vixs.contribute.activity.CollectionAccountAddActivity;

import com.evvodex.common.widget.dialog.CustomDialog;

public final class CashOutListDialogListener implements CustomDialog.OnCustomDialogItemClickListener {

    public final CashOutListActivity activity;

    @Override
    public final void onDialogItemClick(CustomDialog dialog, View itemView) {
        // Ids that match no case, such as R.id.content, which the pay listener also registers,
        // leave the dialog open and do nothing.
        switch (itemView.getId()) {
            case R.id.view_0113:  //取消
                activity.dismissCustomDialog();
                break;
            case R.id.i2: //编辑账号
                activity.dismissCustomDialog();
                String accountData = activity.accountName;
                Intent intent = new Intent();
                intent.setClass(activity, CollectionAccountAddActivity.class);
                intent.putExtra("accountData", accountData);
                activity.startActivity(intent);
                break;
        }
    }

    public CashOutListDialogListener(CashOutListActivity activity) {
        this.activity = activity;
    }
}
