package com.evvodex.vixs.bookreader.refactor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.page.ReadSettingManager;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.bookreader.refactor.model.ReadBook;

import java.util.List;

/**
 * Reader header: a back icon and the title on the left, and a rounded progress pill on the right
 * when a tag exists. Taps on either area go to TouchListener.
 */
public class PageTop extends View {
    public TouchListener touchListener;
    public RectF rightRect = null;
    public RectF leftRect = null;
    public String title = "";
    public boolean nightMode;
    public int viewHeight;
    public int viewWidth;

    public final Bitmap nightBadge;
    public final Bitmap dayBadge;
    public final Bitmap nightTitleIcon;
    public final Bitmap dayTitleIcon;
    public final Bitmap whiteIcon;
    public final Bitmap yellowIcon;
    public final Bitmap greenIcon;
    public final Bitmap blueIcon;
    public final Bitmap nightIcon;
    public final int infoColor;
    public final int titleColor;

    public final TextPaint infoPaint;
    public final TextPaint progressPaint;

    public final TextPaint fillPaint;

    public final TextPaint titlePaint;


    public interface TouchListener {
        void onBackClick();

        void onMenuClick();
    }

    public PageTop(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Color.parseColor(this.nightMode ? "#FF7E7E7E" : "#FF241C00");
        // nightMode is read from settings only at the end of the constructor, so it is still false
        // here and the day colours are used. setNightMode later swaps bitmaps but not these paint
        // colours.
        this.titleColor = Color.parseColor(this.nightMode ? "#575757" : "#8C8C8C");
        this.infoColor = Color.parseColor(this.nightMode ? "#575757" : "#8C8C8C");

        TextPaint textPaint = new TextPaint(1);
        this.titlePaint = textPaint;
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(SizeUtil.spToPx(11.0f));
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        textPaint.setColor(titleColor);
        TextPaint textPaint2 = new TextPaint();
        this.infoPaint = textPaint2;
        textPaint2.setTextSize(SizeUtil.spToPx(10.0f));
        textPaint2.setColor(infoColor);
        textPaint2.setAntiAlias(true);
        textPaint2.setSubpixelText(true);
        textPaint2.setTextAlign(Paint.Align.LEFT);
        this.fillPaint = new TextPaint();
        this.progressPaint = new TextPaint();
        this.nightIcon = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_night_icon);
        this.whiteIcon = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_white_icon);
        this.yellowIcon = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_yellow_icon);

        this.greenIcon = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_green_icon);

        this.blueIcon = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_blue_icon);

        this.nightBadge = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_night_badge);
        this.dayBadge = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_day_badge);

        this.nightTitleIcon = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_night_title_icon);
        this.dayTitleIcon = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_day_title_icon);

        this.nightMode = ReadSettingManager.getInstance().isNightMode();
    }

    public void setNightMode(boolean z) {
        this.nightMode = z;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int titleEnd;
        String str;
        super.onDraw(canvas);
        // The size is taken again on any draw where it differs from the current view size, so a
        // resize updates it.
        if (this.viewWidth != getWidth() || this.viewHeight != getHeight()) {
            this.viewWidth = getWidth();
            this.viewHeight = getHeight();
        }
        float f2 = 8.0f;
        float a = SizeUtil.dpToPx(8.0f);

        // widest space the title may take before it is cut
        int titleWidth = this.viewWidth * 3 / 5;
        float a3 = SizeUtil.dpToPx(30.0f);
        canvas.save();



        boolean fitsSystemWindows = getFitsSystemWindows();


        float f3 = fitsSystemWindows ? SizeUtil.getStatusBarHeight() + 0 : 0.0f;
        // Moves everything down by the status bar when fitsSystemWindows is set, and left by a
        // third of 30dp.
        canvas.translate(-(a3 / 3.0f), f3);

        // The font top is negative, so this puts the tallest glyph 8dp below the top.
        float f4 = (a - this.titlePaint.getFontMetrics().top);
        float a4 = SizeUtil.dpToPx(6.0f) + a3;

        // f2 is added as raw pixels, not dp. Example at density 2: the icon spans x 60..72 and y
        // 24..44.
        int i = (int) (a + f2);
        float a5 = SizeUtil.dpToPx(10.0f);
        float f5 = i;

        RectF rectF = new RectF(a3, f5, a4, f5 + a5);

        Bitmap bitmap = this.nightMode ? this.nightTitleIcon : this.dayTitleIcon;
        canvas.drawBitmap(bitmap, null, rectF, this.titlePaint);
        // The title needs chapterIndex inside bookChapters and a non-empty chapter title, but the
        // text drawn is the title field from setTitle.
        if (!ReadBook.bookChapters.isEmpty() && ReadBook.bookChapters.size() > ReadBook.chapterIndex && !TextUtils.isEmpty(ReadBook.bookChapters.get(ReadBook.chapterIndex).getTitle())) {
            String currentTitle = this.title;
            // The text starts 10px, not 10dp, right of the icon.
            float f7 = a4 + 10.0f;

            if (TextUtils.isEmpty(currentTitle)) {
                titleEnd = 0;
            } else {
                // The title is laid out at 3/5 of the width, and the end of the first line is the
                // cut point. Example: width 1000 gives 600px. A title that wraps after 20 chars
                // shows those 20 plus "...".
                StaticLayout staticLayout = new StaticLayout(currentTitle, this.titlePaint, titleWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                titleEnd = staticLayout.getLineEnd(0);
            }
            if (currentTitle.length() > titleEnd) {
                str = currentTitle.substring(0, titleEnd) + "...";
            } else {
                str = currentTitle;
            }

            canvas.drawText(str, f7, f4, this.titlePaint);


        }
        // lastChapterIndex must be nonzero because it is the divisor for the fill fraction below.
        if (this.nightIcon != null && ReadBook.lastChapterIndex != 0 && !TextUtils.isEmpty(ReadBook.bookTag)) {
            float a6 = SizeUtil.dpToPx(6.0f);
            float a7 = SizeUtil.dpToPx(18.0f);
            float a8 = SizeUtil.dpToPx(4.0f);
            float a9 = SizeUtil.dpToPx(7.0f);
            float f8 = this.viewWidth;
            int parseColor = Color.parseColor("#EBEBEB");
            int parseColor2 = Color.parseColor("#DBDBDB");
            Bitmap whiteIcon = this.whiteIcon;
            Bitmap dayBadge = this.dayBadge;
            if (this.nightMode) {
                whiteIcon = this.nightIcon;
                parseColor = Color.parseColor("#242424");
                parseColor2 = Color.parseColor("#303030");
                dayBadge = this.nightBadge;
            } else {
                ReadSettingManager.getInstance();
                int readBackground = SPUtils.getInt(0, "shared_read_bg");
                // Backgrounds 1, 2 and 3 pick a matching icon and colour pair, and any other value
                // keeps the grey pair. Night mode ignores this setting.
                if (readBackground == 1) {
                    whiteIcon = this.yellowIcon;
                    parseColor = Color.parseColor("#D4CFBC");
                    parseColor2 = Color.parseColor("#C7C0AB");
                } else if (readBackground != 2) {
                    if (readBackground != 3) {
                        parseColor = Color.parseColor("#EBEBEB");
                        parseColor2 = Color.parseColor("#DBDBDB");
                    } else {
                        whiteIcon = this.blueIcon;
                        parseColor = Color.parseColor("#80C2CED9");
                        parseColor2 = Color.parseColor("#B3B9C6CF");
                    }
                } else {
                    whiteIcon = this.greenIcon;
                    parseColor = Color.parseColor("#E6CAD6C2");
                    parseColor2 = Color.parseColor("#F2C1CCB9");
                }
            }

            // A count of 0 is written back to ReadBook as 1, so this draw changes shared state.
            if (ReadBook.pendingCount == 0) {
                ReadBook.pendingCount = 1;
            }

            // Example: 3 of 10 chapters gives 0.3. A value of 1 or more takes the full-pill branch
            // below.
            float pendingCount = (float) ReadBook.pendingCount / ReadBook.lastChapterIndex;
            Rect rect = new Rect();
            TextPaint textPaint = this.infoPaint;
            String bookTag = ReadBook.bookTag;
            textPaint.getTextBounds(bookTag, 0, bookTag.length(), rect);
            // Pill width is the 18dp icon, the tag text, the 4dp badge and 14dp of padding. The
            // pill sits 10dp from the right edge.
            float a10 = a7 + rect.width() + a8 + SizeUtil.dpToPx(14.0f);
            float f9 = a7 / 2.0f;
            float f10 = (f8 - a10) - SizeUtil.dpToPx(10.0f);
            this.fillPaint.setColor(parseColor);
            this.fillPaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(f10, a6, f10 + a10, a6 + a7, f9, f9, this.fillPaint);
            this.progressPaint.setColor(parseColor2);
            this.progressPaint.setStyle(Paint.Style.FILL);
            // The fill is at least one icon square, so the rounded left end is always whole.
            // Example: a 200px pill at 0.3 fills 60px.
            float max = Math.max(a10 * pendingCount, a7);
            if (max >= a10) {
                canvas.drawRoundRect(f10, a6, f10 + a10, a6 + a7, f9, f9, this.progressPaint);
            } else {
                // A partial fill keeps the rounded left cap, an arc from 90 to 270 degrees, and
                // ends in a square edge.
                Path path = new Path();
                float f11 = max + f10;
                path.moveTo(f10 + f9, a6);
                path.lineTo(f11, a6);
                path.lineTo(f11, a6 + a7);
                path.lineTo(f10 + f9, a6 + a7);
                path.arcTo(new RectF(f10, a6, f10 + (f9 * 2.0f), a6 + a7), 90.0f, 180.0f, false);
                path.close();
                canvas.drawPath(path, this.progressPaint);
            }
            float f12 = f10 + a7;
            canvas.drawBitmap(whiteIcon, null, new RectF(f10, a6, f12, a6 + a7), this.titlePaint);
            // The tag is centred vertically in the pill and raised 1dp.
            canvas.drawText(ReadBook.bookTag, f12 + SizeUtil.dpToPx(2.0f), a6 + rect.height() + ((a7 - rect.height()) / 2.0f) - SizeUtil.dpToPx(1.0f), this.infoPaint);
            // The badge is 4dp wide and 7dp tall, centred vertically, and placed 4dp past the end
            // of the tag text.
            canvas.drawBitmap(dayBadge, null, new RectF(f12 + SizeUtil.dpToPx(2.0f) + rect.width() + SizeUtil.dpToPx(4.0f), a6 + ((a7 - a9) / 2.0f), f12 + SizeUtil.dpToPx(2.0f) + rect.width() + a8 + SizeUtil.dpToPx(4.0f), a6 + ((a7 - a9) / 2.0f) + a9), this.titlePaint);
        }
        canvas.restore();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int size;
        int size2;
        int mode = View.MeasureSpec.getMode(i);
        int size3 = View.MeasureSpec.getSize(i);
        int mode2 = View.MeasureSpec.getMode(i2);
        int size4 = View.MeasureSpec.getSize(i2);
        int a = SizeUtil.dpToPx(getBackgroundHeight());
        // 1073741824 is EXACTLY and Integer.MIN_VALUE is AT_MOST. Width otherwise falls back to
        // viewWidth, which is 0 before the first draw.
        if (mode == 1073741824) {
            size = size3;
        } else if (mode == Integer.MIN_VALUE) {
            size = Math.min(size3, this.viewWidth);
        } else {
            size = this.viewWidth;
        }
        if (mode2 == 1073741824) {
            size2 = size4;
        } else if (mode2 == Integer.MIN_VALUE) {
            size2 = Math.min(a, size4);
        } else {
            size2 = a;
        }
        setMeasuredDimension(size, size2);
    }

@Override
public final boolean onTouchEvent(MotionEvent motionEvent) {
    // Only ACTION_UP counts as a tap. Returning true for every event keeps the UP coming after
    // DOWN.
    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int width = this.viewWidth;

        // Checking left rectangle for back click
        if (this.leftRect == null) {
            // Hit areas are built once. Later changes to width or the status bar inset do not move
            // them.
            this.leftRect = new RectF(
                    0.0f,
                    0.0f,
                    SizeUtil.dpToPx(30.0f),
                    SizeUtil.dpToPx(25.0f) + (getFitsSystemWindows() ? SizeUtil.getStatusBarHeight() : 0)
            );
        }
        // Where the areas overlap, back wins; the menu is checked only outside the back area.
        if (leftRect.contains(x, y)) {
            if (touchListener != null) {
                touchListener.onBackClick();
            }
        } else {
            // Checking right rectangle for menu click
            if (rightRect == null) {
                // The menu area is the right 120dp of the cached width and is as tall as the back
                // area.
                rightRect = new RectF(
                        width - SizeUtil.dpToPx(120.0f),
                        0.0f,
                        (float) width,
                        SizeUtil.dpToPx(25.0f) + (getFitsSystemWindows() ? SizeUtil.getStatusBarHeight() : 0)
                );
            }
            if (rightRect.contains(x, y)) {
                if (touchListener != null) {
                    touchListener.onMenuClick();
                }

            }
        }
    }
    return true;
}


    public void setTitle(String str) {
        this.title = str;
    }

    /**
     * The result is in pixels: the title's text height, or 10dp if that is larger.
     */
    private int getBackgroundHeight() {
        float a = SizeUtil.dpToPx(8.0f);
        float a2 = SizeUtil.dpToPx(10.0f);

        String currentTitle = getCurrentTitle();
        float f = 0.0f;

        if (currentTitle != null && !currentTitle.isEmpty()) {
            Paint.FontMetrics fontMetrics = this.titlePaint.getFontMetrics();
            Rect rect = new Rect();
            this.titlePaint.getTextBounds(currentTitle, 0, currentTitle.length(), rect);
            f = rect.height();
        }

        return (int) (Math.max(f, a2));
    }

    private String getCurrentTitle() {
        // An empty chapter list gives "", which getBackgroundHeight treats as no title.
        if (!ReadBook.bookChapters.isEmpty() && ReadBook.bookChapters.size() > ReadBook.chapterIndex) {
            List<BookChapterBean> bookChapters = ReadBook.bookChapters;
            return bookChapters.get(ReadBook.chapterIndex).getTitle();
        }
        return "";
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
