/*
 * Shows the on-shelf books in a bottom sheet so the user can pick one. onCreate sets up the window
 * and a vertical list filled from the list passed to the constructor. Tapping a row passes its
 * position to the AuthorBookSwitchClick set through setOnClickListener and closes the dialog.
 * Otherwise, the close button dismisses it.
 */
package com.evvodex.vixs.author.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorBookSwitchAdapter;
import com.evvodex.vixs.author.entity.OnShelvesBooksEntity;
import com.evvodex.vixs.databinding.DialogAuthorBookSwitchBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AuthorBookSwitchDialog extends Dialog {

    public final FragmentActivity activity;
    /**
     * Kept as the same list the caller passed; the adapter shows it, so a reported position
     * indexes into it.
     */
    public final List<OnShelvesBooksEntity> books;
    public DialogAuthorBookSwitchBinding binding;
    public AuthorBookSwitchClick clickListener;
    public AuthorBookSwitchAdapter adapter;

    public AuthorBookSwitchDialog(@NonNull FragmentActivity context, ArrayList<OnShelvesBooksEntity> onShelvesBooks) {
        super(context, R.style.dialog_notext_style);
        this.activity = context;
        this.books = onShelvesBooks;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_author_book_switch, null, false);
        binding = DialogAuthorBookSwitchBinding.bind(inflate);
        setContentView(binding.getRoot());

        Window window = getWindow();
        // Outside touch and back press are both disabled, so the close icon or a row tap is the
        // way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        //设置宽度和位置
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height is 70% of the screen height; for example, a 2000 px tall screen gives 1400
            // px. The height comes from the system display metrics, not the activity's.
            layoutParams.height = (int) (0.7 * Resources.getSystem().getDisplayMetrics().heightPixels);
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
            // A transparent background lets only the layout's own background show around the
            // sheet.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        binding.imageView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                dismiss();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration itemDecoration =
                new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // Rows are separated by dividers drawn in the layoutBg colour.
        itemDecoration.setDrawable(
                new ColorDrawable(activity.getResources().getColor(R.color.layoutBg))
        );
        binding.recyclerView.addItemDecoration(itemDecoration);
        adapter = new AuthorBookSwitchAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                                    int position) {
                if (null != clickListener) {
                    clickListener.onBookSelected(position);
                }
                // The dialog closes after a tap whether or not a listener is set.
                dismiss();
            }
        });

        binding.recyclerView.setAdapter(adapter);
        adapter.replaceData(books);
    }


    /**
     * The listener is read at click time, so it has to be set before the user taps a row; if it is
     * null, the callback is skipped.
     */
    public void setOnClickListener(AuthorBookSwitchClick clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 点击监听
     */
    public interface AuthorBookSwitchClick {
        /**
         * position is the row index, which matches the index in the books list given to the
         * constructor.
         */
        void onBookSelected(int position);
    }
}
