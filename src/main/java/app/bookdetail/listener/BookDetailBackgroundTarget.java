/*
 * Receives an image loaded by Glide and sets it as the background of the book detail screen's
 * divider view. Clearing the load does nothing.
 */
package app.bookdetail.listener;

import android.graphics.drawable.Drawable;

import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 书籍详情背景图加载Target
 */
public class BookDetailBackgroundTarget extends CustomTarget {
    public final BookDetail2Activity activity;

    public BookDetailBackgroundTarget(BookDetail2Activity activity) {
        // Integer.MIN_VALUE for width and height is Glide's original-size value, so the image is
        // not scaled to the view.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Drawable drawable = (Drawable) resource;
        // The image can arrive after the activity has started finishing, and in that case the
        // drawable is dropped.
        if (activity != null && !activity.isFinishing()) {
            activity.viewBinding.divider.setBackground(drawable);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
