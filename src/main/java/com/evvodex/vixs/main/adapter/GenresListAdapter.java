/*
 * Binds one book of a genre ranking list: cover, name, author, score, compact read count, and a
 * rank number taken from the row's layout position. The rank badge's width grows with the number
 * of digits. Its background marks the top three rows with their own drawables.
 */
package com.evvodex.vixs.main.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.GenresListEntity;
import com.evvodex.vixs.utils.BookListLayoutUtil;
import com.evvodex.vixs.utils.WordsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class GenresListAdapter extends BaseQuickAdapter<GenresListEntity.ListDTO, BaseViewHolder> {

    public GenresListAdapter() {
        super(R.layout.item_genres_list);
    }

    @Override
    public final void convert(@NotNull BaseViewHolder holder, GenresListEntity.ListDTO item) {
        GlideManager.loadImage(item.getBookPic(), holder.getView(R.id.book_image), R.drawable.img_default);
        BookListLayoutUtil.setCoverSize(holder.getView(R.id.book_image));

        holder.setText(R.id.book_name, item.getBookName())
                .setText(R.id.desc, item.getWriterName())
                .setText(R.id.score_txt, item.getScore())
                .setText(R.id.read_count_txt, WordsUtil.formatCompactCount(item.getClickNum()))
                .setText(R.id.tv_rank, String.valueOf(holder.getLayoutPosition() + 1));

        TextView tv_rank = holder.getView(R.id.tv_rank);
        ViewGroup.LayoutParams params = tv_rank.getLayoutParams();
        // Positions 0 to 8 show one-digit ranks 1 to 9 and use the def_480 width. Positions 9 to
        // 98 show ranks 10 to 99 and use def_680. From position 99 (rank 100) the width wraps the
        // text.
        if (holder.getLayoutPosition() < 9) {
            params.width = (int)mContext.getResources().getDimension(R.dimen.def_480);
        } else if (holder.getLayoutPosition() < 99) {
            params.width = (int)mContext.getResources().getDimension(R.dimen.def_680);
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        tv_rank.setLayoutParams(params);
        // Row 0 (rank 1) gets top1 and rows 1 and 2 get top2 and top3; every later row gets the
        // plain top background.
        switch (holder.getLayoutPosition()) {
            case 0:
                tv_rank.setBackgroundResource(R.drawable.top1);
                break;
            case 1:
                // Rows 1 and 2 are below 9, so they already got this def_480 width above.
                params.width = (int)mContext.getResources().getDimension(R.dimen.def_480);
                tv_rank.setBackgroundResource(R.drawable.top2);
                break;
            case 2:
                params.width = (int)mContext.getResources().getDimension(R.dimen.def_480);
                tv_rank.setBackgroundResource(R.drawable.top3);
                break;
            default:
                tv_rank.setBackgroundResource(R.drawable.top);
                break;
        }
    }
}
