/*
 * Binds grade rows with a title and a toggle icon. The description text is shown only for the
 * selected grade. Each row's layout gets a TypedClickListener built from type 0, this adapter and
 * the row's entity.
 */
package com.evvodex.vixs.author.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.NovelGradeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AuthorAddGradeAdapter extends BaseQuickAdapter<NovelGradeEntity, BaseViewHolder> {

    public AuthorAddGradeAdapter() {
        super(R.layout.adapter_author_add_grade_item);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, NovelGradeEntity item) {
        helper.setText(R.id.tv_gradeTitle, item.getTitle());

        ImageView imageView = helper.getView(R.id.image_toggle);
        TextView textView = helper.getView(R.id.tv_content);
        // Only a selected value of 1 turns the toggle on and shows content_desc. Any other value
        // turns it off and removes the text with GONE, so the row shrinks.
        if (item.getSelected() == 1) {
            imageView.setImageResource(R.drawable.ay_common_ic_toggle);
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getContent_desc());
        } else {
            imageView.setImageResource(R.drawable.ay_common_ic_toggle_off);
            textView.setVisibility(View.GONE);
        }

        // A fresh listener is set on every bind, so it always refers to the entity currently shown
        // in this recycled row.
        helper.getView(R.id.layout_grade).setOnClickListener(new TypedClickListener(0, this, item));
    }

    /**
     * Callback type taking the grade entity. The adapter holds it in the public
     * onGradeClickListener field.
     */
    public interface OnClickListener {
        void onGradeSelected(NovelGradeEntity item);
    }

    public OnClickListener onGradeClickListener;
}
