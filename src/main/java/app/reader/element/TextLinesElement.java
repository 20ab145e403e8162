/*
 * Draws a block of text lines: the first headLineCount lines in boldTitlePaint, then the rest in
 * titlePaint, moving a baseline down the page. The starting baseline depends on isFirst and on
 * whether head lines exist. getLineCount reports maxLines, which is -1 unless set.
 */
package app.reader.element;

import android.graphics.Canvas;
import android.text.TextUtils;

import app.reader.page.PageStyle;

import java.util.List;

/**
 * 多行文字元素：先绘制加粗的标题行，再绘制正文行。
 */
public class TextLinesElement extends PageElement {
    public int headLineCount;

    public List<String> lines;

    public int maxLines = -1;

    /**
     * On a chapter's last page, the height its lines take.
     */
    public int usedHeight;

    public TextLinesElement() {
    }

    @Override
    public void draw(Canvas canvas, PageStyle p, boolean isFirst) {
        if(lines==null)return;
        // Starts from p.style. For a first element it subtracts the bold text size when there are
        // head lines, or else the body descent. Otherwise it adds p.bottomMargin minus the font's
        // top metric, which is negative, so the baseline moves down by the full ascent.
        float top = p.style + (isFirst
                ? -( headLineCount > 0 ?p.boldTitlePaint.getTextSize():p.titlePaint.getFontMetrics().descent)
                : p.bottomMargin - ( headLineCount > 0 ? p.boldTitlePaint.getFontMetrics().top : p.titlePaint.getFontMetrics().top));
        float left = p.topMargin;
        for (int idx = 0; idx < headLineCount; idx++) {//绘制加粗的标题
            String line = lines.get(idx);
            // The first head line gets extra contentSpacing. Each later step is the bold size plus
            // titleSpacing, or plus contentSpacing after the last head line; with size 48,
            // titleSpacing 10 and contentSpacing 30, two head lines step 58 then 78.
            if (idx == 0) top += p.contentSpacing;
            canvas.drawText(line, left, top, p.boldTitlePaint);
            top += (int) p.boldTitlePaint.getTextSize() + (idx == headLineCount - 1 ? p.contentSpacing : p.titleSpacing);
        }
        for (int idx = headLineCount; idx < lines.size(); idx++) {
            String line = lines.get(idx);
            if (idx != lines.size() - 1)
                canvas.drawText(line, left, top, p.titlePaint);
            else {
                //最后一行含有字符16时不绘制
                char chars[] = line.toCharArray();
                for (int index = 0; index < chars.length; index++) {
                    if (chars[index] == (char) 16) {
                        // Returns from draw entirely, so this last line is not drawn.
                        return;
                    }
                }
                canvas.drawText(line, left, top, p.titlePaint);
            }
            // Empty lines leave the baseline where it is. Lines ending in a newline advance by
            // titleBaseline instead of the text size plus titleOffset.
            if (!TextUtils.isEmpty(line)) {
                if (!line.endsWith("\n")) {
                    top += (int) p.titlePaint.getTextSize() + p.titleOffset;//行间隔
                } else {
                    top += p.titleBaseline;
                }
            }

        }
    }

    @Override
    public int getLineCount() {
        return maxLines;
    }

}
