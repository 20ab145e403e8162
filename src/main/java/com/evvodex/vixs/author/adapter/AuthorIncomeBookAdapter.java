/*
 * Feeds a banner of the author's on-shelf books, where an entry with an empty book id stands for
 * an add-a-book slot rather than a real book. bindData picks one of two branches on that id, and
 * each branch writes every view of the page, so a reused page never keeps text, images or a
 * listener from an earlier entry. Taps are passed out through AuthorIncomeBookAdapterClick, which
 * is set with setOnHolderClickListener. They are split into a real-book tap and an empty-slot tap.
 */
package com.evvodex.vixs.author.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.manager.glidehelper.transformation.BlurTransformation;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.OnShelvesBooksEntity;
import com.evvodex.vixs.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class AuthorIncomeBookAdapter extends BaseBannerAdapter<OnShelvesBooksEntity> {

    public final Context context;
    /**
     * Null until setOnHolderClickListener is called. Taps that arrive before then are ignored by
     * the null checks in both branches.
     */
    public AuthorIncomeBookAdapterClick clickListener;

    public AuthorIncomeBookAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void bindData(BaseViewHolder<OnShelvesBooksEntity> baseViewHolder, OnShelvesBooksEntity data, int position) {
        OnShelvesBooksEntity bookInfoEntity = data;
        // An empty or null book id selects the placeholder branch, since TextUtils.isEmpty treats
        // both alike.
        if (!TextUtils.isEmpty(bookInfoEntity.getBookId())) {
            // The same cover is drawn twice: blurred into the large background image here, and
            // sharp with rounded corners into BookImg just below.
            Glide.with(context).asBitmap().load(bookInfoEntity.getBookPic()).transform(new BlurTransformation(50, 5)).into((RoundImageView) baseViewHolder.findViewById(R.id.imageView));
            GlideManager.loadRoundImage(bookInfoEntity.getBookPic(), baseViewHolder.findViewById(R.id.BookImg),
                    context.getResources().getDimension(R.dimen.dp_10), R.mipmap.pic_book_def);

            ((TextView) baseViewHolder.findViewById(R.id.incomeBookNameTv)).setText(bookInfoEntity.getBookName());
            ((TextView) baseViewHolder.findViewById(R.id.bookUpdateTimeTv)).setText(String.format(context.getResources().getString(R.string.text_book_update_time), DateUtil.formatDate(bookInfoEntity.getUpdateTime() * 1000L)));

            ((ImageView) baseViewHolder.findViewById(R.id.bookUpdateStatusImg)).setImageResource(R.mipmap.ic_updated_book);
            ((TextView) baseViewHolder.findViewById(R.id.bookUpdateStatusTv)).setText(context.getResources().getString(R.string.text_book_updated));
            baseViewHolder.findViewById(R.id.root).setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick() {
                    if (clickListener != null) {
                        clickListener.onBookClick();
                    }
                }
            });
        } else {
            // In the placeholder slot the background shows a fixed prompt image scaled with
            // fitCenter instead of a blurred cover. The texts switch to the add-book wording and a
            // zeroed date.
            RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
            builder.load(R.mipmap.ic_open_click_book)
                    .fitCenter().into((RoundImageView) baseViewHolder.findViewById(R.id.imageView));
            GlideManager.loadRoundImage("", baseViewHolder.findViewById(R.id.BookImg), context.getResources().getDimension(R.dimen.dp_10), R.mipmap.pic_book_def);

            ((TextView) baseViewHolder.findViewById(R.id.incomeBookNameTv)).setText(context.getResources().getString(R.string.text_book_add));
            ((TextView) baseViewHolder.findViewById(R.id.bookUpdateTimeTv)).setText(String.format(context.getResources().getString(R.string.text_book_update_time), "0000.00.00"));

            ((ImageView) baseViewHolder.findViewById(R.id.bookUpdateStatusImg)).setImageResource(R.mipmap.ic_rest_book);
            ((TextView) baseViewHolder.findViewById(R.id.bookUpdateStatusTv)).setText(context.getResources().getString(R.string.text_book_add_empty));
            baseViewHolder.findViewById(R.id.root).setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick() {
                    if (clickListener != null) {
                        clickListener.onEmptyBookClick();
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_author_income_book;
    }

    /**
     * Replaces any earlier listener, and passing null turns both tap callbacks off.
     */
    public void setOnHolderClickListener(AuthorIncomeBookAdapterClick clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The callbacks take no arguments, so the receiver learns only which kind of page was tapped,
     * not which book.
     */
    public interface AuthorIncomeBookAdapterClick {
        void onBookClick();

        void onEmptyBookClick();
    }
}
