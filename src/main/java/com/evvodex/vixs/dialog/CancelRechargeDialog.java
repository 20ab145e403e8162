/*
 * Shows a bottom sheet listing books from a serialized "novelList" argument in a RecyclerView,
 * with a footer button under the list. A tap on the top image goes to CancelRechargeClickListener
 * (0), the footer button goes to CancelRechargeClickListener (1), and a tap on a list item goes to
 * ScoreDialogListener. When the fragment is destroyed, the optional listener is told through
 * onDismissed.
 */
package com.evvodex.vixs.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.statubar.StatusBarUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogCancelRechargeBinding;
import com.evvodex.vixs.main.entity.BookEntity;
import com.evvodex.vixs.search.adapter.BookListAdapter;

import java.util.ArrayList;

public class CancelRechargeDialog extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }


    public DialogCancelRechargeBinding binding;
    public ArrayList<BookEntity> novelList;

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.windowAnimations = R.style.DialogAnimation2;
            window.setAttributes(params);

            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            StatusBarUtil.hideNavigation(window);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCancelRechargeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // This is an unchecked cast of whatever was serialized under "novelList". If there are
            // no arguments, novelList keeps any value assigned directly before the view was
            // created.
            novelList = (ArrayList<BookEntity>) bundle.getSerializable("novelList");
        }

        binding.imageView.setOnClickListener(new CancelRechargeClickListener(this, 0));

        BookListAdapter adapter = new BookListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // An empty or null list leaves the adapter with no rows, and the footer is still added, so
        // the button stays reachable.
        if (novelList != null && novelList.size() > 0) {
            adapter.replaceData(novelList);
        }

        // The footer is inflated against the RecyclerView without attaching it (false), so its
        // layout params are resolved for that parent. The adapter then places it after the data
        // rows.
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.cancel_recharge_dialog_footer_view, binding.recyclerView,false);
        adapter.addFooterView(footerView);
        footerView.findViewById(R.id.footerButton).setOnClickListener(new CancelRechargeClickListener(this, 1));

        // Only taps on item rows reach ScoreDialogListener; the footer has its own listener.
        adapter.setOnItemClickListener(new ScoreDialogListener(this));
    }


    public interface OnClickListener {
        void onDismissed();
    }

    public OnClickListener listener;

    @Override
    public void onDestroy() {
        // This is called from onDestroy, after super, so it fires whenever the fragment is
        // destroyed, not only after a tap-driven dismiss.
        super.onDestroy();
        if (listener != null) {
            listener.onDismissed();
        }
    }
}
