/*
 * Holds the bitmaps and paints that draw a reader page, and applies theme colours and sizes
 * derived from the font size to those paints. The bgPaint, textPaint, tipPaint, titlePaint and
 * chapterPaint fields must be set before either apply method runs.
 */
package com.evvodex.vixs.bookreader.page;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import com.evvodex.common.utils.view.SizeUtil;

public class PagePaintParams {

    public int theme;

    public Bitmap batteryBitmap;
    public Bitmap batteryChargingBitmap;
    public Bitmap coverBitmap;

    public Bitmap bgBitmap;
    public Bitmap nightBgBitmap;

    public Paint bgPaint;

    // 正文内容画笔
    public TextPaint textPaint;
    // 标题画笔
    public TextPaint titlePaint;
    // 章节名称画笔
    public TextPaint chapterPaint;
    // 提示文字画笔
    public TextPaint tipPaint;

    /**
     * 应用主题色设置相关颜色
     *
     */
    public final void applyThemeColors(int theme) {
        // Only the background, body and tip paints are recoloured; the title and chapter paints
        // keep their colours.
        Paint bgPaint = this.bgPaint;


        //夜间模式
        if (theme == 4) {
            tipPaint.setColor(Color.parseColor("#8A8A8A"));
            textPaint.setColor(Color.parseColor("#C4C3C3"));
            bgPaint.setColor(Color.parseColor("#28292A"));
        } else {
            // Every theme value other than 4 shares this light palette.
            bgPaint.setColor(Color.WHITE);
            textPaint.setColor(Color.parseColor("#32343A"));
            tipPaint.setColor(Color.parseColor("#999BA1"));
        }
    }



    public final void applyTextSizes(int fontSize) {

        Paint titlePaint = this.titlePaint;
        // Sizes are offsets from one sp value: with fontSize 19, title is 19sp, chapter 20sp, body
        // 17sp and tips 16sp, each converted to pixels.
        titlePaint.setTextSize(SizeUtil.sp2px(fontSize));
        titlePaint.getTextSize();
        titlePaint.getTextSize();

        Paint chapterPaint = this.chapterPaint;
        chapterPaint.setTextSize(SizeUtil.sp2px((fontSize + 1)));
        chapterPaint.getTextSize();
        chapterPaint.getTextSize();

        Paint textPaint = this.textPaint;
        textPaint.setTextSize(SizeUtil.sp2px((fontSize - 2)));
        this.tipPaint.setTextSize(SizeUtil.sp2px((fontSize - 3)));
        textPaint.getTextSize();

    }
}
