/*
 * Acts as an RxJava Function and Consumer pair for the contract edit screen: apply counts the
 * words in input6, and accept shows that count against a 5000 limit in label5 and caps input6 once
 * the limit is passed.
 */
package com.evvodex.vixs.author.activity;

import android.text.InputFilter;

import com.evvodex.vixs.databinding.ActivityAuthorContractEditBinding;
import com.evvodex.vixs.utils.WordsCalculationUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ContractWordCounter implements Function, Consumer {
    public final AuthorContractEditActivity activity;

    public ContractWordCounter(AuthorContractEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object object) {
        // The incoming value is ignored; the count is always read fresh from input6's current
        // text.
        int size = WordsCalculationUtil.countWords(((ActivityAuthorContractEditBinding) this.activity.viewBinding).input6.getText().toString());
        return size;
    }

    @Override
    public void accept(Object object) {
        // For example, 5001 words in a 30000-character text sets LengthFilter(30000), so the text
        // cannot grow but deletions still work; once the count is 5000 or less all filters are
        // removed. setFilters replaces any other filters on input6 in both cases.
        Integer integer = (Integer) object;
        ((ActivityAuthorContractEditBinding) activity.viewBinding).label5.setText(integer + "/5000");
        // Past the limit, lock the input at its current length
        if (integer > 5000) {
            ((ActivityAuthorContractEditBinding) activity.viewBinding).input6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(((ActivityAuthorContractEditBinding) activity.viewBinding).input6.getText().toString().length())});
        } else {
            ((ActivityAuthorContractEditBinding) activity.viewBinding).input6.setFilters(new InputFilter[0]);
        }
    }
}
