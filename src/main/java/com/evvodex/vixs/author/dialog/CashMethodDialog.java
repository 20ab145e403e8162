/*
 * A dialog holding only a white RecyclerView of withdrawal methods. CashMethodAdapter renders the
 * list given to the constructor. A tap reports the position and the method at that position to
 * listener, when one is set, and then dismisses.
 */
package com.evvodex.vixs.author.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.CashMethodAdapter;
import com.evvodex.vixs.author.entity.AuthorCashMethodEntity;

import java.util.List;

/**
 * Lists the withdrawal methods through CashMethodAdapter; tapping one hands its position and
 * method to listener and closes the dialog.
 */
public class CashMethodDialog extends Dialog {

    public final List<AuthorCashMethodEntity.CashMethodDTO> methods;
    public CashMethodListener listener;

    public CashMethodDialog(@NonNull Context context, List<AuthorCashMethodEntity.CashMethodDTO> methods) {
        super(context, R.style.dialog_notext_style);
        this.methods = methods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(getContext());
        list.setBackgroundColor(0xFFFFFFFF);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        CashMethodAdapter adapter = new CashMethodAdapter();
        adapter.setNewData(methods);
        // The handler looks the method up in methods, not in the adapter, so the adapter's
        // position must match the same index in this list.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (listener != null) {
                listener.onCashMethodSelected(position, methods.get(position));
            }
            // Runs on every tap, with or without a listener.
            dismiss();
        });
        list.setAdapter(adapter);
        setContentView(list);
    }

    public interface CashMethodListener {
        void onCashMethodSelected(int position, AuthorCashMethodEntity.CashMethodDTO dto);
    }
}
