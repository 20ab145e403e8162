/*
 * A bottom sheet that lists a book's chapters through ReadCategoryAdapter inside a chapter list
 * view. onViewCreated reads the chapter count, book id and promotion discount from the arguments.
 * It then sets up the list and its order toggle, and forwards chapter taps to itemClickListener as
 * positions. onStart docks the window to the bottom at full width with a transparent background
 * and hides navigation.
 */
package com.evvodex.vixs.bookdetail.dialog;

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
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.adpter.ReadCategoryAdapter;
import com.evvodex.vixs.databinding.DialogChapterBinding;

public class ChapterDialog extends DialogFragment {
    public DialogChapterBinding binding;
    public ReadCategoryAdapter adapter;
    public String bookId;
    public int promotionDiscount;
    public int chapterCount;
    public int isFree;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogChapterBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // With no dialog or no window there is nothing to style, so styling is skipped.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        StatusBarUtil.hideNavigation(window);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments the fields keep their defaults: 0 for the counts and a null book id.
        if (arguments != null) {
            chapterCount = arguments.getInt("chapterCount");
            bookId = arguments.getString("bookId");
            isFree = arguments.getInt("is_free");
            promotionDiscount = arguments.getInt("promotion_discount");
        }

        // Any tap that reaches the root layout closes the sheet.
        binding.rootLayout.setOnClickListener(v -> this.dismiss());
        // The count is inserted as a string, so 120 fills the book_detail_book_more format as
        // "120".
        binding.textView.setText(String.format(getString(R.string.book_detail_book_more), chapterCount + ""));

        adapter = new ReadCategoryAdapter(R.layout.item_book_read_catalog, null);
        binding.chapterListView.setAdapter(adapter);

        // discountRate is set after the adapter is attached, so notifyDataSetChanged is needed to
        // rebind rows with the discount.
        adapter.discountRate = promotionDiscount;
        adapter.notifyDataSetChanged();

        binding.chapterListView.setBookId(bookId);

        // The icon's selected state is the order flag: it starts true, and each tap flips the icon
        // and the list order together.
        binding.imageView.setSelected(true);
        binding.chapterListView.setSequence(binding.imageView.isSelected());

        // A tap reports only the adapter position; with no listener set it is ignored.
        adapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(i);
            }
        });

        binding.imageView.setOnClickListener(v -> {
            binding.imageView.setSelected(!binding.imageView.isSelected());
            binding.chapterListView.setSequence(binding.imageView.isSelected());
        });

    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // commitAllowingStateLoss lets the dialog be shown after the host has saved its state
        // without throwing, but the dialog can then be lost when that state is restored.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Read on each chapter tap, so the host must set it before taps are expected.
     */
    public OnItemClick itemClickListener;

    public interface OnItemClick {
        void onItemClick(int photoPosition);
    }

}
