/*
 * An image view that can tie its height to its width by a ratio and draws its picture as a rounded
 * rectangle inside an optional border. onMeasure applies the ratio. onDraw turns a bitmap or color
 * drawable into a shader, scales it to the area inside the border, then draws the border and the
 * image as round rects. Other drawable types fall back to normal ImageView drawing. The bitmap and
 * shader are cached between frames and rebuilt when the bitmap changes.
 */
package com.evvodex.common.widget;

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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.evvodex.common.R;
import com.evvodex.common.utils.view.SizeUtil;

public class CustomImageView extends AppCompatImageView {
    public float borderWidth = SizeUtil.dp2px(0);
    public int borderColor = Color.parseColor("#E6E7EB");
    public final float cornerRadius;

    public final RectF borderRect = new RectF();
    public final RectF imageRect = new RectF();

    public final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix shaderMatrix = new Matrix();
    public Bitmap bitmap;
    public BitmapShader shader;

    //比例 H:W
    public float ratio = 0f;

    public CustomImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomImageView);
        // Attributes are read by index into the CustomImageView styleable array. The corner radius
        // is read as an integer in dp and converted to pixels.
        ratio = typedArray.getFloat(2, 0);
        cornerRadius = SizeUtil.dp2px(typedArray.getInteger(3, 0));
        borderColor = typedArray.getColor(0, borderColor);
        borderWidth = typedArray.getDimension(1, borderWidth);
        typedArray.recycle();
    }

    /**
     * Takes effect at the next measure pass; this setter does not request one itself.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();

        Bitmap mBitmap = null;
        if (drawable instanceof BitmapDrawable) {
            mBitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof ColorDrawable) {
            // A color drawable becomes a bitmap the size of its bounds, filled with its color.
            Rect rect = drawable.getBounds();
            int width = rect.right - rect.left;
            int height = rect.bottom - rect.top;
            int color = ((ColorDrawable) drawable).getColor();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas colorCanvas = new Canvas(bitmap);
            colorCanvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
            mBitmap = bitmap;
        }

        if (mBitmap != null) {
            int width = getWidth();
            int height = getHeight();
            float halfBorderWidth = borderWidth / 2f;
            float doubleBorderWidth = borderWidth * 2;

            // The shader is built on the first draw and again whenever the drawable's bitmap
            // differs from the cached one.
            if (shader == null || !mBitmap.equals(bitmap)) {
                bitmap = mBitmap;
                shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }

            if (shader != null) {
                // Stretches the bitmap to the inner area without keeping its aspect. For example,
                // a 100x100 view with a 4 px border and a 50x50 bitmap scales by 92/50 = 1.84 on
                // each axis.
                shaderMatrix.setScale((width - doubleBorderWidth) / mBitmap.getWidth(), (height - doubleBorderWidth) / mBitmap.getHeight());
                shader.setLocalMatrix(shaderMatrix);
            }

            imagePaint.setShader(shader);

            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            // With no border width the stroke is transparent, so nothing visible is drawn for it.
            borderPaint.setColor(borderWidth > 0 ? borderColor : Color.TRANSPARENT);

            // A stroke is centered on its path, so the rect is inset by half the width to keep the
            // whole border inside the view.
            borderRect.set(halfBorderWidth, halfBorderWidth, width - halfBorderWidth, height - halfBorderWidth);
            imageRect.set(0f, 0f, width - doubleBorderWidth, height - doubleBorderWidth);

            // Both radii shrink with the border and are floored at 0. For example, cornerRadius 12
            // with a 4 px border gives a border path radius of 10 and an image radius of 8.
            float borderRadius = cornerRadius - halfBorderWidth > 0 ? cornerRadius - halfBorderWidth : 0;
            float imageRadius = cornerRadius - borderWidth > 0 ? cornerRadius - borderWidth : 0;

            canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint);
            // Moves the origin so that imageRect, which starts at 0,0, lands inside the border.
            canvas.translate(borderWidth, borderWidth);
            canvas.drawRoundRect(imageRect, imageRadius, imageRadius, imagePaint);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width size is read. With a ratio, the height becomes width × ratio rounded to
        // the nearest pixel (300 px with ratio 0.75 gives 225), and both specs are forced to
        // EXACTLY.
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if (ratio != 0) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(specSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) (specSize * (ratio) + 0.5f), MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
