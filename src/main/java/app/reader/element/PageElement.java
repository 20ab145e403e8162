package app.reader.element;

import android.graphics.Canvas;

import app.reader.page.PageStyle;

/**
 * 页面元素，所有页面显示的元素都必须继承这个类
 *
 */
public abstract class PageElement {

    /**
     * -1 means no line count. Subclasses override this.
     */
    public int getLineCount(){
        return -1;
    }

    /**
     * 绘制元素
     *
     * @param canvas  画布
     * @param style   页面样式
     * @param isFirst 影响起始基线的计算方式
     */
    public abstract void draw(Canvas canvas, PageStyle style, boolean isFirst);
}
