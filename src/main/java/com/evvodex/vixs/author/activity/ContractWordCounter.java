package com.evvodex.vixs.author.activity;

import android.text.InputFilter;

import com.evvodex.vixs.databinding.ActivityAuthorContractEditBinding;
import com.evvodex.vixs.utils.WordsCalculationUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * This class works as an Rx pipeline stage. apply ignores its input and recounts words from the
 * current text. accept shows the count against 5000.
 */
public final class ContractWordCounter implements Function, Consumer {
    public final AuthorContractEditActivity$8 source;

    public ContractWordCounter(AuthorContractEditActivity$8 source) {
        this.source = source;
    }

    @Override
    public Object apply(Object object) {
        int size = WordsCalculationUtil.countWords(((ActivityAuthorContractEditBinding) this.source.activity.viewBinding).contentInput.getText().toString());
        return size;
    }

    @Override
    public void accept(Object object) {
        Integer integer = (Integer) object;
        AuthorContractEditActivity activity = this.source.activity;
        ((ActivityAuthorContractEditBinding) activity.viewBinding).wordCountText.setText(integer + "/5000");
        // Past the limit, lock the input at its current length
        if (integer > 5000) {
            ((ActivityAuthorContractEditBinding) activity.viewBinding).contentInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(((ActivityAuthorContractEditBinding) activity.viewBinding).contentInput.getText().toString().length())});
        } else {
            ((ActivityAuthorContractEditBinding) activity.viewBinding).contentInput.setFilters(new InputFilter[0]);
        }
    }
}
