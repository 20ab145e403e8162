/*
 * Shows the pictures attached to a feedback form; an item whose picture URL is null is rendered as
 * the add slot instead. Clicks on the delete and add buttons go to FeedBackPicClickListener.
 * picClickListener holds the owner's position-based remove and click callbacks.
 */
package com.evvodex.vixs.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.FeedBackEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FeedBackAdapter extends BaseQuickAdapter<FeedBackEntity, BaseViewHolder> {

    /**
     * Public so the owner can assign it directly, since the class has no setter.
     */
    public OnPicClickListener picClickListener;

    public FeedBackAdapter() {
        super(R.layout.item_feedback_image);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, FeedBackEntity item) {
        // The test is on getPicUrl but the image loads from getUri, so a filled item needs both
        // set.
        if (item.getPicUrl() != null) {
            helper.setVisible(R.id.iv_pic, true);
            helper.setVisible(R.id.iv_add, false);
            GlideManager.loadImage(item.getUri(), helper.getView(R.id.iv_pic), R.drawable.img_default);
        } else {
            helper.setVisible(R.id.iv_pic, false);
            helper.setVisible(R.id.iv_add, true);
        }
        // The delete button uses the same null test, so the add slot never shows it.
        helper.setVisible(R.id.iv_delete, item.getPicUrl() != null);
        // Listeners are recreated on every bind so they refer to the current holder. Code 1 on the
        // delete button removes the picture; code 0 on the add button picks one.
        helper.getView(R.id.iv_delete).setOnClickListener(new FeedBackPicClickListener(this, helper, 1));
        helper.getView(R.id.iv_add).setOnClickListener(new FeedBackPicClickListener(this, helper, 0));
    }

    /**
     * Callbacks the owning screen implements: one removes the picture at a position, the other
     * handles a click on the picture at a position.
     */
    public interface OnPicClickListener {
        void onPicRemove(int position);

        void onPicClick(int position);
    }
}
