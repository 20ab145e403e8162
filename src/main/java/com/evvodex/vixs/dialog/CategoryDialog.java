/*
 * Lets the user pick a category from a bottom sheet list. The list comes from a serialized List of
 * CategoryEntity under "category" in the arguments. onCreateView reads the list into the
 * categories field, and onViewCreated, which runs after it, fills a NovelCategoryAdapter with it
 * and attaches an item listener. A tap posts a CategoryItemRunnable with the tapped position,
 * which runs about 300 ms later. The window is a full-width strip at the bottom with a transparent
 * background.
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
import com.evvodex.vixs.author.adapter.NovelCategoryAdapter;
import com.evvodex.vixs.author.entity.CategoryEntity;
import com.evvodex.vixs.databinding.DialogCategorySelectBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CategoryDialog extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment through its own transaction with commitAllowingStateLoss, so show does
        // not throw after the host saved its state.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }


    public DialogCategorySelectBinding binding;
    public OnClickListener listener;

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
        binding = DialogCategorySelectBinding.inflate(getLayoutInflater());
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This is an unchecked cast. Without arguments, categories stays at whatever was
            // assigned before, which is null by default.
            categories = (List<CategoryEntity>) bundle.getSerializable("category");
        }
        return binding.getRoot();
    }

    /**
     * The field must be set before onViewCreated runs, because that is the only place it is given
     * to the adapter.
     */
    public List<CategoryEntity> categories;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NovelCategoryAdapter adapter = new NovelCategoryAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // When categories is null, the list stays empty and no item listener is attached, so no
        // tap can produce a selection.
        if (categories != null) {
            adapter.replaceData(categories);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The inner `adapter` parameter shadows the local one. The clicked position is
                    // captured now and used 300 ms later.
                    binding.recyclerView.postDelayed(new CategoryItemRunnable(CategoryDialog.this, position), 300);
                }
            });
        }
    }


    /**
     * The callback type carries the chosen CategoryEntity, and the listener field above holds an
     * instance of it for the caller.
     */
    public interface OnClickListener {
        void onCategorySelected(CategoryEntity category);
    }
}
