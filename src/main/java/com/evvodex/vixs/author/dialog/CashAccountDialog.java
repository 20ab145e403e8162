/*
 * A pick list of cash accounts built in code. onCreate makes one padded TextView per account in a
 * vertical white LinearLayout. A tap reports that account to accountTypeListener, if set, and then
 * closes the dialog. An empty list shows an empty white dialog.
 */
package com.evvodex.vixs.author.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.AuthorCashMethodEntity;

import java.util.List;

/**
 * Lists the author's cash accounts (bank name and account); tapping one hands it to
 * accountTypeListener and closes the dialog.
 */
public class CashAccountDialog extends Dialog {

    /**
     * Read once in onCreate, so later changes to the list are not shown.
     */
    public final List<AuthorCashMethodEntity.CashAccountDTO> accounts;
    public AccountTypeListener accountTypeListener;

    public CashAccountDialog(@NonNull Context context, List<AuthorCashMethodEntity.CashAccountDTO> accounts) {
        super(context, R.style.dialog_notext_style);
        this.accounts = accounts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        // 16 dp converted to pixels: at density 2.0 this is 32 px, with any fraction cut off by
        // the cast.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        for (AuthorCashMethodEntity.CashAccountDTO account : accounts) {
            TextView item = new TextView(getContext());
            item.setPadding(padding, padding, padding, padding);
            // String concatenation turns a null bank name or account into the word "null".
            item.setText(account.getBankName() + " " + account.getCashAccount());
            item.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick() {
                    if (accountTypeListener != null) {
                        accountTypeListener.onAccountTypeSelected(account);
                    }
                    // Runs whether or not a listener is set, so every tap closes the list.
                    dismiss();
                }
            });
            list.addView(item);
        }
        setContentView(list);
    }

    public interface AccountTypeListener {
        void onAccountTypeSelected(AuthorCashMethodEntity.CashAccountDTO account);
    }
}
