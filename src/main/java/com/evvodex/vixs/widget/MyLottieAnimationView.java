/*
 * Lottie view used as a five-star rating bar. Touch down and move events map the finger position
 * to a star count, and lifting the finger reports that count to OnStarListener. The bar's geometry
 * is given as fractions with denominators 380 for width and 110 for height.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieAnimationView;

public class MyLottieAnimationView extends LottieAnimationView {
    public MyLottieAnimationView(Context context, AttributeSet set) {
        super(context, set);
        this.pressStar = 0;
        this.starCount = 0;
    }

    /**
     * Star under the last down or move event, or 0 when the finger was outside the vertical band.
     * It decides whether ACTION_UP reports anything.
     */
    public int pressStar;
    public MyLottieAnimationView.OnStarListener starListener;
    /**
     * Last non-zero star count. It is not cleared when the finger leaves the band, but nothing is
     * reported then because pressStar is 0.
     */
    public int starCount;

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:

                float x = event.getX();
                float y = event.getY();
                int starSize = 0;
                int width = this.getWidth();
                /* 判断 Y 轴范围 */
                if (y < this.getMeasuredHeight() * 32 / 110.0F || y > this.getMeasuredHeight() * 78 / 110.0F) {
                    starSize = 0;
                } else {
                    /* 更新星级 */
                    if (x < this.getMeasuredWidth() * 72 / 380.0F + this.getMeasuredWidth() * 23 / 380.0F) {
                        starCount = 1;
                        starSize = 1;
                    } else if (x < this.getMeasuredWidth() - this.getMeasuredWidth() * 23 / 380.0F) {
                        // The count is the shifted x divided by one star's width, rounded down.
                        // With a width of 380 and x = 200, (200 - 23 + 72) / 72 = 3.46, which
                        // gives 3 stars.
                        starSize = (int) ((x - this.getMeasuredWidth() * 23 / 380.0F + this.getMeasuredWidth() * 72 / 380.0F) / (this.getMeasuredWidth() * 72 / 380.0F));
                        starCount = starSize;
                    } else {
                        // With a width of 380, x from 357 upward selects five stars.
                        starSize = 5;
                        starCount = 5;
                    }

                }
                pressStar = starSize;

                break;
            case MotionEvent.ACTION_UP:
                // Nothing is reported when the finger was lifted outside the band. ACTION_CANCEL
                // is not handled, so a cancelled touch reports nothing either.
                if (pressStar > 0) {
                    if (starListener != null) {
                        starListener.onStarSelected(starCount);
                    }
                }
                break;
        }
        // Every event is consumed so that this view receives the whole gesture, including the
        // ACTION_UP that reports the rating.
        return true;
    }

    public void setOnStarListener(MyLottieAnimationView.OnStarListener listener) {
        starListener = listener;
    }

    public interface OnStarListener {
        void onStarSelected(int starCount);
    }
}
