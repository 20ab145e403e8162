/*
 * Reacts to the payment-method picker on the collection-account form. The new value selects a
 * title and a cash method, and the form is filled from a saved account with the same cash id if
 * one exists. The second row then shows the title as plain text, and the activity re-validates its
 * input and records whether the method uses email.
 */
package app.contribute.listener2;

import app.ui.binding.PickerLayoutBinding;
import android.view.View;
import android.widget.NumberPicker;

import com.evvodex.vixs.contribute.activity.CollectionAccountAddActivity;
import com.evvodex.vixs.contribute.entity.PayMethodEntity;

import java.util.List;

public final class CollectionAccountPickerListener implements NumberPicker.OnValueChangeListener {
    public final CollectionAccountAddActivity activity;
    /**
     * values and list are parallel arrays offset from the picker. Picker value n maps to index n -
     * 1 of both, so the picker's range must start at 1; for example, value 1 reads values[0] and
     * list.get(0).
     */
    public final String[] values;
    public final List list;

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        CollectionAccountAddActivity a = activity;
        String[] vals = values;
        List l = list;
        a.accountTitle = vals[newVal - 1];
        a.accountId = ((PayMethodEntity.CashMethod) (l.get(newVal - 1))).getCash_id();

        // With no saved accounts, the first and third fields keep whatever they held.
        if (a.cashAccounts != null && a.cashAccounts.size() > 0) {
            for (int j = 0, j2 = a.cashAccounts.size(); j < j2; j++) {
                // Each non-matching account clears the first and third fields, but a match fills
                // them and stops the loop. For example, with accounts [A, B] where B matches, A
                // clears the fields and then B fills them. With no match, the fields end up empty.
                if (a.accountId.equals(a.cashAccounts.get(j).getCashId())) {
                    ((PickerLayoutBinding) a.viewBinding).firstItem.inputField.setText(a.cashAccounts.get(j).getCashAccount2());
                    ((PickerLayoutBinding) a.viewBinding).thirdItem.inputField.setText(a.cashAccounts.get(j).getCashUsername());
                    break;
                } else {
                    ((PickerLayoutBinding) a.viewBinding).firstItem.inputField.setText("");
                    ((PickerLayoutBinding) a.viewBinding).thirdItem.inputField.setText("");
                }
            }
        }
        ((PickerLayoutBinding) a.viewBinding).secondItem.inputField.setVisibility(View.GONE);
        ((PickerLayoutBinding) a.viewBinding).secondItem.valueText.setText(a.accountTitle);
        ((PickerLayoutBinding) a.viewBinding).secondItem.arrowIcon.setVisibility(View.GONE);
        a.validateInput();
        // hasAccount is true only when the chosen method's is_email is 1, and it is assigned after
        // validateInput has run.
        a.hasAccount = ((PayMethodEntity.CashMethod) l.get(newVal - 1)).getIs_email() == 1;
    }

    public CollectionAccountPickerListener(CollectionAccountAddActivity activity, String[] values, List list) {
        this.activity = activity;
        this.values = values;
        this.list = list;
    }
}
