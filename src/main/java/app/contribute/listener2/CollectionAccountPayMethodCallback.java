/*
 * Fills the add-collection-account screen from the pay-method reply. The cash methods become the
 * picker's entries, and the activity's accountTitle and accountId start at the first method. If
 * bound cash accounts exist, the picker moves to the method matching the first account and an
 * AccountInfoRunnable starts on a new thread. Otherwise the first method and the first account's
 * username fill the form rows. A failed request only shows a toast, and a result other than 1 or
 * missing data leaves the screen untouched.
 */
package app.contribute.listener2;

import android.view.View;
import android.widget.NumberPicker;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.CollectionAccountAddActivity;
import com.evvodex.vixs.contribute.entity.PayMethodEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;
import app.ui.binding.PickerLayoutBinding;

/**
 * 收款方式数据获取监听
 */
public class CollectionAccountPayMethodCallback extends ResponseCallback<BaseTr<PayMethodEntity>> {
    public final CollectionAccountAddActivity activity;

    public CollectionAccountPayMethodCallback(CollectionAccountAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String errMsg) {
        ToastUtils.show(R.plurals.on_failure_toast_2);
    }

    @Override
    public void onSuccess(BaseTr<PayMethodEntity> data) {
        BaseTr dto = (BaseTr) data;
        // Returning here leaves the activity's cashMethods and cashAccounts as they were, because
        // they are assigned only below.
        if (dto.getResult() != 1 || dto.getData() == null) {
            return;
        }
        String[] displayedValues;
        final List<PayMethodEntity.CashAccount> accounts = ((PayMethodEntity) dto.getData()).getCashAccount();
        // Both lists are stored on the activity before any view is changed; the picker listener
        // below receives this same method list.
        activity.cashMethods = ((PayMethodEntity) dto.getData()).getCashMethod();
        activity.cashAccounts = ((PayMethodEntity) dto.getData()).getCashAccount();
        if (activity.cashMethods != null && activity.cashMethods.size() > 0) { // 如果存在的收款方式
            if (activity.cashMethods != null && activity.cashMethods.size() != 0) {
                // displayedValues[i] is the cash_name of method i, so picker value v shows method
                // v-1.
                displayedValues = new String[activity.cashMethods.size()];
                for (int i = 0; i < activity.cashMethods.size(); i++) {
                    displayedValues[i] = activity.cashMethods.get(i).getCash_name();
                }
                // For methods [A, B], the title starts as A's name and accountId as A's id. This
                // matches picker value 1, and the range becomes 1 to 2 with no wrap-around and no
                // focusable child editor.
                activity.accountTitle = displayedValues[0]; // 设置一个初始值
                activity.accountId = activity.cashMethods.get(0).getCash_id();
                ((PickerLayoutBinding) activity.viewBinding).picker.setDisplayedValues(displayedValues);
                ((PickerLayoutBinding) activity.viewBinding).picker.setMinValue(1);
                ((PickerLayoutBinding) activity.viewBinding).picker.setMaxValue(displayedValues.length);
                ((PickerLayoutBinding) activity.viewBinding).picker.setValue(1);
                ((PickerLayoutBinding) activity.viewBinding).picker.setWrapSelectorWheel(false);
                ((PickerLayoutBinding) activity.viewBinding).picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS); // 禁止子控件获取焦点
                ((PickerLayoutBinding) activity.viewBinding).picker.setOnValueChangedListener(new CollectionAccountPickerListener(activity, displayedValues, activity.cashMethods));
            }
        }

        // The first bound account decides which method is preselected.
        if (activity.cashAccounts != null && activity.cashAccounts.size() > 0) { // 如果下面有绑定的收款账号，自动展示第一个
            String initCashId = activity.cashAccounts.get(0).getCashId();
            // 选择器的值从 1 开始
            int[] initIndexValue = new int[activity.cashMethods == null ? 0 : activity.cashMethods.size()];
            for (int j = 0; j < initIndexValue.length; j++) {
                initIndexValue[j] = j + 1;
            }
            if (activity.cashMethods != null && activity.cashMethods.size() > 0) {
                for (int i = 0; i < activity.cashMethods.size(); i++) {
                    // Only the first method whose cash_id equals initCashId is used. hasAccount
                    // takes that method's is_email flag. NumberPicker.setValue does not call the
                    // value-change listener, so accountTitle and accountId keep the first method's
                    // values. With no match the picker stays at 1.
                    if (initCashId.equals(activity.cashMethods.get(i).getCash_id())) {
                        activity.hasAccount = activity.cashMethods.get(i).getIs_email() == 1;
                        ((PickerLayoutBinding) activity.viewBinding).picker.setValue(initIndexValue[i]);
                        break;
                    }
                }
            }
            // The runnable gets this callback as its argument and runs on a separate plain thread,
            // not on the main thread.
            new Thread(new AccountInfoRunnable(this)).start();
        } else {
            // With no bound account, the second row shows the first method's name and its value
            // text, and the hint is hidden.
            if (activity.cashMethods != null && activity.cashMethods.size() > 0) {   // 默认展示收款方式，如果有
                ((PickerLayoutBinding) activity.viewBinding).secondItem.nameText.setText(activity.cashMethods.get(0).getCash_name());
                ((PickerLayoutBinding) activity.viewBinding).secondItem.nameText.setVisibility(View.VISIBLE);
                ((PickerLayoutBinding) activity.viewBinding).secondItem.valueText.setVisibility(View.VISIBLE);
                ((PickerLayoutBinding) activity.viewBinding).secondItem.hintText.setVisibility(View.GONE);
                // hasAccount here follows the first method's is_email flag, since that method is
                // the one shown.
                activity.hasAccount = activity.cashMethods.get(0).getIs_email() == 1;
            }
            // The third row's value is set only when the account list has at least one entry.
            if (accounts != null && accounts.size() > 0) {
                ((PickerLayoutBinding) activity.viewBinding).thirdItem.valueText.setText(accounts.get(0).getCashUsername());
            }
        }
    }
}
