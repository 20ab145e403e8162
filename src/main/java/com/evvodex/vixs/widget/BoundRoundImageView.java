/*
 * Draws the drawable's bitmap, stretched on each axis, into a rounded rectangle that sits inside a
 * rounded stroke border. Border width, colour and radius come from XML attributes or the setters,
 * and onDraw reads them on every pass. A bitmap drawable is used directly and a colour drawable is
 * rasterised to a bitmap of its bounds; any other drawable falls back to plain ImageView drawing.
 * The stroke is drawn first in view coordinates, then the canvas is shifted by the border width so
 * the content lands just inside it.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evvodex.vixs.R;

public class BoundRoundImageView extends AppCompatImageView {

    private float mBorderWidth = 1;
    private int mBorderColor = Color.parseColor("#E6E7EB");
    /**
     * The default depends on display density: 6 at density 3 gives 18.5 px.
     */
    private float mBorderRadius = dip2px(6);
    private RectF mRectBorder = new RectF();
    private RectF mRectBitmap = new RectF();
    private Paint mPaintBitmap = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mPaintBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BitmapShader mShader;
    private Bitmap mRawBitmap;
    private Matrix mMatrix = new Matrix();

    /**
     * The context-only constructor keeps the field defaults and reads no attributes.
     */
    public BoundRoundImageView(Context context) {
        super(context);
    }

    public BoundRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public BoundRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Each attribute falls back to the current field value, so unset ones keep the defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BoundRoundImageView);
        mBorderColor = typedArray.getColor(R.styleable.BoundRoundImageView_borderColor, mBorderColor);
        mBorderWidth = typedArray.getDimension(R.styleable.BoundRoundImageView_borderWidth, mBorderWidth);
        mBorderRadius = typedArray.getDimension(R.styleable.BoundRoundImageView_borderRadius, mBorderRadius);
        typedArray.recycle();
    }

    public void setBorderWidth(int borderWidth) {
        this.mBorderWidth = borderWidth;
    }

    public void setBorderColor(int mBorderColor) {
        this.mBorderColor = mBorderColor;
    }

    public void setBorderRadius(float mBorderRadius) {
        this.mBorderRadius = mBorderRadius;
    }

    private float dip2px(int dipValue) {
        return (dipValue * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap bitmap = getBitmap(getDrawable());
        if (bitmap == null) {
            super.onDraw(canvas);
            return;
        }

        int width = getWidth();
        int height = getHeight();

        float fullW = width; // 仅为方便书写
        float fullH = height;
        // Half the width locates the stroke's centre line; twice the width is what the content
        // loses across both sides.
        float half = mBorderWidth / 2f;
        float twice = mBorderWidth * 2f;

        // The shader is recreated only for a different bitmap object. A colour drawable yields a
        // fresh bitmap on every draw, so its shader is rebuilt each time.
        if (mShader == null || !bitmap.equals(mRawBitmap)) {
            mRawBitmap = bitmap;
            mShader = new BitmapShader(mRawBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }

        // 缩放 图片填充整个视口
        mMatrix.setScale((fullW - twice) / bitmap.getWidth(), (fullH - twice) / bitmap.getHeight());

        if (mShader != null) {
            mShader.setLocalMatrix(mMatrix);
        }

        mPaintBitmap.setShader(mShader);

        // 绘制描边与内容
        mPaintBorder.setStyle(Paint.Style.STROKE);
        mPaintBorder.setStrokeWidth(mBorderWidth);
        // A zero or negative width gets colour 0, which is fully transparent, so no border shows.
        mPaintBorder.setColor(mBorderWidth > 0 ? mBorderColor : 0);

        // 外描边矩形
        mRectBorder.set(half, half, fullW - half, fullH - half);
        // 内容矩形：位于描边内侧
        mRectBitmap.set(0, 0, fullW - twice, fullH - twice);

        // 圆角半径：内容半径小于外描边半径
        float rBorder = mBorderRadius - half > 0 ? (mBorderRadius - half) : 0;
        // The stroke is centred on its rect, so its outer edge keeps the full radius. For example,
        // radius 18.5 and width 1 give 18 for the stroke and 17.5 for the content, which follows
        // the stroke's inner curve.
        float rBitmap = mBorderRadius - mBorderWidth > 0 ? (mBorderRadius - mBorderWidth) : 0;

        // 先画描边（在画布未位移的坐标系下）
        canvas.drawRoundRect(mRectBorder, rBorder, rBorder, mPaintBorder);

        // 再画内容（整体平移到描边内）
        canvas.translate(mBorderWidth, mBorderWidth);
        // The content rect starts at 0,0, so after the translate it spans from the border width to
        // the size minus the border width, e.g. 1 to 99 in a 100 px view.
        canvas.drawRoundRect(mRectBitmap, rBitmap, rBitmap, mPaintBitmap);
    }

    /**
     * Returns null for anything other than a bitmap or colour drawable, which makes onDraw defer
     * to the superclass.
     */
    private Bitmap getBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof ColorDrawable) {
            Rect rect = drawable.getBounds();
            int w = rect.right - rect.left;
            int h = rect.bottom - rect.top;
            int color = ((ColorDrawable) drawable).getColor();
            // The bitmap is sized from the bounds ImageView set on the drawable and is filled with
            // the colour, including its alpha.
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
            return bitmap;
        } else {
            return null;
        }
    }
}
