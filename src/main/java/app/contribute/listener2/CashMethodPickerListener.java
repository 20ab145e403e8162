/*
 * Keeps the cash-out screen's chosen amount and cash method in step with a number picker. Both are
 * read from two parallel sequences at the same index.
 */
package app.contribute.listener2;

import android.widget.NumberPicker;

import com.evvodex.vixs.contribute.activity.CashOutActivity;
import com.evvodex.vixs.contribute.entity.PayMethodEntity;

import java.util.List;

public final class CashMethodPickerListener implements NumberPicker.OnValueChangeListener {
    public final CashOutActivity cashActivity;
    public final String[] cashOptions;
    /**
     * A raw list whose elements are cast to PayMethodEntity.CashMethod; it must be at least as
     * long as cashOptions and in the same order.
     */
    public final List cashMethods;

    public CashMethodPickerListener(CashOutActivity cashActivity, String[] cashOptions, List cashMethods) {
        this.cashActivity = cashActivity;
        this.cashOptions = cashOptions;
        this.cashMethods = cashMethods;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // picker values are one past the list index
        int index = newVal - 1;
        // Example: newVal 3 gives index 2, so cashOptions[2] and the cash_id of the third method
        // are stored. newVal 0 would give index -1 and throw.
        cashActivity.selectedAmount = cashOptions[index];
        cashActivity.selectedMethod = ((PayMethodEntity.CashMethod) cashMethods.get(index)).getCash_id();
    }
}
