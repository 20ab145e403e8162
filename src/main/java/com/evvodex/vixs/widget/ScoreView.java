/*
 * Draws a five-star rating bar and lets the user pick a score by touching a star. onSizeChanged
 * splits the width into five equal slots. onDraw paints five unselected stars centred in those
 * slots, records the centres in starPoints, and then overlays selected stars up to the current
 * score. onTouchEvent hit-tests touches against the recorded centres, updates the score and asks
 * for a redraw, and notifies the OnStarListener when the finger lifts. The setters swap bitmaps,
 * scale or score and schedule a redraw.
 */
package com.evvodex.vixs.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.evvodex.vixs.R;

import java.util.ArrayList;

public class ScoreView extends View {
    public int starGap;//间隙
    public int centerY;//中心点的y坐标
    public int centerX;//中心点的x坐标
    /**
     * Holds the five star centres, left to right, which onDraw adds; onTouchEvent reads indices 0
     * to 4, so it needs a completed draw first.
     */
    public final ArrayList<StarPoint> starPoints = new ArrayList<>();//中心点坐标
    public int showStarNum = 0;//控件展示的整型分数
    public int starNum = 0;//控件记录的整型分数
    public final float halfStarWidth, halfStarHeight;//半个星星的宽高
    public float scalePercent = 1f;//默认图片放大倍数
    public boolean selectEnabled = true;//是否允许设置选择分数
    public final Paint paint = new Paint();//画笔
    public Bitmap selectStarBit = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_select_star_bit);//选中状态的图片
    public Bitmap defaultStarBit = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_default_star_bit);//默认状态的图片
    public final Matrix starMatrix, tempMatrix;//绘制星星用的矩阵
    public OnStarListener starListener;//选星监听

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        // Both halves come from the default bitmap at construction, while scalePercent is still 1;
        // they set the drawing offset and the touch hit box around each centre.
        halfStarWidth = defaultStarBit.getWidth() * scalePercent / 2;
        halfStarHeight = defaultStarBit.getHeight() * scalePercent / 2;
        starMatrix = new Matrix();
        tempMatrix = new Matrix();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The first centre sits four gaps left of the middle; width 500 gives starGap 50 and
        // centerX 250, so the centres fall at 50, 150, 250, 350 and 450.
        int drawStartCx = centerX - starGap * 4;
        for (int i = 0; i < 5; i++) {
            starMatrix.reset();
            // Scaling first and translating after puts the scaled bitmap's top-left half a star up
            // and to the left of the centre.
            starMatrix.postScale(scalePercent, scalePercent);
            starMatrix.postTranslate(drawStartCx - halfStarWidth, centerY - halfStarHeight);
            canvas.drawBitmap(defaultStarBit, starMatrix, paint);
            // Only the first draws add centres, which keeps the list at five.
            if (starPoints.size() < 5) {
                StarPoint sp = new StarPoint();
                sp.posX = drawStartCx;
                sp.posY = centerY;
                starPoints.add(sp);
            }
            drawStartCx += starGap * 2;
        }

        // A nonzero showStarNum, from the latest touch or setShowStarNum, is drawn; if a touch
        // missed every star it is 0, and the last hit score in starNum is drawn instead.
        if (showStarNum != 0) {
            if (showStarNum <= 4) {
                drawStars(canvas, selectStarBit, showStarNum);
            } else {
                drawStars(canvas, selectStarBit, showStarNum);
            }
        } else {
            if (starNum <= 4) {
                drawStars(canvas, selectStarBit, starNum);
            } else {
                drawStars(canvas, selectStarBit, starNum);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each star owns one fifth of the width and starGap is half a slot, so a step of 2 *
        // starGap moves one slot.
        starGap = w / 5 / 2;
        centerX = w / 2;
        centerY = h / 2;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float tx = event.getX();
                float ty = event.getY();
                int starCount = 0;
                // Each box is a star centre plus or minus half its width and height, tested from
                // the first star on; a point between stars matches none and leaves starCount at 0.
                if (tx >= (starPoints.get(0).posX - halfStarWidth) && tx <= (starPoints.get(0).posX + halfStarWidth)
                        && ty >= (starPoints.get(0).posY - halfStarHeight) && ty <= (starPoints.get(0).posY + halfStarHeight)) {
                    starCount = 1;
                    starNum = 1;
                } else if (tx >= (starPoints.get(1).posX - halfStarWidth) && tx <= (starPoints.get(1).posX + halfStarWidth)
                        && ty >= (starPoints.get(1).posY - halfStarHeight) && ty <= (starPoints.get(1).posY + halfStarHeight)) {
                    starCount = 2;
                    starNum = 2;
                } else if (tx >= (starPoints.get(2).posX - halfStarWidth) && tx <= (starPoints.get(2).posX + halfStarWidth)
                        && ty >= (starPoints.get(2).posY - halfStarHeight) && ty <= (starPoints.get(2).posY + halfStarHeight)) {
                    starCount = 3;
                    starNum = 3;
                } else if (tx >= (starPoints.get(3).posX - halfStarWidth) && tx <= (starPoints.get(3).posX + halfStarWidth)
                        && ty >= (starPoints.get(3).posY - halfStarHeight) && ty <= (starPoints.get(3).posY + halfStarHeight)) {
                    starCount = 4;
                    starNum = 4;
                } else if (tx >= (starPoints.get(4).posX - halfStarWidth) && tx <= (starPoints.get(4).posX + halfStarWidth)
                        && ty >= (starPoints.get(4).posY - halfStarHeight) && ty <= (starPoints.get(4).posY + halfStarHeight)) {
                    starCount = 5;
                    starNum = 5;
                }

                // A miss sets showStarNum to 0 but keeps starNum, so the view falls back to the
                // last chosen score; only a hit redraws.
                showStarNum = starCount;
                if (starCount > 0) {
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Fires only once some score exists, from a touch or from setShowStarNum.
                if (starListener != null && starNum != 0) {
                    starListener.onStarSelected();
                }
                break;
        }

        // Returning true claims the gesture, so this view keeps getting the MOVE and UP events.
        return true;
    }

    public final void drawStars(Canvas canvas, Bitmap starBit, int starCount) {
        // With selection off, only the unselected stars from onDraw show, whatever the score.
        if (!selectEnabled) {
            return;
        }
        int drawStartCx = centerX - starGap * 4;
        for (int i = 0; i < starCount; i++) {
            tempMatrix.reset();
            tempMatrix.postScale(scalePercent, scalePercent);
            tempMatrix.postTranslate(drawStartCx - halfStarWidth, centerY - halfStarHeight);
            canvas.drawBitmap(starBit, tempMatrix, paint);
            drawStartCx += starGap * 2;
        }
    }

    public void setScalePercent(float scalePercent) {
        this.scalePercent = scalePercent;
        // postInvalidate schedules the redraw and may be called off the UI thread.
        postInvalidate();
    }

    public void setDefaultStarBit(int starBitId) {
        this.defaultStarBit = BitmapFactory.decodeResource(getResources(), starBitId);
        postInvalidate();
    }

    public void setSelectStarBit(int selectStarBitId) {
        this.selectStarBit = BitmapFactory.decodeResource(getResources(), selectStarBitId);
        postInvalidate();
    }

    public void setShowStarNum(int showStarNum) {
        // Setting both counters keeps the drawn score equal to what getStarNum reports.
        this.showStarNum = showStarNum;
        this.starNum = showStarNum;
        postInvalidate();
    }

    public void setSelect(boolean selectBool) {
        // No redraw is requested; the flag takes effect on the next draw.
        this.selectEnabled = selectBool;
    }

    public int getStarNum() {
        return starNum;
    }

    public interface OnStarListener {
        void onStarSelected();
    }

    public void setOnStarListener(OnStarListener listener) {
        this.starListener = listener;
    }

    public class StarPoint {
        public float posX;
        public float posY;
    }
}
