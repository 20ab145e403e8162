/*
 * Builds a square layout with a center image over a LuckPanView, and spins the pan to a chosen
 * position with an ObjectAnimator on its rotation property. The constructor reads an optional
 * image resource from the attributes and adds both children. onMeasure forces a square size and,
 * once only, sizes the center image from the width. setConfig pushes Builder values into the pan
 * and resets its position and angle. rotateTo then reads and updates those values, so each spin
 * starts from where the previous call left off.
 */
package com.evvodex.vixs.widget.luckview;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import com.evvodex.vixs.R;

import java.util.List;

public class LuckView extends RelativeLayout {
    public static final int DEFAULT_POSITION = 0;
    public final ImageView centerImage;
    public final Context context;
    public Integer imageResId;
    public LuckListener listener;
    /**
     * Cleared by the first onMeasure, so the center-image sizing listener is registered only once.
     */
    public boolean layoutPending = true;
    public final LuckPanView panView;

    public LuckView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.LuckView);
            try {
                // Reads the attribute at index 2 of the LuckView styleable as a resource id, or 0
                // when it is absent. recycle sits in finally so the TypedArray is released even if
                // the read throws.
                this.imageResId = Integer.valueOf(obtainStyledAttributes.getResourceId(2, 0));
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
        this.panView = new LuckPanView(this.context, attributeSet);
        this.panView.setLayoutParams(f.c.b.a.a.f(-1, -1, 13));
        addView(this.panView);
        this.centerImage = new ImageView(this.context);
        if (this.imageResId == null || this.imageResId == 0) {
            this.centerImage.setImageResource(R.mipmap.ic_center_image);
        } else {
            this.centerImage.setImageResource(this.imageResId.intValue());
        }
        this.centerImage.setLayoutParams(f.c.b.a.a.f(-2, -2, 13));
        // Added after the pan, so RelativeLayout draws it on top.
        addView(this.centerImage);
        this.centerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LuckView.this.listener != null) {
                    ImageView imageView = (ImageView) view;
                }
            }
        });
    }

    /**
     * Positions are 1-based, and 0 means no spin yet. The target angle is the current angle, plus
     * full circles, plus the offset from the last sector to sector i. With sectorAngle 60 and
     * circleCount 3, going from angle 0 and position 0 to i = 3 gives 120 + 1080 = 1200, which is
     * 20 sectors. A following call with i = 1 gives 0 + 1080 + 1200 - 120 = 2160, which is 16
     * sectors.
     */
    public final void rotateTo(int i) {
        LuckPanView luckPanView = this.panView;
        if (luckPanView != null) {
            // Spin full circles plus the offset from the last position to the new one.
            float circlesAngle = luckPanView.circleCount * 360;
            float sectorAngle = luckPanView.sectorAngle;
            float startAngle = luckPanView.currentAngle;
            int lastPosition = luckPanView.currentPosition;
            // The int cast drops any fraction of the angle. The sector count derived from it sets
            // the duration, so longer spins last longer.
            float endAngle = (int) ((i - 1) * sectorAngle + circlesAngle + startAngle - (lastPosition == 0 ? 0.0f : (lastPosition - 1) * sectorAngle));
            int sectorCount = (int) ((endAngle - startAngle) / sectorAngle);
            ObjectAnimator animator = ObjectAnimator.ofFloat(luckPanView, "rotation", new float[]{startAngle, endAngle});
            // Angle and position are stored before the animation starts, so a call made mid-spin
            // starts from this target, not from the angle on screen.
            luckPanView.currentAngle = endAngle;
            luckPanView.currentPosition = i;
            animator.setDuration(sectorCount * luckPanView.durationPerSector);
            animator.addUpdateListener(new LuckPanView$1(luckPanView));
            float[] fs = {0.0f};
            animator.setInterpolator(new LuckPanView$2(fs));
            animator.addListener(new LuckPanView$3(luckPanView, i));
            animator.start();
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(getDefaultSize(0, i), getDefaultSize(0, i2));
        int measuredWidth = getMeasuredWidth();
        // super.onMeasure receives the measured width as an exact spec for both axes, so the final
        // size is square.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY);
        if (this.layoutPending) {
            this.layoutPending = !this.layoutPending;
            // Waits for a layout pass so the image has measured dimensions, then removes itself.
            // It sets the image width to 24% of the view width and scales the height to keep the
            // image's aspect ratio: a width of 1000 and a 100 by 120 image give 240 by 288.
            this.centerImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                @TargetApi(19)
                public void onGlobalLayout() {
                    LuckView.this.centerImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    float imageWidth = (float) LuckView.this.centerImage.getMeasuredWidth();
                    float imageHeight = (float) LuckView.this.centerImage.getMeasuredHeight();
                    int i = measuredWidth;
                    ViewGroup.LayoutParams layoutParams = LuckView.this.centerImage.getLayoutParams();
                    layoutParams.width = (int) (((float) i) * 0.24d);
                    layoutParams.height = (int) ((((float) i) * 0.24d * imageHeight) / imageWidth);
                    LuckView.this.centerImage.setLayoutParams(layoutParams);
                }
            });
        }
        super.onMeasure(makeMeasureSpec, makeMeasureSpec);
    }

    /**
     * Only non-null arrays and non-zero numbers are applied, so unset Builder fields leave the
     * pan's existing values in place. Position and angle reset to 0, so the next rotateTo counts
     * from the start.
     */
    public void setConfig(Builder builder) {
        if (builder.colors != null) {
            this.panView.setmColors(builder.colors);
        }
        if (builder.labels != null) {
            this.panView.setmDeses(builder.labels);
        }
        if (builder.changeImageRes != 0) {
            this.panView.setmHuanImgRes(builder.changeImageRes);
        }
        if (builder.icons != null) {
            this.panView.setmIcons(builder.icons);
        }
        if (builder.mainImageRes != 0) {
            this.panView.setmMainImgRes(builder.mainImageRes);
        }
        if (builder.type != 0) {
            this.panView.setmType(builder.type);
        }
        if (builder.typeNum != 0) {
            this.panView.setmTypeNum(builder.typeNum);
        }
        this.panView.currentPosition = 0;
        this.panView.currentAngle = 0.0f;
        this.panView.updateForNewConfig();
    }

    public void setLuckListener(LuckListener luckListener) {
        this.panView.setLuckListener(luckListener);
        this.listener = luckListener;
    }

    /**
     * Setters return the same builder for chaining. A field left null or 0 keeps the pan's current
     * setting in setConfig.
     */
    public static final class Builder {
        public final Integer changeImageRes = 0;
        public Integer[] colors;
        public List<Bitmap> icons;
        public String[] labels;
        public final Integer mainImageRes = 0;
        public int type = 0;
        public int typeNum = 0;

        public Builder colors(Integer[] colors) {
            this.colors = colors;
            return this;
        }

        public Builder labels(String[] labels) {
            this.labels = labels;
            return this;
        }

        public Builder icons(List<Bitmap> icons) {
            this.icons = icons;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder typeNum(int typeNum) {
            this.typeNum = typeNum;
            return this;
        }
    }
}
