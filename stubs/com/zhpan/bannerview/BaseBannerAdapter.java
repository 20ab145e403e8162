package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BannerViewPager's adapter (com.zhpan.bannerview.BaseBannerAdapter), which is not
 * served here: one page per item of the list, inflated from getLayoutId(viewType) and filled by
 * bindData; a tap on a page is handed to the pager that shows it.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    protected List<T> mList = new ArrayList<>();

    /** Set by BannerViewPager: receives the tapped page and its position. */
    interface PageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private PageClickListener mPageClickListener;

    public List<T> getData() {
        return mList;
    }

    void setData(List<T> list) {
        mList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    void setPageClickListener(PageClickListener listener) {
        mPageClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(position);
    }

    protected int getViewType(int position) {
        return 0;
    }

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        // the page click goes on first, so a listener bindData sets on the page's own view takes its place
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (mPageClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                mPageClickListener.onPageClick(v, adapterPosition);
            }
        });
        bindData(holder, mList.get(position), position);
    }
}
