/*
 * A small popup menu for a comment. It wraps the pop_comment_menu layout in a white, elevated,
 * focusable PopupWindow sized to its content, and gives the caller's listener to the report entry.
 */
package com.evvodex.vixs.bookdetail.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.PopCommentMenuBinding;

public class CommentMenuPop extends PopupWindow {
    public final Context context;
    public final PopCommentMenuBinding binding;

    public CommentMenuPop(Context context, View.OnClickListener onClickListener) {
        this.context = context;
        this.binding = PopCommentMenuBinding.inflate(LayoutInflater.from(context));

        // With a background set and outside touches allowed, a tap outside the popup dismisses it.
        this.setOutsideTouchable(true);
        this.setContentView(binding.getRoot());
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(context.getDrawable(R.drawable.shape_pop_white_bg));
        this.setElevation(4f);
        this.setFocusable(true);

        binding.rootLayout.setOnTouchListener((v, event) -> {
            int height = binding.rootLayout.getHeight();
            int y = (int) event.getY();
            // A press below the root's height dismisses, and returning true consumes every touch
            // the root gets.
            if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
                if (y > height) {
                    dismiss();
                }
            }
            return true;
        });

        // Measures the content without constraints, so its measured width and height exist before
        // the popup is shown.
        binding.rootLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // Only the report entry is given the caller's listener.
        binding.layReport.setOnClickListener(onClickListener);

    }
}
