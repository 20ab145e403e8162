package app.reader.page;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.evvodex.vixs.R;

import d.a0.AppHelper;

/**
 * 阅读界面样式与阅读界面工具对象
 **/
public class PageStyle {

    public int style;                  // 样式
    public int marginTop;              // 上内边距
    public int marginBottom;           // 下内边距
    public int titleOffset;            // 标题行的偏移量
    public int titleBaseline;          // 标题行基线
    public float lineHeight;           // 行间距
    public int titleSpacing;           // 标题段间距
    public int contentSpacing;         // 正文段间距
    public float paragraphSpacing;     // 段落间距
    public float bottomPadding; // 底部的补充间距

    // 绘制icon
    public Bitmap backgroundBitmap;    // 背景Bitmap
    public Bitmap eyeBitmap;           // 护眼模式
    public Bitmap lightBitmap;         // 正常模式(白天)
    public Bitmap darkBitmap;          // 暗黑模式(夜间)
    public Bitmap dotBitmap;           // 页脚分割点
    public Bitmap batteryBitmap;       // 电池位图
    public Bitmap batteryEmptyBitmap;  // 电池充电位图
    public Bitmap backBitmap;          // 设置返回键位图

    // 定义画笔
    public TextPaint titlePaint;       // 标题画笔
    public TextPaint boldTitlePaint;   // 加粗的标题画笔样式
    public TextPaint contentPaint;     // 正文画笔
    public TextPaint footerPaint;      // 页脚画笔
    public Paint fillPaint;            // 填充样式

    public boolean nightMode;          // 是否夜间模式
    public int topMargin;              // 上边距
    public int bottomMargin;           // 底边距
    public int sideMargin;             // 左边距
    public int pageSize;

    /**
     * Margins come from AppHelper.dp2px applied to 20, 30 and 30. Colors and sizes are set later by
     * setTextColor and setTextSize.
     */
    public PageStyle(Resources resources, int pageStyle) {
        style = pageStyle;

        marginTop = AppHelper.dp2px(20f);
        marginBottom = AppHelper.dp2px(30f);
        sideMargin = AppHelper.dp2px(30f);    // 边距

        // 配置画笔
        titlePaint = new TextPaint();
        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        titlePaint.setAntiAlias(true);

        boldTitlePaint = new TextPaint();
        boldTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Differs from titlePaint only by its bold typeface.
        boldTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        boldTitlePaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);

        contentPaint = new TextPaint();
        contentPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        contentPaint.setAntiAlias(true);

        footerPaint = new TextPaint();
        footerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        footerPaint.setAntiAlias(true);

        // 加载位图
        eyeBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_eye_open);
        // Each PageStyle decodes its own bitmaps from resources.
        lightBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_star_light);
        darkBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_star_dark);
        dotBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_dot);
        batteryBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_battery_full);
        batteryEmptyBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_battery_empty);
        backBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_back2);//返回键
    }

    /**
     * Only the two title paints change; content and footer keep their colors.
     */
    public void setTextColor (int color) {
        titlePaint.setColor(color);
        boldTitlePaint.setColor(color);
    }

    /**
     * 设置正文与其他文字大小
     */
    public void setTextSize(int textSize) {
        // 设置标题大小
        titlePaint.setTextSize(AppHelper.sp2px(textSize));
        // Both values are half the title size after AppHelper.sp2px: 45px gives 22, because the int cast
        // truncates.
        titleOffset = (int) (titlePaint.getTextSize() / 2f);
        titleBaseline = (int) (titlePaint.getTextSize() / 2f);

        // 设置分段标题大小
        boldTitlePaint.setTextSize(AppHelper.sp2px(textSize + 1));
        // The bold size comes from one size step up. At 44px, titleSpacing is 22 and
        // contentSpacing is 66.
        titleSpacing = (int) (boldTitlePaint.getTextSize() / 2f);
        contentSpacing = (int) (boldTitlePaint.getTextSize() * 3 / 2f);

        // Content is two steps smaller than the given size and the footer three, both through
        // AppHelper.sp2px.
        contentPaint.setTextSize(AppHelper.sp2px(textSize - 2));
        footerPaint.setTextSize(AppHelper.sp2px(textSize - 3));// 底部提示语文字字号

        // Line height equals the content text size: 36px gives paragraphSpacing 28.8 and
        // bottomPadding 18.
        lineHeight = contentPaint.getTextSize();
        paragraphSpacing = lineHeight * 4 / 5f;
        bottomPadding = lineHeight / 2f;
    }
}
