/*
 * Forwards taps on a feedback picture to the picClickListener of its FeedBackAdapter, along with
 * the item's absolute adapter position. The mode decides whether the tap opens the picture or
 * removes it.
 */
package com.evvodex.vixs.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public final class FeedBackPicClickListener implements View.OnClickListener {
    public final FeedBackAdapter adapter;
    public final BaseViewHolder holder;
    public final int mode;

    public FeedBackPicClickListener(FeedBackAdapter feedBackAdapter, BaseViewHolder baseViewHolder, int mode) {
        this.mode = mode;
        this.adapter = feedBackAdapter;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 calls onPicClick and any other mode calls onPicRemove. The listener is read from
        // the adapter at click time, so one set after binding is still used; with none set, the
        // tap does nothing.
        switch (this.mode) {
            case 0:
                if (this.adapter.picClickListener != null) {
                    this.adapter.picClickListener.onPicClick(this.holder.getAbsoluteAdapterPosition());
                    return;
                }
                return;
            default:
                if (this.adapter.picClickListener != null) {
                    this.adapter.picClickListener.onPicRemove(this.holder.getAbsoluteAdapterPosition());
                    return;
                }
                return;
        }
    }
}
