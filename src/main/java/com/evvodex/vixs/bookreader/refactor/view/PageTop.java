/*
 * Custom view that draws the reader's top bar. It shows a small title icon and the title text, cut
 * to three fifths of the width. When the book has a tag and a nonzero last chapter index, it also
 * draws a rounded pill at the right with a progress fill, a tag icon, the tag text and a badge.
 * Icons and pill colours follow night mode and, in day mode, the saved reading background. Most of
 * the data is read from static ReadBook state on each draw. ACTION_UP touches in the top-left or
 * top-right area go to a TouchListener.
 */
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
import com.evvodex.vixs.bookreader.refactor.model.ReadBook;

public class PageTop extends View {
    public TouchListener touchListener;
    /**
     * Hit areas are built lazily on the first ACTION_UP that needs them and are kept afterwards. A
     * later width or status bar change does not move them.
     */
    public RectF rightRect = null;
    public RectF leftRect = null;
    /**
     * Drawn in onDraw only while the current ReadBook chapter also has a non-empty title. The text
     * drawn is this field, not that chapter title.
     */
    public String title = "";
    /**
     * Selects icons and pill colours in onDraw. The constructor reads the value from
     * ReadSettingManager only at its very end.
     */
    public boolean nightMode;
    /**
     * These hold the last size seen in onDraw and stay 0 until the first draw. onMeasure and
     * onTouchEvent use the stored width.
     */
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

        // At this point nightMode still has its default false. titleColor and infoColor therefore
        // take the second values, and setNightMode never changes them.
        Color.parseColor(this.nightMode ? "#FF7E7E7E" : "#FF241C00");
        this.titleColor = Color.parseColor(this.nightMode ? "#575757" : "#8C8C8C");
        this.infoColor = Color.parseColor(this.nightMode ? "#575757" : "#8C8C8C");

        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        TextPaint titlePaint = new TextPaint(1);
        this.titlePaint = titlePaint;
        titlePaint.setTextAlign(Paint.Align.LEFT);
        titlePaint.setTextSize(SizeUtil.spToPx(11.0f));
        titlePaint.setAntiAlias(true);
        titlePaint.setSubpixelText(true);
        titlePaint.setColor(titleColor);
        TextPaint infoPaint = new TextPaint();
        this.infoPaint = infoPaint;
        infoPaint.setTextSize(SizeUtil.spToPx(10.0f));
        infoPaint.setColor(infoColor);
        infoPaint.setAntiAlias(true);
        infoPaint.setSubpixelText(true);
        infoPaint.setTextAlign(Paint.Align.LEFT);
        // These two paints get their colour and style set on every draw that shows the pill.
        this.fillPaint = new TextPaint();
        this.progressPaint = new TextPaint();
        // Every bitmap is decoded once per view here and reused on each draw.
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

    /**
     * Only the flag changes here and nothing invalidates the view, so the new look appears on the
     * next draw.
     */
    public void setNightMode(boolean z) {
        this.nightMode = z;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int titleEnd;
        String shownTitle;
        super.onDraw(canvas);
        // The size is taken again on any draw where it differs from the current view size, so a
        // resize updates it.
        if (this.viewWidth != getWidth() || this.viewHeight != getHeight()) {
            this.viewWidth = getWidth();
            this.viewHeight = getHeight();
        }
        // Each fixed size below goes through dpToPx unless a comment says otherwise.
        float topMargin = SizeUtil.dpToPx(8.0f);

        // widest space the title may take before it is cut
        int titleWidth = this.viewWidth * 3 / 5;
        // Left edge of the title icon, 30 dp. The canvas is shifted left by a third of this, so at
        // density 2 the icon appears at x 40.
        float titleIconLeft = SizeUtil.dpToPx(30.0f);
        // The canvas is restored at the end of onDraw, so the translation affects only this draw.
        canvas.save();



        boolean fitsSystemWindows = getFitsSystemWindows();


        // With fitsSystemWindows, the whole bar moves down by the status bar height so it sits
        // below the status bar.
        float topOffset = fitsSystemWindows ? SizeUtil.getStatusBarHeight() + 0 : 0.0f;
        canvas.translate(-(titleIconLeft / 3.0f), topOffset);

        // FontMetrics.top is negative, so subtracting it puts the top of the tallest glyphs
        // topMargin below the top edge.
        float titleBaseline = (topMargin - this.titlePaint.getFontMetrics().top);
        float titleIconRight = SizeUtil.dpToPx(6.0f) + titleIconLeft;

        // The 8.0f here is added as raw pixels, not dp. Example at density 2: the icon spans x 60..72
        // and y 24..44.
        int titleIconTopPx = (int) (topMargin + 8.0f);
        float titleIconHeight = SizeUtil.dpToPx(10.0f);
        float titleIconTop = titleIconTopPx;

        RectF rectF = new RectF(titleIconLeft, titleIconTop, titleIconRight, titleIconTop + titleIconHeight);

        // The title icon is chosen by nightMode on each draw.
        Bitmap bitmap = this.nightMode ? this.nightTitleIcon : this.dayTitleIcon;
        canvas.drawBitmap(bitmap, null, rectF, this.titlePaint);
        // Guards against an empty chapter list or a chapterIndex past its end before reading that
        // chapter's title.
        if (!ReadBook.bookChapters.isEmpty() && ReadBook.bookChapters.size() > ReadBook.chapterIndex && !TextUtils.isEmpty(ReadBook.bookChapters.get(ReadBook.chapterIndex).getTitle())) {
            String currentTitle = this.title;
            // The 10.0f gap after the icon is in raw pixels.
            float titleX = titleIconRight + 10.0f;

            if (TextUtils.isEmpty(currentTitle)) {
                // An empty title gets titleEnd 0. Its length 0 is not greater than 0, so an empty
                // string is drawn without an ellipsis.
                titleEnd = 0;
            } else {
                // This is a single-line measure at titleWidth, and getLineEnd(0) is where the
                // first line breaks. Example: for a 40-character title whose first line ends after
                // 25 characters, 25 characters plus "..." are drawn.
                StaticLayout staticLayout = new StaticLayout(currentTitle, this.titlePaint, titleWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                titleEnd = staticLayout.getLineEnd(0);
            }
            // A title that fits entirely on the first line has titleEnd equal to its length and is
            // drawn unchanged.
            if (currentTitle.length() > titleEnd) {
                shownTitle = currentTitle.substring(0, titleEnd) + "...";
            } else {
                shownTitle = currentTitle;
            }

            canvas.drawText(shownTitle, titleX, titleBaseline, this.titlePaint);


        }
        // The pill appears only with a nonzero lastChapterIndex and a non-empty bookTag. That
        // guard also keeps the progress division below from dividing by zero.
        if (this.nightIcon != null && ReadBook.lastChapterIndex != 0 && !TextUtils.isEmpty(ReadBook.bookTag)) {
            float pillTop = SizeUtil.dpToPx(6.0f);
            float pillHeight = SizeUtil.dpToPx(18.0f);
            float badgeWidth = SizeUtil.dpToPx(4.0f);
            float badgeHeight = SizeUtil.dpToPx(7.0f);
            int pillColor = Color.parseColor("#EBEBEB");
            int progressColor = Color.parseColor("#DBDBDB");
            Bitmap tagIcon = this.whiteIcon;
            Bitmap badge = this.dayBadge;
            if (this.nightMode) {
                tagIcon = this.nightIcon;
                pillColor = Color.parseColor("#242424");
                progressColor = Color.parseColor("#303030");
                badge = this.nightBadge;
            } else {
                ReadSettingManager.getInstance();
                // Day mode picks the tag icon and colours from the saved read background. Value 1
                // uses yellowIcon, 2 uses greenIcon and 3 uses blueIcon. Any other value keeps
                // whiteIcon with the default colours.
                int readBackground = SPUtils.getInt(0, "shared_read_bg");
                if (readBackground == 1) {
                    tagIcon = this.yellowIcon;
                    pillColor = Color.parseColor("#D4CFBC");
                    progressColor = Color.parseColor("#C7C0AB");
                } else if (readBackground != 2) {
                    if (readBackground != 3) {
                        pillColor = Color.parseColor("#EBEBEB");
                        progressColor = Color.parseColor("#DBDBDB");
                    } else {
                        tagIcon = this.blueIcon;
                        pillColor = Color.parseColor("#80C2CED9");
                        progressColor = Color.parseColor("#B3B9C6CF");
                    }
                } else {
                    tagIcon = this.greenIcon;
                    pillColor = Color.parseColor("#E6CAD6C2");
                    progressColor = Color.parseColor("#F2C1CCB9");
                }
            }

            // A zero pendingCount is raised to 1 in the shared ReadBook state itself. The change
            // persists after this draw, and the pill never shows zero progress.
            if (ReadBook.pendingCount == 0) {
                ReadBook.pendingCount = 1;
            }

            // Float division. Example: pendingCount 3 with lastChapterIndex 12 gives 0.25.
            float progress = (float) ReadBook.pendingCount / ReadBook.lastChapterIndex;
            Rect rect = new Rect();
            String bookTag = ReadBook.bookTag;
            this.infoPaint.getTextBounds(bookTag, 0, bookTag.length(), rect);
            // Width is the square icon area (pillHeight), plus the tag text width, the badge width
            // and 14 dp of padding.
            float pillWidth = pillHeight + rect.width() + badgeWidth + SizeUtil.dpToPx(14.0f);
            float cornerRadius = pillHeight / 2.0f;
            // The pill is right-aligned with a 10 dp margin. The canvas shift of a third of 30 dp
            // moves it a further 10 dp left.
            float pillLeft = (this.viewWidth - pillWidth) - SizeUtil.dpToPx(10.0f);
            this.fillPaint.setColor(pillColor);
            this.fillPaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(pillLeft, pillTop, pillLeft + pillWidth, pillTop + pillHeight, cornerRadius, cornerRadius, this.fillPaint);
            this.progressPaint.setColor(progressColor);
            this.progressPaint.setStyle(Paint.Style.FILL);
            // The fill is at least pillHeight wide so the rounded left cap is always covered.
            // Example: a 100 px pill, 36 px high, at progress 0.25 fills 36 px, not 25.
            float fillWidth = Math.max(pillWidth * progress, pillHeight);
            // Progress at or above 1 repaints the whole pill outline in the progress colour.
            if (fillWidth >= pillWidth) {
                canvas.drawRoundRect(pillLeft, pillTop, pillLeft + pillWidth, pillTop + pillHeight, cornerRadius, cornerRadius, this.progressPaint);
            } else {
                // A partial fill has a straight right edge and a rounded left end. arcTo starts at
                // 90 degrees and sweeps 180, tracing the left half of the cap circle from bottom
                // to top back to the start point.
                Path path = new Path();
                float fillRight = fillWidth + pillLeft;
                path.moveTo(pillLeft + cornerRadius, pillTop);
                path.lineTo(fillRight, pillTop);
                path.lineTo(fillRight, pillTop + pillHeight);
                path.lineTo(pillLeft + cornerRadius, pillTop + pillHeight);
                path.arcTo(new RectF(pillLeft, pillTop, pillLeft + (cornerRadius * 2.0f), pillTop + pillHeight), 90.0f, 180.0f, false);
                path.close();
                canvas.drawPath(path, this.progressPaint);
            }
            // The tag icon fills a pillHeight square at the pill's left end.
            float tagIconRight = pillLeft + pillHeight;
            canvas.drawBitmap(tagIcon, null, new RectF(pillLeft, pillTop, tagIconRight, pillTop + pillHeight), this.titlePaint);
            // The text bounds are centred vertically in the pill and then lifted by 1 dp. The text
            // starts 2 dp after the icon.
            canvas.drawText(ReadBook.bookTag, tagIconRight + SizeUtil.dpToPx(2.0f), pillTop + rect.height() + ((pillHeight - rect.height()) / 2.0f) - SizeUtil.dpToPx(1.0f), this.infoPaint);
            // The badge sits 4 dp after the text, is badgeWidth by badgeHeight, and is centred
            // vertically in the pill.
            canvas.drawBitmap(badge, null, new RectF(tagIconRight + SizeUtil.dpToPx(2.0f) + rect.width() + SizeUtil.dpToPx(4.0f), pillTop + ((pillHeight - badgeHeight) / 2.0f), tagIconRight + SizeUtil.dpToPx(2.0f) + rect.width() + badgeWidth + SizeUtil.dpToPx(4.0f), pillTop + ((pillHeight - badgeHeight) / 2.0f) + badgeHeight), this.titlePaint);
        }
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // getBackgroundHeight already returns a value built with dpToPx, and dpToPx scales it
        // again here. Example at density 2: the 10 dp minimum is 20 there and 40 here.
        int desiredHeight = SizeUtil.dpToPx(getBackgroundHeight());
        // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is MeasureSpec.AT_MOST. Any
        // other mode is treated as UNSPECIFIED.
        if (widthMode == 1073741824) {
            width = widthSize;
        } else if (widthMode == Integer.MIN_VALUE) {
            // Without an exact width, the stored viewWidth is used. That value is 0 until onDraw
            // has run once.
            width = Math.min(widthSize, this.viewWidth);
        } else {
            width = this.viewWidth;
        }
        if (heightMode == 1073741824) {
            height = heightSize;
        } else if (heightMode == Integer.MIN_VALUE) {
            // Under AT_MOST the desired height is capped by the parent's limit.
            height = Math.min(desiredHeight, heightSize);
        } else {
            height = desiredHeight;
        }
        setMeasuredDimension(width, height);
    }

@Override
public final boolean onTouchEvent(MotionEvent motionEvent) {
    // Only ACTION_UP acts, but true is returned for every event. The view therefore keeps
    // receiving the whole gesture, and touches never pass to views below it.
    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int width = this.viewWidth;

        // Checking left rectangle for back click
        if (this.leftRect == null) {
            // The back area is 30 dp wide and 25 dp tall, plus the status bar height under
            // fitsSystemWindows. It ignores the canvas shift used in onDraw.
            this.leftRect = new RectF(
                    0.0f,
                    0.0f,
                    SizeUtil.dpToPx(30.0f),
                    SizeUtil.dpToPx(25.0f) + (getFitsSystemWindows() ? SizeUtil.getStatusBarHeight() : 0)
            );
        }
        // The back area is tested first, so a point inside both areas triggers only back.
        if (leftRect.contains(x, y)) {
            if (touchListener != null) {
                touchListener.onBackClick();
            }
        } else {
            // Checking right rectangle for menu click
            if (rightRect == null) {
                // The menu area covers the right 120 dp, using viewWidth at the first ACTION_UP
                // that reaches this branch.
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


    /**
     * The title is only stored, and nothing here invalidates the view. onDraw picks it up on its
     * next pass.
     */
    public void setTitle(String str) {
        this.title = str;
    }

    /**
     * Returns the larger of two values: the measured text height of the current ReadBook chapter
     * title, or 10 dp. A null or empty title gives the 10 dp minimum.
     */
    private int getBackgroundHeight() {
        float topMargin = SizeUtil.dpToPx(8.0f);
        float minHeight = SizeUtil.dpToPx(10.0f);

        String currentTitle = getCurrentTitle();
        float textHeight = 0.0f;

        if (currentTitle != null && !currentTitle.isEmpty()) {
            Paint.FontMetrics fontMetrics = this.titlePaint.getFontMetrics();
            Rect rect = new Rect();
            this.titlePaint.getTextBounds(currentTitle, 0, currentTitle.length(), rect);
            textHeight = rect.height();
        }

        return (int) (Math.max(textHeight, minHeight));
    }

    /**
     * Uses the same bounds check as onDraw. An empty chapter list or a chapterIndex past the end
     * gives an empty string.
     */
    private String getCurrentTitle() {
        if (!ReadBook.bookChapters.isEmpty() && ReadBook.bookChapters.size() > ReadBook.chapterIndex) {
            return ReadBook.bookChapters.get(ReadBook.chapterIndex).getTitle();
        }
        return "";
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
