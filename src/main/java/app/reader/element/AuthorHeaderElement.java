/*
 * Draws an author's note card on a reader page: a rounded background, four corner images chosen by
 * night mode, the pen name beside the bottom-left image, and the pre-split text lines. Drawing
 * happens in a space shifted by style.topMargin horizontally and topY vertically. In that space
 * the card spans width style.marginBottom and height bottomY. save and restore keep the shift from
 * reaching later drawing.
 */
package app.reader.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.evvodex.vixs.bookreader.page.bean.AuthorMsgBean;

import app.reader.page.PageStyle;

import d.a0.AppHelper;

import java.util.List;

/**
 * 作者信息元素
 */
public class AuthorHeaderElement extends PageElement {
    public static final int LEFT_PADDING = AppHelper.dp2px(18.0F);
    public static final int TITLE_TOP = AppHelper.dp2px(51.0F);
    public static final int TEXT_TOP = AppHelper.dp2px(60.0F);

    public AuthorMsgBean authorMsg;
    public List<String> lines;
    public float bottomY, topY;

    public AuthorHeaderElement(AuthorMsgBean authorMsg, List<String> lines, float bottomY, float topY) {
        this.authorMsg = authorMsg;
        this.lines = lines;
        this.bottomY = bottomY;
        this.topY = topY;
    }

    @Override
    public void draw(Canvas canvas, PageStyle style, boolean isTitle) {
        canvas.save();
        canvas.translate(style.topMargin, topY);

        //背景
        float roundRadius = AppHelper.dp2px(8.0F);
        // The card is drawn from the shifted origin, so its right edge is at style.marginBottom
        // and its bottom at bottomY.
        canvas.drawRoundRect(0, 0, style.marginBottom, bottomY, roundRadius, roundRadius, style.fillPaint);

        //左上角图标
        float top = AppHelper.dp2px(17.0F);
        int width = AppHelper.dp2px(19.0F);
        int height = AppHelper.dp2px(17.0F);
        RectF eyeRect = new RectF(LEFT_PADDING, top, LEFT_PADDING + width, top + height);
        Bitmap eyeBitmap = style.nightMode ? style.lightBitmap : style.eyeBitmap;
        canvas.drawBitmap(eyeBitmap, null, eyeRect, null);

        //右下角图标
        float padding = AppHelper.dp2px(26.0F);
        // The right edge sits LEFT_PADDING in from the card's edge, and the bottom sits 26 dp
        // above bottomY. For example, with marginBottom 1000 px, LEFT_PADDING 54 px and width 57
        // px, the image spans x 889 to 946.
        RectF sunRect = new RectF(style.marginBottom - LEFT_PADDING - width,
                bottomY - padding - height,
                style.marginBottom - LEFT_PADDING,
                bottomY - padding);
        Bitmap sunBitmap = style.nightMode ? style.dotBitmap : style.darkBitmap;
        canvas.drawBitmap(sunBitmap, null, sunRect, null);

        //右上角图标
        int batteryWidth = AppHelper.dp2px(64.0F);
        int batteryHeight = AppHelper.dp2px(48.0F);
        // This image is flush with the card's top-right corner, with no padding.
        RectF batteryRect = new RectF(style.marginBottom - batteryWidth, 0, style.marginBottom, batteryHeight);
        Bitmap battteryBitmap = style.nightMode ? style.batteryEmptyBitmap : style.batteryBitmap;
        canvas.drawBitmap(battteryBitmap, null, batteryRect, null);

        //左下角图片，为空时使用默认图
        float ruleY = bottomY - AppHelper.dp2px(21.0F);
        float backWidth = AppHelper.dp2px(28.0F);
        RectF backRect = new RectF(LEFT_PADDING, ruleY - backWidth, LEFT_PADDING + backWidth, ruleY);
        if (style.backgroundBitmap != null) {
            canvas.drawBitmap(style.backgroundBitmap, null, backRect, null);
        } else {
            canvas.drawBitmap(style.backBitmap, null, backRect, null);
        }

        if (!TextUtils.isEmpty(authorMsg.getAuthor_penname())) {
            //作者笔名
            float baseLine = ruleY - (backWidth / 2) - ((style.footerPaint.ascent() + style.footerPaint.descent()) / 2);
            // Leaves room for both side paddings plus 73 dp more; longer pen names are cut with an
            // ellipsis at the end.
            int maxWidth = style.marginBottom - (2 * LEFT_PADDING) - AppHelper.dp2px(73.0F);
            String author = TextUtils.ellipsize(authorMsg.getAuthor_penname(), style.footerPaint, maxWidth, TextUtils.TruncateAt.END).toString();
            canvas.drawText(author, AppHelper.dp2px(36.0F) + LEFT_PADDING, baseLine, style.footerPaint);
        }

        //内容
        Paint.FontMetrics fontMetrics = style.contentPaint.getFontMetrics();
        float lineHeight = style.lineHeight;
        float paragraphHeight = style.paragraphSpacing;
        // FontMetrics.top is negative, so subtracting it puts the first baseline low enough that
        // the tallest glyph starts at TITLE_TOP.
        float baseLine = TITLE_TOP - fontMetrics.top;
        for (String line : lines) {
            canvas.drawText(line, LEFT_PADDING, baseLine, style.contentPaint);//绘制内容
            // Net effect: a "\r" line advances only by bottomPadding, while every other
            // line, "\n" included, advances lineHeight + paragraphHeight.
            if (line.equals("\r")){
                baseLine = baseLine - (lineHeight + paragraphHeight) + style.bottomPadding;
            }
            if (line.equals("\n")){
                baseLine = baseLine + lineHeight + paragraphHeight;
            }else {
                baseLine = baseLine + lineHeight + paragraphHeight;
            }

        }

        canvas.restore();
    }
}
