/*
 * A choice between two contract types with no title bar. Both option layouts go through select, so
 * reporting and closing happen in one place. The listener is a plain field: after the fragment is
 * recreated it is null, and a tap then only closes the dialog.
 */
package com.evvodex.vixs.author.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.databinding.DialogContractTypeBinding;

import java.util.Objects;

/**
 * Contract type choice of the contract form: the first option is type 1, the second type 2;
 * a tap hands the type to listener and closes the dialog.
 */
public class ContractTypeDialog extends DialogFragment {

    public DialogContractTypeBinding binding;
    public OnClickListener listener;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is embedded rather than shown as a dialog;
        // requireNonNull then throws before inflating.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogContractTypeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.firstLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                select(1);
            }
        });
        binding.secondLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                select(2);
            }
        });
    }

    /**
     * Public, so code that holds the dialog can pick a type directly. The listener runs first and
     * the dialog closes after; with no listener a tap only closes it.
     */
    public final void select(int contractType) {
        if (listener != null) {
            listener.onContractTypeSelected(contractType);
        }
        dismiss();
    }

    public interface OnClickListener {
        void onContractTypeSelected(int contractType);
    }
}
