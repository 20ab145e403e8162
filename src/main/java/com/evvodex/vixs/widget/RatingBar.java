/*
 * Shows a horizontal row of star ImageViews whose drawables reflect a float rating, and lets taps
 * change that rating. The constructor reads size, margin, rating, step, count, drawables and
 * clickability from XML attributes. It then builds starCount stars, each with a click handler, and
 * calls setStar to paint the starting rating. Taps and outside callers both go through setStar,
 * which notifies the listener and repaints every star. The rating field is the shared state the
 * click handler reads to choose the next value.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evvodex.vixs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;


import java.math.BigDecimal;

public class RatingBar extends LinearLayout {

    public Drawable emptyDrawable;

    public Drawable fillDrawable;

    public Drawable halfDrawable;

    /**
     * Side length in pixels of each square star; rounded when the star views are built.
     */
    public float starSize;

    /**
     * Left and right margin in pixels on each star, so two neighbouring stars sit 2 × starMargin
     * apart.
     */
    public float starMargin;

    /**
     * Last value passed to setStar; the click handler reads it to find the highest lit star.
     */
    public float rating;

    public int starCount;

    /**
     * Gate checked on every tap; setClickable keeps it in step with the view's own flag.
     */
    public boolean clickable;

    /**
     * With Full, tapping the highest lit star does nothing; with Half, that tap toggles it between
     * a half star and a whole star.
     */
    public StepSize stepSize;

    public RatingBar.OnRatingChangeListener listener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);

        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);

        // The defaults 20 and 10 are returned as raw pixels, not dp. rating defaults to 1 and step
        // defaults to 1 (Full).
        starSize = attrsArray.getDimension(R.styleable.RatingBar_rbStarImageSize, 20);
        starMargin = attrsArray.getDimension(R.styleable.RatingBar_rbStarPadding, 10);
        rating = attrsArray.getFloat(R.styleable.RatingBar_rbRating, 1);
        int step = attrsArray.getInt(R.styleable.RatingBar_rbStepSize, 1);
        // fromStep accepts only 0 or 1, so any other attribute value makes the constructor throw
        // IllegalArgumentException.
        stepSize = StepSize.fromStep(step);

        starCount = attrsArray.getInteger(R.styleable.RatingBar_rbStarCount, 5);

        emptyDrawable = attrsArray.getDrawable(R.styleable.RatingBar_rbStarEmpty);
        fillDrawable = attrsArray.getDrawable(R.styleable.RatingBar_rbStarFill);
        halfDrawable = attrsArray.getDrawable(R.styleable.RatingBar_rbStarHalf);

        clickable = attrsArray.getBoolean(R.styleable.RatingBar_rbClickable, true);

        attrsArray.recycle();

        // The stars are added in order, so indexOfChild(v) in each handler is that star's
        // zero-based position.
        for (int i = 0; i < starCount; ++i) {
            final ImageView star = getStarImageView();
            star.setImageDrawable(emptyDrawable);
            star.setOnClickListener(new OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickable) {
                        // index ends as the position of the highest lit star: 3.0 gives 3, then
                        // minus one for a whole value, so 2; 2.5 gives 2, the half star itself.
                        int index = (int) rating;
                        // Subtracting BigDecimals built from the decimal strings keeps the
                        // fraction exact, so 2.0 yields exactly 0 and 2.5 exactly 0.5.
                        if (new BigDecimal(Float.toString(rating)).subtract(new BigDecimal(Integer.toString(index))).floatValue() == 0)
                            index--;
                        if (indexOfChild(v) > index) //大于点击小星，无论是什么状态，都改成整满星
                            setStar(indexOfChild(v) + 1);
                        else if (indexOfChild(v) == index) {//等于当前星：步长为整星时不处理，半星改成整星，否则改成半星
                            if (stepSize == StepSize.Full) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }

                            // star is the same view as v. Its current drawable is compared with
                            // halfDrawable by constant state, so with rating 2.5 a tap on star 2
                            // gives 3, while a full star 2 drops to 2.5.
                            if (star.getDrawable().getCurrent().getConstantState().equals(halfDrawable.getConstantState()))
                                setStar(indexOfChild(v) + 1);
                            else
                                setStar(indexOfChild(v) + 0.5f);
                        } else
                            setStar(indexOfChild(v) + 1);
                    }
                    // The tracking call runs on every path out of the handler, including the early
                    // Full-step return above.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            addView(star);
        }

        setStar(rating);
    }

    /**
     * Builds one star as a square of starSize pixels with horizontal margins, starting with the
     * empty drawable.
     */
    private ImageView getStarImageView() {
        ImageView v = new ImageView(getContext());

        LayoutParams layoutParams = new LayoutParams(Math.round(this.starSize), Math.round(this.starSize));
        layoutParams.setMargins(Math.round(this.starMargin), 0, Math.round(this.starMargin), 0);
        v.setLayoutParams(layoutParams);
        v.setAdjustViewBounds(true);
        v.setScaleType(ImageView.ScaleType.CENTER_CROP);
        v.setImageDrawable(emptyDrawable);
        v.setMinimumWidth(10);
        v.setMaxHeight(10);
        return v;
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Stores the flag the click handler checks. The handlers sit on the child stars, so this
        // view's own clickable state alone would not stop taps.
        this.clickable = clickable;
    }

    public void setOnRatingChangeListener(RatingBar.OnRatingChangeListener l) {
        this.listener = l;
    }

    /**
     * A non-null listener hears the new rating first. Rating must stay in 0..starCount; a child
     * past the last star is null.
     */
    public void setStar(float rating) {
        if (listener != null) {
            listener.onRatingChanged(rating);
        }
        this.rating = rating;
        // Example with starCount 5 and rating 2.5: stars 0 and 1 fill, stars 2 to 4 go empty, then
        // star 2 is overwritten with the half drawable.
        int intPart = (int) rating;
        float decimalPart = new BigDecimal(Float.toString(rating)).subtract(new BigDecimal(Integer.toString(intPart))).floatValue();
        for (int i = 0; i < intPart; ++i)
            ((ImageView) getChildAt(i)).setImageDrawable(fillDrawable);
        for (int i = intPart; i < starCount; ++i)
            ((ImageView) getChildAt(i)).setImageDrawable(emptyDrawable);

        // Any positive fraction shows a half star, so 2.2 and 2.8 look the same as 2.5.
        if (decimalPart > 0)
            ((ImageView) getChildAt(intPart)).setImageDrawable(halfDrawable);
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.emptyDrawable = starEmptyDrawable;
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.fillDrawable = starFillDrawable;
    }

    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.halfDrawable = starHalfDrawable;
    }

    public void setStarImageSize(float starImageSize) {
        this.starSize = starImageSize;
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    public enum StepSize {
        Half(0),
        Full(1);

        public int step;

        StepSize(int step) {
            this.step = step;
        }

        /**
         * Linear search over the two constants: 0 maps to Half and 1 maps to Full.
         */
        public static StepSize fromStep(int step) {
            for (StepSize i : values()) {
                if (i.step == step)
                    return i;
            }
            throw new IllegalArgumentException();
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(float rating);
    }
}
