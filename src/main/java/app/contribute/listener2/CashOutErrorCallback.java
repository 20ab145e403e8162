/*
 * Shows a cash-out error as an ErrorDialog fragment over CashOutListActivity. showError puts the
 * message under errorContent and the localized confirm string under buttonContent in the
 * fragment's arguments. It then adds the fragment through a fragment transaction.
 */
package app.contribute.listener2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.CashOutListActivity;
import com.evvodex.vixs.contribute.adapter.CashOutListAdapter;

import app.ui.dialog.ErrorDialog;
import androidx.fragment.app.FragmentTransaction;

public final class CashOutErrorCallback implements CashOutListAdapter.CashOutListener {

    public final CashOutListActivity activity;

    public CashOutErrorCallback(CashOutListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showError(String content) {
        CashOutListActivity activity = this.activity;
        String string = activity.getResources().getString(R.string.confirm);
        Fragment fragment = new ErrorDialog();
        Bundle bundle = new Bundle();
        bundle.putString("errorContent", content);
        bundle.putString("buttonContent", string);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(fragment, "");
        // Committing with allowed state loss avoids the exception a normal commit throws after the
        // activity has saved its state. The trade-off is that the dialog may be dropped if that
        // state is restored.
        transaction.commitAllowingStateLoss();
    }
}
