/*
 * Fills the cash-out method picker from the pay-method response. It collects each method's cash
 * name, preselects the first method on CashOutActivity and configures picker1 on the activity's
 * PickerBinding. It then hands the names and method list to CashMethodPickerListener for later
 * changes. A failure, or a result other than 1, shows a generic toast; an empty method list leaves
 * the picker untouched.
 */
package app.contribute.listener2;

import app.ui.binding.PickerBinding;
import android.view.ViewGroup;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.CashOutActivity;
import com.evvodex.vixs.contribute.entity.PayMethodEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;

public class CashOutMethodCallback extends ResponseCallback<BaseTr<PayMethodEntity>> {

    public final CashOutActivity activity;

    public CashOutMethodCallback(CashOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        ToastUtils.showText(R.plurals.on_failure_toast_2);
    }

    @Override
    public void onSuccess(BaseTr<PayMethodEntity> tr) {
        if (tr.getResult() == 1 && tr.getData() != null) {
            List<PayMethodEntity.CashMethod> cashMethod = tr.getData().getCashMethod();
            if (cashMethod.size() != 0) {
                int size = cashMethod.size();
                // names keeps the same order as cashMethod, so index i in one matches index i in
                // the other.
                String[] names = new String[size];
                for (int i = 0; i < cashMethod.size(); i++) {
                    names[i] = cashMethod.get(i).getCash_name();
                }
                // the first method is selected by default
                activity.selectedAmount = names[0];
                // The picker set up below is 1-based while names is 0-based. With 3 methods, min
                // is 1, max is 3, and value 1 shows names[0], matching this preselection.
                activity.selectedMethod = cashMethod.get(0).getCash_id();
                ((PickerBinding) activity.viewBinding).picker1.setDisplayedValues(names);
                ((PickerBinding) activity.viewBinding).picker1.setMinValue(1);
                ((PickerBinding) activity.viewBinding).picker1.setMaxValue(size);
                ((PickerBinding) activity.viewBinding).picker1.setValue(1);
                ((PickerBinding) activity.viewBinding).picker1.setWrapSelectorWheel(false);
                ((PickerBinding) activity.viewBinding).picker1.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                ((PickerBinding) activity.viewBinding).picker1.setOnValueChangedListener(new CashMethodPickerListener(activity, names, cashMethod));
            }
        } else {
            ToastUtils.showText(R.plurals.on_failure_toast_2);
        }
    }
}
