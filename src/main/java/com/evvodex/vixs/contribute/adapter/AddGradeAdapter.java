/*
 * Binds NovelGradeEntity items to grade-selection rows, showing the title, a checked or unchecked
 * icon, and the grade description only for the selected row. Taps on the row layout go to
 * AddGradeItemClickListener, which receives this adapter and the entity.
 */
package com.evvodex.vixs.contribute.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.NovelGradeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.contribute.adapter.click.AddGradeItemClickListener;

public class AddGradeAdapter extends BaseQuickAdapter {

    public GradeSelectListener listener;

    public AddGradeAdapter() {
        super(R.layout.item_add_novel_select_grade);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        NovelGradeEntity entity = (NovelGradeEntity) item;

        helper.setText(R.id.grade_item_title, entity.getTitle());
        ImageView checkIcon = helper.getView(R.id.grade_item_check_icon);
        TextView gradeTv = helper.getView(R.id.grade_item_desc);

        // A selected value of 1 shows the description view and fills it with content_desc. Any
        // other value sets that view to GONE, which also hides text left over from a recycled row.
        if (entity.getSelected() == 1) {
            checkIcon.setImageResource(R.mipmap.icon_grade_check);
            gradeTv.setVisibility(View.VISIBLE);
            gradeTv.setText(entity.getContent_desc());
        } else {
            checkIcon.setImageResource(R.mipmap.icon_ungrade_check);
            gradeTv.setVisibility(View.GONE);
        }
        helper.getView(R.id.grade_item_select_layout).setOnClickListener(new AddGradeItemClickListener(this, entity));
    }

    public interface GradeSelectListener {

    }
}
