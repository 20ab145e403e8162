/*
 * Fills the collection account screen from the loaded pay methods. A body with result 1 and a
 * non-empty cash account list sets up the picker with one label per account. The screen keeps the
 * list and the first account's id, and the list rows show the first account's user name and
 * account. Later picker changes go to a value listener given the labels and the list. An error
 * shows the action-failed toast, while a failed or empty body changes nothing.
 */
package app.contribute.listener2;

import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;
import app.ui.binding.EditLoadingBinding;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.CollectionAccountActivity;
import com.evvodex.vixs.contribute.entity.PayMethodEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;
import java.util.Objects;

public class CollectionAccountLoadCallback extends ResponseCallback<BaseTr<PayMethodEntity>> {
    
    public final CollectionAccountActivity activity;

    public CollectionAccountLoadCallback(CollectionAccountActivity collectionAccountActivity) {
        this.activity = collectionAccountActivity;
    }

    @Override
    public void onError(int i10, String str) {
        ToastUtils.showText(R.string.action_failed);
    }

    @Override
    public void onSuccess(BaseTr<PayMethodEntity> obj) {
        BaseTr baseTr = (BaseTr) obj;
        // The guard checks the result, the data, the list and its size, so the get(0) calls below
        // find at least one element.
        if (baseTr.getResult() == 1 && baseTr.getData() != null && ((PayMethodEntity) baseTr.getData()).getCashAccount() != null && ((PayMethodEntity) baseTr.getData()).getCashAccount().size() > 0) {
            CollectionAccountActivity collectionAccountActivity = this.activity;
            List<PayMethodEntity.CashAccount> cashAccount = ((PayMethodEntity) baseTr.getData()).getCashAccount();
            Objects.requireNonNull(collectionAccountActivity);
            if (cashAccount.size() != 0) {
                // One display label per account, in list order; picker value v shows
                // cashNames[v - 1].
                String[] cashNames = new String[cashAccount.size()];
                int i = 0;
                while (i < cashAccount.size()) {
                    // Index i gets the label of the account at index i, so labels keep the list's
                    // order.
                    cashNames[i] = cashAccount.get(i).getCashName();
                    i++;
                }
                // The first account becomes the default, matching the picker value 1 set below. A
                // minimum of 1 and a maximum of n map values 1 to n onto labels 0 to n-1, so three
                // accounts give values 1, 2 and 3. Wrapping is off, so the wheel stops at each
                // end.
                collectionAccountActivity.cashId = cashAccount.get(0).getCashId();
                ((EditLoadingBinding) collectionAccountActivity.viewBinding).picker.setDisplayedValues(cashNames);
                ((EditLoadingBinding) collectionAccountActivity.viewBinding).picker.setMinValue(1);
                ((EditLoadingBinding) collectionAccountActivity.viewBinding).picker.setMaxValue(cashNames.length);
                ((EditLoadingBinding) collectionAccountActivity.viewBinding).picker.setValue(1);
                ((EditLoadingBinding) collectionAccountActivity.viewBinding).picker.setWrapSelectorWheel(false);
                ((EditLoadingBinding) collectionAccountActivity.viewBinding).picker.setDescendantFocusability(393216);
                ((EditLoadingBinding) collectionAccountActivity.viewBinding).picker.setOnValueChangedListener(new CollectionAccountValueListener(collectionAccountActivity, cashNames, cashAccount));
            }
            // The full list is stored on the screen; the first account's user name and account
            // then fill the list rows.
            this.activity.cashAccounts = ((PayMethodEntity) baseTr.getData()).getCashAccount();
            String cashUsername = ((PayMethodEntity) baseTr.getData()).getCashAccount().get(0).getCashUsername();
            String cashAccount2 = ((PayMethodEntity) baseTr.getData()).getCashAccount().get(0).getCashAccount2();
            String firstCashId = ((PayMethodEntity) baseTr.getData()).getCashAccount().get(0).getCashId();
            ((EditLoadingBinding) collectionAccountActivity.viewBinding).listBinding.nameText.setText(cashUsername);
            ((EditLoadingBinding) collectionAccountActivity.viewBinding).listBinding.accountText.setText(cashAccount2);
            // pickerValues[i] is i + 1, the picker value for the account at index i; for two
            // accounts it holds {1, 2}.
            int[] pickerValues = new int[collectionAccountActivity.cashAccounts.size()];
            for (int i = 0; i < collectionAccountActivity.cashAccounts.size(); i++) {
                pickerValues[i] = i + 1;
            }
            // Only when the screen has an account number does it search the list for the first
            // account's id. Since that id comes from index 0, the match is found at i = 0 and the
            // value is set to 1 again.
            if (collectionAccountActivity.accountNumber != null && collectionAccountActivity.cashAccounts.size() > 0) {
                int i = 0;
                while (true) {
                    if (i >= collectionAccountActivity.cashAccounts.size()) {
                        break;
                    } else if (firstCashId.equals(collectionAccountActivity.cashAccounts.get(i).getCashId())) {
                        ((EditLoadingBinding) collectionAccountActivity.viewBinding).picker.setValue(pickerValues[i]);
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
    }
}
