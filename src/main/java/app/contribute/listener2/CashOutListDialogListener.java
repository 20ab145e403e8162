package app.contribute.listener2;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.contribute.activity.CashOutListActivity;
import com.evvodex.vixs.contribute.activity.CollectionAccountAddActivity;

import app.widget.dialog.SelectDialog;

public final class CashOutListDialogListener implements SelectDialog.ItemClickListener {

    public final CashOutListActivity activity;

    @Override
    public final void onItemClick(SelectDialog dialog, View itemView) {
        // These ids must match the ones CashOutListPayClickListener passes to showCustomDialog. A
        // click on any other view, such as R.id.content, leaves the dialog open.
        switch (itemView.getId()) {
            case 2131296531:  //取消
                activity.dismissCustomDialog();
                break;
            case 2131297296: //编辑账号
                // The dialog is closed before the edit screen starts.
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
