/*
 * Binds each SectionContentBean to a list row by resetting the row's RoundProgressBar and loading
 * the bean's URL into its ResizableImageView with Glide. The stored activity is the Glide host,
 * and imageSize sets the decoded size.
 */
package com.evvodex.vixs.bookreader.adpter;

import android.app.Activity;
import android.view.View;

import com.evvodex.common.widget.ResizableImageView;
import com.evvodex.common.widget.RoundProgressBar;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.entity.SectionContentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import java.util.List;
import java.util.Objects;

public class ReadComicAdapter extends BaseQuickAdapter {

    public Activity activity;
    /**
     * Passed as both width and height of the Glide override, so an imageSize of 800 asks for an
     * 800x800 target.
     */
    public int imageSize;

    public ReadComicAdapter(Activity activity, int layoutResId, List<SectionContentBean> data, int imageSize) {
        super(layoutResId, data);
        this.imageSize = imageSize;
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        SectionContentBean bean = (SectionContentBean) item;
        ResizableImageView iv_image = helper.getView(R.id.iv_image);
        RoundProgressBar mProgressBar = helper.getView(R.id.mProgressBar);
        // Rows are recycled, so the bar is reset to visible at zero on every bind rather than
        // keeping a previous item's state.
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(0);
        Activity host = activity;
        // Fails fast with a NullPointerException before Glide.with is called if no activity was
        // supplied.
        Objects.requireNonNull(host,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // The placeholder shows until the load finishes, and DiskCacheStrategy.DATA keeps the
        // fetched source data on disk rather than the resized result.
        BaseRequestOptions options = (RequestBuilder) ((RequestBuilder) Glide.with(host).asDrawable().placeholder(R.raw.ic_book_reader_comic_activity)).diskCacheStrategy(DiskCacheStrategy.DATA);
        RequestBuilder request = (RequestBuilder) options.override(imageSize, imageSize);
        request = request.load(bean.getUrl());
        request.into(iv_image);
    }
}
