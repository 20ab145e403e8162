/*
 * A country picker with no title bar. The list arrives serialized under the "countryList" argument
 * and is shown through CountryAdapter in the layout's RecyclerView. A tap looks up the entry at
 * the tapped position in that same list, reports its code and name, and then closes the dialog.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.vixs.author.adapter.CountryAdapter;
import com.evvodex.vixs.author.entity.CountryEntity;
import com.evvodex.vixs.databinding.DialogCountryChooseBinding;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Country list of the contract form (argument "countryList"); a tap hands the country's code
 * and name to listener and closes the dialog.
 */
public class CountryChooseDialog extends DialogFragment {

    public DialogCountryChooseBinding binding;
    public OnClickListener listener;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogCountryChooseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast is unchecked. Whoever fills the arguments must store an ArrayList of
        // CountryEntity under this key, or the cast throws ClassCastException. A missing key
        // leaves countries null, and a tap then fails at countries.get.
        @SuppressWarnings("unchecked")
        ArrayList<CountryEntity> countries = (ArrayList<CountryEntity>) requireArguments().getSerializable("countryList");
        CountryAdapter adapter = new CountryAdapter();
        adapter.setNewData(countries);
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            // Indexes the argument list, not the adapter, so positions must match between the two.
            CountryEntity country = countries.get(position);
            if (listener != null) {
                listener.onCountrySelected(country.getCode(), country.getCountry());
            }
            // Runs on every tap, whether or not a listener is set.
            dismiss();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    public interface OnClickListener {
        void onCountrySelected(String code, String name);
    }
}
