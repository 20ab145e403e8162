/*
 * Value-change listener for the collection account picker. The new picker value selects an entry
 * from the accounts list, whose order runs alongside displayValues. That entry's id, username and
 * account number are stored on the activity and shown in the list rows.
 */
package app.contribute.listener2;

import android.widget.NumberPicker;

import com.evvodex.vixs.contribute.activity.CollectionAccountActivity;
import com.evvodex.vixs.contribute.entity.PayMethodEntity;

import java.util.List;

import app.ui.binding.EditLoadingBinding;

/**
 * 账户选择器项变更时刷新账户信息
 */
public final class CollectionAccountValueListener implements NumberPicker.OnValueChangeListener {
    public final CollectionAccountActivity activity;
    public final String[] displayValues;
    /**
     * accounts is a raw List; each element is cast to PayMethodEntity.CashAccount when it is read.
     */
    public final List accounts;

    public CollectionAccountValueListener(CollectionAccountActivity activity, String[] displayValues, List accounts) {
        this.activity = activity;
        this.displayValues = displayValues;
        this.accounts = accounts;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // 选择器的值从 1 开始
        int index = newVal - 1;
        String displayValue = displayValues[index];
        activity.cashId = ((PayMethodEntity.CashAccount) accounts.get(index)).getCashId();
        activity.userName = ((PayMethodEntity.CashAccount) accounts.get(index)).getCashUsername();
        activity.accountNumber = ((PayMethodEntity.CashAccount) accounts.get(index)).getCashAccount2();
        ((EditLoadingBinding) activity.viewBinding).listBinding.nameText.setText(activity.userName);
        ((EditLoadingBinding) activity.viewBinding).listBinding.accountText.setText(activity.accountNumber);
    }
}
