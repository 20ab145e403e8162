package com.zhpan.indicator.option;

/**
 * Stand-in for the indicator's options (com.zhpan.indicator.option.IndicatorOptions): slider
 * sizes (px), gap and colours, the page count and the current page.
 */
public class IndicatorOptions {
    public float normalSliderWidth;
    public float checkedSliderWidth;
    /** 0 draws round dots as high as they are wide. */
    public float sliderHeight;
    public float sliderGap;
    public int normalSliderColor = 0x8CFFFFFF;
    public int checkedSliderColor = 0xFFFFFFFF;
    public int pageSize;
    public int currentPosition;

    public IndicatorOptions(float density) {
        normalSliderWidth = 8 * density;
        checkedSliderWidth = 8 * density;
        sliderGap = 8 * density;
    }

    public void setSliderWidth(float normalSliderWidth, float checkedSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
        this.checkedSliderWidth = checkedSliderWidth;
    }

    public void setSliderColor(int normalSliderColor, int checkedSliderColor) {
        this.normalSliderColor = normalSliderColor;
        this.checkedSliderColor = checkedSliderColor;
    }
}
