/*
 * Declares the setters a rounded view offers: one radius for every corner, radii per side, per
 * corner or all four at once, plus stroke width and colour set apart or together.
 */
package com.evvodex.vixs.widget;

/**
 * The corner-radius and stroke setters of a rounded view.
 */
public interface RoundMethodInterface {
    void setRadius(float radius);

    /**
     * Corners run clockwise from top left.
     */
    void setRadius(float radiusTopLeft, float radiusTopRight, float radiusBottomRight, float radiusBottomLeft);

    void setRadiusLeft(float radiusLeft);

    void setRadiusRight(float radiusRight);

    void setRadiusTop(float radiusTop);

    void setRadiusBottom(float radiusBottom);

    void setRadiusTopLeft(float radiusTopLeft);

    void setRadiusTopRight(float radiusTopRight);

    void setRadiusBottomLeft(float radiusBottomLeft);

    void setRadiusBottomRight(float radiusBottomRight);

    void setStrokeWidth(float width);

    void setStrokeColor(int color);

    void setStrokeWidthColor(float width, int color);
}
