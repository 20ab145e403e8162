/*
 * Image view whose corner radii and border stroke are managed by a helper object. Every
 * constructor ends in the three-argument one, which hands the helper the context, the attributes
 * and the view itself. Size changes are passed on with the new width and height. Each draw is
 * wrapped so that the helper works on the canvas both before and after the image is drawn. Every
 * radius and stroke setter only forwards its arguments to the helper.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundBorderImageView extends AppCompatImageView implements RoundMethodInterface {
    /**
     * Created at declaration, so it already exists when the constructor calls init on it.
     */
    private RoundHelper mHelper = new RoundHelper();

    public RoundBorderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shorter constructors both end here, so init runs once per instance, with this given
        // as the owning view.
        mHelper.init(context, attrs,this);
    }

    public RoundBorderImageView(Context context) {
        this(context, null);
    }

    public RoundBorderImageView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr -1; when reached from the one-argument constructor, attrs is
        // null.
        this(context, attrs,-1);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs after the base class has taken the new size, and only width and height are handed
        // on.
        mHelper.onSizeChanged(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // Order matters: preDraw gets the canvas before the image and background are drawn, and
        // whatever drawPath draws lands on top of them.
        mHelper.preDraw(canvas);
        super.draw(canvas);
        mHelper.drawPath(canvas);
    }

    @Override
    public void setRadius(float radius) {
        mHelper.setRadius(radius);
    }

    @Override
    public void setRadius(float radiusTopLeft, float radiusTopRight, float radiusBottomRight, float radiusBottomLeft) {
        mHelper.setRadius(radiusTopLeft,radiusTopRight,radiusBottomRight,radiusBottomLeft);
    }

    @Override
    public void setRadiusLeft(float radiusLeft) {
        mHelper.setRadiusLeft(radiusLeft);
    }

    @Override
    public void setRadiusRight(float radiusRight) {
        mHelper.setRadiusRight(radiusRight);
    }

    @Override
    public void setRadiusTop(float radiusTop) {
        mHelper.setRadiusTop(radiusTop);
    }

    @Override
    public void setRadiusBottom(float radiusBottom) {
        mHelper.setRadiusBottom(radiusBottom);
    }

    @Override
    public void setRadiusTopLeft(float radiusTopLeft) {
        mHelper.setRadiusTopLeft(radiusTopLeft);
    }

    @Override
    public void setRadiusTopRight(float radiusTopRight) {
        mHelper.setRadiusTopRight(radiusTopRight);
    }

    @Override
    public void setRadiusBottomLeft(float radiusBottomLeft) {
        mHelper.setRadiusBottomLeft(radiusBottomLeft);
    }

    @Override
    public void setRadiusBottomRight(float radiusBottomRight) {
        mHelper.setRadiusBottomRight(radiusBottomRight);
    }

    @Override
    public void setStrokeWidth(float width) {
        mHelper.setStrokeWidth(width);
    }

    @Override
    public void setStrokeColor(int color) {
        mHelper.setStrokeColor(color);
    }

    @Override
    public void setStrokeWidthColor(float width, int color) {
        mHelper.setStrokeWidthColor(width,color);
    }
}
