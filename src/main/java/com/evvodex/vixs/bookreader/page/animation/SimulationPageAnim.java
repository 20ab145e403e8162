package com.evvodex.vixs.bookreader.page.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Paper fold: turning forward, the corner under the finger folds over along the line halfway
 * between the corner and the touch point, showing the next page below and the back of the flap
 * on top; turning back, the previous page comes in from the left. The paints, paths, points and
 * shadows are set by the page view before the first frame.
 */
public class SimulationPageAnim extends HorizonPageAnim {
    public int cornerX, cornerY;
    public PointF startPoint1, controlPoint1, vertexPoint1, endPoint1;
    public PointF startPoint2, controlPoint2, vertexPoint2, endPoint2;
    public float[] matrixValues;
    public Path frontPath, backPath;
    public float diagonal;
    public Paint fillPaint;
    public GradientDrawable backShadowRL, backShadowLR;
    public int[] folderShadowColors;
    public GradientDrawable folderShadowRL, folderShadowLR;
    public int[] frontShadowColors;
    public GradientDrawable frontShadowLR, frontShadowRL, frontShadowTB, frontShadowBT;
    public ColorMatrixColorFilter colorFilter;
    public Matrix matrix;

    public SimulationPageAnim(View view, int w, int h) {
        super(view, w, h);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        if (isAnimating) {
            nextBitmap = currentBitmap.copy(Bitmap.Config.RGB_565, true);
            canvas.drawBitmap(currentBitmap, 0, 0, null);
        } else {
            canvas.drawBitmap(nextBitmap, 0, 0, null);
        }
    }

    @Override
    public void drawMove(Canvas canvas) {
        if (direction != Direction.NEXT) {
            int left = (int) Math.min(0, Math.max(0, touchX - startX) - screenWidth);
            canvas.drawBitmap(currentBitmap, 0, 0, null);
            canvas.drawBitmap(nextBitmap, left, 0, null);
            return;
        }
        // The fold takes the corner on the finger's side of the right edge.
        cornerX = screenWidth;
        cornerY = startY < screenHeight / 2f ? 0 : screenHeight;
        float nx = touchX - cornerX;
        float ny = touchY - cornerY;
        float length = (float) Math.hypot(nx, ny);
        if (length < 1) {
            canvas.drawBitmap(currentBitmap, 0, 0, null);
            return;
        }
        nx /= length;
        ny /= length;
        // The fold line is n.p = c through the midpoint of the corner and the touch point.
        vertexPoint1.set((cornerX + touchX) / 2f, (cornerY + touchY) / 2f);
        float c = nx * vertexPoint1.x + ny * vertexPoint1.y;

        List<PointF> page = new ArrayList<>();
        page.add(new PointF(0, 0));
        page.add(new PointF(screenWidth, 0));
        page.add(new PointF(screenWidth, screenHeight));
        page.add(new PointF(0, screenHeight));
        toPath(frontPath, clip(page, nx, ny, c, true));
        toPath(backPath, clip(page, nx, ny, c, false));

        // Reflection across the fold line.
        matrixValues[0] = 1 - 2 * nx * nx;
        matrixValues[1] = -2 * nx * ny;
        matrixValues[2] = 2 * c * nx;
        matrixValues[3] = -2 * nx * ny;
        matrixValues[4] = 1 - 2 * ny * ny;
        matrixValues[5] = 2 * c * ny;
        matrix.setValues(matrixValues);
        backPath.transform(matrix);

        canvas.drawBitmap(nextBitmap, 0, 0, null);

        canvas.save();
        canvas.clipPath(frontPath);
        canvas.drawBitmap(currentBitmap, 0, 0, null);
        canvas.restore();

        // The back of the flap: the page mirrored, paler under the paper's colour.
        canvas.save();
        canvas.clipPath(backPath);
        fillPaint.setColor(currentBitmap.getPixel(0, 0));
        canvas.drawPaint(fillPaint);
        fillPaint.setColorFilter(colorFilter);
        fillPaint.setAlpha(60);
        canvas.drawBitmap(currentBitmap, matrix, fillPaint);
        fillPaint.setAlpha(255);
        fillPaint.setColorFilter(null);
        canvas.restore();
    }

    /**
     * The part of the polygon on one side of the line n.p = c (the side away from the corner when
     * front is set).
     */
    public static List<PointF> clip(List<PointF> polygon, float nx, float ny, float c, boolean front) {
        List<PointF> out = new ArrayList<>();
        int size = polygon.size();
        for (int i = 0; i < size; i++) {
            PointF a = polygon.get(i);
            PointF b = polygon.get((i + 1) % size);
            float da = nx * a.x + ny * a.y - c;
            float db = nx * b.x + ny * b.y - c;
            boolean ina = front ? da >= 0 : da < 0;
            boolean inb = front ? db >= 0 : db < 0;
            if (ina) {
                out.add(a);
            }
            if (ina != inb) {
                float t = da / (da - db);
                out.add(new PointF(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t));
            }
        }
        return out;
    }

    public static void toPath(Path path, List<PointF> points) {
        path.reset();
        for (int i = 0; i < points.size(); i++) {
            PointF p = points.get(i);
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        path.close();
    }
}
