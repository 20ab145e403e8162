/*
 * Shows a bottom panel with five action rows and turns a tap on any row into a
 * DialogActionRunnable that carries this dialog and the row index, 0 for the first row through 4
 * for the fifth. The caller passes an int "showType" in the arguments. onViewCreated reads it and
 * makes the fifth row visible unless it is 1 or 2. onStart styles the window as a full-width strip
 * at the bottom, and show adds the fragment through its own transaction.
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

import com.evvodex.common.statubar.StatusBarUtil;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogAuthorMoreSelectBinding;

public class AuthorNovelMoreSelectDialog extends DialogFragment {

    /**
     * Adds the fragment with commitAllowingStateLoss, so calling show after the host has saved its
     * state does not throw, but the add may not survive a state restore.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }


    public DialogAuthorMoreSelectBinding binding;
    public int showType;

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, but only once the dialog and its window exist. BOTTOM gravity with
        // MATCH_PARENT width pins the panel across the bottom edge, and the transparent background
        // replaces the default dialog frame.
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
        // The binding is kept in a public field so the anonymous listeners below can reach the
        // rows through it.
        binding = DialogAuthorMoreSelectBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the key or the whole arguments bundle is missing, showType stays 0, so the fifth
            // row is made visible. Only 1 and 2 leave that row as the layout declares it.
            showType = bundle.getInt("showType", 0);
        }

        if (showType != 1 && showType != 2) {
            binding.fifthActionLayout.setVisibility(View.VISIBLE);
        }

        // each option runs its action (0-4) shortly after the click
        binding.firstActionLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The handler only posts. The runnable runs about 300 ms later on the row view's
                // queue with index 0, and the other rows do the same with 1 to 4.
                binding.firstActionLayout.postDelayed(new DialogActionRunnable(AuthorNovelMoreSelectDialog.this, 0), 300);
            }
        });
        binding.secondActionLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                binding.secondActionLayout.postDelayed(new DialogActionRunnable(AuthorNovelMoreSelectDialog.this, 1), 300);
            }
        });
        binding.thirdActionLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                binding.thirdActionLayout.postDelayed(new DialogActionRunnable(AuthorNovelMoreSelectDialog.this, 2), 300);
            }
        });
        binding.fourthActionLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                binding.fourthActionLayout.postDelayed(new DialogActionRunnable(AuthorNovelMoreSelectDialog.this, 3), 300);
            }
        });
        binding.fifthActionLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                binding.fifthActionLayout.postDelayed(new DialogActionRunnable(AuthorNovelMoreSelectDialog.this, 4), 300);
            }
        });
    }

    public interface OnClickListener {
    }
}
