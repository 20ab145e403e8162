/*
 * Keeps the image in matrix mode and, after each measure, scales the drawable uniformly to cover
 * the padded area. If the drawable is relatively taller than the view, it fills the width and pins
 * the bottom, cropping the top; otherwise it fills the height and centres horizontally, cropping
 * both sides.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class BottomCropImageView extends AppCompatImageView {
    private Matrix mMatrix = new Matrix();

    public BottomCropImageView(@NonNull Context context) {
        super(context);
        init();
    }

    public BottomCropImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomCropImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 设置为自定义模式
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getDrawable() == null || getScaleType() != ScaleType.MATRIX) {
            return;
        }

        int dWidth = getDrawable().getIntrinsicWidth();
        int dHeight = getDrawable().getIntrinsicHeight();

        // Drawables with no intrinsic size, such as a colour reporting -1, get no matrix.
        if (dWidth <= 0 || dHeight <= 0) {
            return;
        }

        // The matrix is reset first because postScale and postTranslate compose onto whatever it
        // holds from the previous measure.
        mMatrix.reset();

        // 可用宽高（去掉 padding）
        int availableWidth = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
        int availableHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        float scale;
        float dx = 0;
        float dy = 0;

        // 宽度受限：宽度填满，底部对齐
        if (dWidth * availableHeight < availableWidth * dHeight) {
            scale = (float) availableWidth / (float) dWidth;
            dx = 0;
            dy = availableHeight - dHeight * scale;   // 底部对齐
        }
        // 高度受限：高度填满，左右居中
        else {
            // Equal aspect ratios also land here. A 200x100 drawable in 300x300 scales by 3 to a
            // width of 600, and dx -150 trims 150 from each side.
            scale = (float) availableHeight / (float) dHeight;
            dx = (availableWidth - dWidth * scale) * 0.5f;
            dy = 0;
        }

        // 缩放 + 平移
        mMatrix.postScale(scale, scale);
        mMatrix.postTranslate(dx, dy);

        setImageMatrix(mMatrix);
    }
}
