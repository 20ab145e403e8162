/*
 * Splits chapter text into pages sized to the view, holds the pages of the current chapter and its
 * neighbours, and draws each page with a header, footer and status icons onto bitmaps supplied by
 * a PageView. A subclass supplies loadPages, and the chapter moves, re-layouts and text-size
 * changes here all go through it; parseChapterPages turns one chapter's reader into pages. next
 * and prev move currentPage inside a chapter or cross into another one by shifting the pages,
 * nextPages and cachedPages lists, and they first record where the turn started so pageCancel can
 * undo it. pageState gates page turns and picks what drawPage shows, and prepareDisplay sets the
 * page geometry that layout depends on. The style and theme setters save each choice through
 * AppUtils and ask the view to redraw.
 */
package app.reader.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookreader.activity.OverMoreActivity;
import com.evvodex.vixs.bookreader.activity.PushMoreActivity;
import com.evvodex.vixs.bookreader.page.AuthorMsgCache;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.page.PageView;
import com.evvodex.vixs.bookreader.page.ReadSettingManager;
import com.evvodex.vixs.bookreader.page.animation.PageAnimation;
import com.evvodex.vixs.bookreader.page.bean.AuthorMsgBean;
import com.evvodex.vixs.bookreader.page.bean.BookBean;
import com.evvodex.vixs.bookreader.page.bean.BookRecordBean;
import com.evvodex.vixs.utils.UserUtils;

import d.a0.AppUtils;
import com.evvodex.common.log.Logger;
import app.reader.animation.ScrollAnimation;
import app.reader.element.AuthorHeaderElement;
import app.reader.element.PageElement;
import app.reader.element.PageElementList;
import app.reader.element.TextLinesElement;
import app.reader.listener.ReaderPageListener;
import com.evvodex.common.utils.view.ToastUtils;
import app.util.security.DateFormats;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 分页核心基类，负责章节分页与页面绘制
 */
public abstract class BasePageRenderer {

    /**
     * Code in this class reaches the listener only by casting it to ReaderPageListener and using
     * that class's members, so any listener passed to setPageListener must be a
     * ReaderPageListener.
     */
    public interface PageListener {
        void onChaptersLoaded(List<ChapterInfo> chapters);

        void onPageReset(int chapterIndex);

        void onChapterSelected(List<ChapterInfo> chapterInfos, int position);

        void onPageTouched(int pageIndex);
    }

    /**
     * Set by applyReadBackground. It is the page fill in drawBackground and drawPage, and it is
     * pushed to the view with setBgColor.
     */
    public int bgColor;

    /**
     * The last image source given to updateAvatar, kept so the same source isn't fetched again
     * while its bitmap is held.
     */
    public String avatarPath;

    /**
     * When true, and no custom child view is shown, drawBackground draws the rounded footer pill
     * with freeText and currentChapter/totalChapters.
     */
    public boolean showPill;

    /**
     * These drive the progress ring around the settings button. The sweep is min(progressMax,
     * progressValue) * 360 / progressMax degrees from the top, so 30 of 120 gives a 90 degree arc.
     */
    public int progressValue;
    public int progressMax;

    // 当前章节列表
    public List<ChapterInfo> chapterList;
    // 书籍对象
    public BookBean book;

    /**
     * Null until setPageListener is called. Every use in this class is guarded by a null check.
     */
    public PageListener pageListener;

    // 当前分页
    public PageElementList currentPage;

    /**
     * Holds the previous chapter's pages weakly, so memory pressure may drop them. prevChapter
     * reuses them while they are still held and otherwise calls loadPages again.
     */
    public WeakReference<List<PageElementList>> cachedPages;

    // 当前章节的页面
    public List<PageElementList> pages;

    /**
     * The next chapter's pages, laid out ahead of time by preloadNextChapter. nextChapter takes
     * them and sets this field to null, and size or mode changes discard them.
     */
    public List<PageElementList> nextPages;

    // 空白页
    public PageElementList emptyPage;

    // 书籍记录对象
    public BookRecordBean record;

    /**
     * Set only by prepareDisplay. The header, footer and centred-message positions are computed
     * from these two values.
     */
    public int viewWidth;

    public int viewHeight;

    // 1 加载中, 2 已完成, 3 失败, 4 无内容
    public int pageState = 1;

    // 章节索引
    public int chapterIndex;

    // 是否阅读器初始化完成, 设置内容后可以进行刷新
    public boolean initialized;

    // 上一个章节索引
    public int previousIndex;

    /**
     * These feed only the pill's count text, drawn as currentChapter/totalChapters. The
     * constructor sets both to 0.
     */
    public int totalChapters;
    public int currentChapter;

    /**
     * Label drawn at the top right of the header next to the day or night icon. It is picked from
     * the saved LOCAL_LANGUAGE value and falls back to the last branch.
     */
    public String errorText;

    /**
     * Word shown in the left segment of the pill. It is also part of the strings measured for
     * freeWidth and labelWidth.
     */
    public String freeText;

    // 阅读器视图
    public PageView pageView;

    // 页面样式
    public PageStyle style;

    /**
     * Singleton settings store. The text size, read mode, night flag and background index are read
     * from it.
     */
    public ReadSettingManager settings;

    // 分页模式
    public int pageMode;

    public boolean nightMode;

    /**
     * Day background index 0 to 3. applyReadBackground treats 4 as the night palette and never
     * stores 4 here.
     */
    public int readBackground;

    /**
     * Despite its name, this paint draws the pill label and count, not the chapter title. Its
     * colour is reset each time the pill is drawn.
     */
    public TextPaint titlePaint;

    /**
     * Pill height: the font's descent minus ascent, plus 10 px.
     */
    public float lineHeight;
    /**
     * Pill width, measured from a sample holding a fixed "20/20" count, so the pill keeps one
     * width whatever the real numbers are.
     */
    public float freeWidth;
    /**
     * Width of the darker label segment at the pill's left end. countX starts there.
     */
    public float labelWidth;

    /**
     * Shared by the pill fill and the progress ring. drawBackground switches it to STROKE for the
     * ring and back to FILL with width 1 afterwards.
     */
    public TextPaint pillPaint;

    /**
     * textColor becomes the body text colour through style.setTextColor. hintColor is the colour
     * of textPaint in the header and footer.
     */
    public int textColor;
    public int hintColor;

    /**
     * Draws the header title, page number and error label. It is also passed as the paint for
     * every bitmap draw here.
     */
    public TextPaint textPaint;

    /**
     * Clears the header and footer strips when drawBackground runs a prepare pass. Its colour is
     * refreshed from bgColor before each use.
     */
    public Paint bgPaint;

    /**
     * Decoded once in the constructor. drawBackground checks only the day variants for null, and
     * draws the night or day one by nightMode.
     */
    public Bitmap nightButtonBitmap;
    public Bitmap dayButtonBitmap;
    public Bitmap nightIconBitmap;
    public Bitmap dayIconBitmap;

    // Where a page turn started, so a turn that is let go can be taken back.
    public PageElementList cancelPage;
    /**
     * The page list that was current when the last turn started. pageCancel puts it back when the
     * turn crossed a chapter.
     */
    public List<PageElementList> cancelPages;
    /**
     * Chapter index at the start of the last turn. pageCancel compares it with chapterIndex to
     * tell whether a chapter boundary was crossed.
     */
    public int cancelChapter;

    /**
     * The order of steps matters. pageView and style must exist before applyReadBackground,
     * because it writes style paints and calls the view. That call runs while initialized is still
     * false, so it doesn't set the style text colour. The textColor assigned further down then
     * replaces the palette colour, and bgPaint is coloured only after bgColor has been set.
     */
    public BasePageRenderer(PageView pageView) {
        chapterIndex = 0;
        initialized = false;
        previousIndex = 0;
        totalChapters = 0;
        currentChapter = 0;
        // The saved language defaults to English when nothing is stored. Languages without a
        // branch get the last fallback string.
        String language = AppUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        errorText = language.equals(LanguageType.RUSSIAN.getLanguage()) ?
                "\tфидбэк" : language.equals(LanguageType.THAILAND.getLanguage()) ?
                "\tแจ้งรายงาน" : language.equals(LanguageType.INDONESIA.getLanguage()) ?
                "\tError" : language.equals(LanguageType.VIETNAM.getLanguage()) ?
                "\tbáo lỗi" : language.equals(LanguageType.GERMAN.getLanguage()) ?
                "\tFehler" : "\tError";
        // Reads the same saved key again for the pill word. Languages without a branch get the
        // fallback.
        String freeLanguage = AppUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        freeText = freeLanguage.equals(LanguageType.RUSSIAN.getLanguage()) ?
                "Free" : freeLanguage.equals(LanguageType.THAILAND.getLanguage()) ?
                "ฟรี" : freeLanguage.equals(LanguageType.INDONESIA.getLanguage()) ?
                "Gratis" : freeLanguage.equals(LanguageType.VIETNAM.getLanguage()) ?
                "Free" : "Free";
        this.pageView = pageView;
        // The status bar height is passed as an offset only when the view fits system windows, and
        // drawBackground and drawPage apply the same shift.
        style = new PageStyle(pageView.getContext().getResources(),
                this.pageView.getFitsSystemWindows() ? PageView.getStatusBarHeight() : 0);
        settings = ReadSettingManager.getInstance();
        style.setTextSize(settings.getTextSize());
        pageMode = settings.getReadMode();
        // A saved mode 5 is turned into mode 1 on startup. isScrollPageMode counts both as scroll,
        // so the view only ever starts in mode 1.
        if (pageMode == 5) {
            pageMode = 1;
        }
        nightMode = settings.isNightMode();
        style.nightMode = nightMode;
        readBackground = settings.getReadBackground();
        // In night mode the night palette (index 4) is applied, and the saved day index stays in
        // readBackground for when night mode is switched off.
        if (nightMode) {
            applyReadBackground(4);
        } else {
            applyReadBackground(readBackground);
        }
        titlePaint = new TextPaint();
        titlePaint.setTextSize(AppUtils.sp2px(10));
        titlePaint.setAntiAlias(true);
        titlePaint.setSubpixelText(true);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fontMetrics = titlePaint.getFontMetrics();

        // For example, ascent -30 and descent 8 give a pill 48 px high.
        lineHeight = fontMetrics.descent - fontMetrics.ascent + 10;

        // The tabs around the sample add padding, and the fixed "20/20" keeps the width
        // independent of the actual chapter numbers.
        String widthSample = new StringBuilder().append("\t\t").append(freeText).append("\t\t\t\t20/20\t\t").toString();
        freeWidth = titlePaint.measureText(widthSample);

        String labelText = new StringBuilder().append("\t\t").append(freeText).append("\t\t").toString();
        // Built from the same string that drawBackground draws as the label, so the dark segment
        // fits its text.
        labelWidth = titlePaint.measureText(labelText);

        pillPaint = new TextPaint();
        // This overrides the palette colour that applyReadBackground chose above. Body text uses
        // one fixed colour per day or night mode, while bgColor keeps the palette choice.
        textColor = Color.parseColor(nightMode ? "#FF7E7E7E" : "#FF241C00");
        hintColor = Color.parseColor(nightMode ? "#FF7E7E7E" : "#FFA3A3A3");
        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(AppUtils.sp2px(10));
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        textPaint.setColor(hintColor);
        // Needed here because applyReadBackground skips setTextColor while initialized is false.
        style.setTextColor(textColor);
        //面页背景
        bgPaint = new Paint();
        // bgColor was set by applyReadBackground above, so the background strips use the palette
        // colour.
        bgPaint.setColor(bgColor);
        this.pageView.setPageMode(pageMode);
        this.pageView.setBgColor(bgColor);

        // Any of these may be null if decoding fails. drawBackground skips the icon or the button
        // when its day bitmap is null.
        nightButtonBitmap = BitmapFactory.decodeResource(this.pageView.getContext().getResources(), R.raw.ic_night_button_bitmap);
        dayButtonBitmap = BitmapFactory.decodeResource(this.pageView.getContext().getResources(), R.raw.ic_day_button_bitmap);
        nightIconBitmap = BitmapFactory.decodeResource(this.pageView.getContext().getResources(), R.raw.ic_night_icon_bitmap);
        dayIconBitmap = BitmapFactory.decodeResource(this.pageView.getContext().getResources(), R.raw.ic_day_icon_bitmap);
    }

    // 章节加载失败
    public void onChapterError() {
        // pageState values in use here are 1 loading, 2 ready, 3 failed and 4 empty; drawPage also
        // has branches for 5 and 6.
        pageState = 3;
        if (pageView != null) {
            pageView.refreshPage(false);
        }
    }

    /**
     * For the same source, the image is fetched again only if no bitmap is held yet, as after a
     * failed or still-pending load. For a new source, the old bitmap is dropped first so the
     * previous author's avatar isn't shown while the new one loads.
     */
    public final void updateAvatar(String imageSource) {
        if (imageSource.equals(avatarPath)) {
            if (style.backgroundBitmap == null) {
                loadAvatarBitmap(imageSource);
            }
        } else {
            avatarPath = imageSource;
            style.backgroundBitmap = null;
            loadAvatarBitmap(imageSource);
        }
    }

    /**
     * next and prev call this first. A false result returns before currentPage or the cancel
     * fields change.
     */
    public final boolean canTurnPage() {
        // Loading (1) blocks page turns. Failure (3) blocks them and clears chapterLoaded, and every
        // other state allows them.
        if (pageState == 1) {
            return false;
        } else if (pageState == 3) {
            if (pageListener != null) {
                ((ReaderPageListener) pageListener).activity.chapterLoaded = false;
            }
            return false;
        }
        return true;
    }

    /**
     * When isPrepare is false, the header is painted in full: bgColor fill, then the page's title,
     * or the chapter list's title while the chapter is not ready. When isPrepare is true, only the
     * strip right of the title area and the footer strip are filled, so the status parts can be
     * redrawn over an existing page. Both passes then draw the footer page number and pill (unless
     * a custom child view is shown), the error label and icon, and the settings button with its
     * progress ring.
     */
    public final void drawBackground(Bitmap bitmap, boolean isPrepare) {
        Canvas c = new Canvas(bitmap);
        int marginHeight = AppUtils.dp2px(10);
        // Title area width is three fifths of the view, for example 648 px on a 1080 px view. The
        // prepare pass clears only to the right of it.
        int X_WIDTH = viewWidth * 3 / 5;
        int descent = AppUtils.dp2px(30);
        float tempTitleLefMargin = descent;

        c.save();
        // Shifts everything left by a third of the 30 dp margin and down by the status bar when
        // the view fits system windows. restore at the end undoes both.
        c.translate(-tempTitleLefMargin / 3f, pageView.getFitsSystemWindows() ? PageView.getStatusBarHeight() : 0f);
        if (!isPrepare) {
            c.drawColor(bgColor);
            float titleTopMargin = marginHeight - textPaint.getFontMetrics().top;
            if (pageState == 2) {
                if (currentPage != null && !TextUtils.isEmpty(currentPage.title)) {
                    String tempStr = currentPage.title;
                    int endIndex;
                    if (TextUtils.isEmpty(tempStr)) {
                        endIndex = 0;
                    } else {
                        // Wraps the title at X_WIDTH. getLineEnd(0) is the number of characters
                        // that fit on the first line.
                        StaticLayout staticLayout = new StaticLayout(tempStr, textPaint, X_WIDTH, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        endIndex = staticLayout.getLineEnd(0);
                    }

                    // 标题超过一行时截断
                    String shownTitle;
                    // For example, a 40 character title whose first line ends at 25 is drawn as
                    // its first 25 characters followed by "...".
                    if (tempStr.length() > endIndex) {
                        shownTitle = tempStr.substring(0, endIndex) + "...";
                    } else {
                        shownTitle = tempStr;
                    }

                    c.drawText(shownTitle, tempTitleLefMargin, titleTopMargin, textPaint);
                } else {
                    c.drawText("", tempTitleLefMargin, titleTopMargin, textPaint);
                }
            } else {
                // While loading or after a failure there is no current page, so the title comes
                // from chapterList, but only when chapterIndex is within its range.
                if (chapterList != null && chapterList.size() != 0 && chapterList.size() > chapterIndex && !TextUtils.isEmpty(chapterList.get(chapterIndex).title)) {
                    c.drawText(chapterList.get(chapterIndex).title, tempTitleLefMargin, titleTopMargin, textPaint);
                }
            }
        } else {
            bgPaint.setColor(bgColor);
            // This covers the header from the title area's right edge to the view's right edge,
            // down to style.marginTop.
            c.drawRect(X_WIDTH + tempTitleLefMargin, 0, viewWidth, style.marginTop, bgPaint);
            if (pageView.getCustomChildView() == null) {
                // Footer strip from viewHeight - marginTop + titleOffset to the bottom. It is
                // skipped while a custom child view covers the footer.
                c.drawRect(0, viewHeight - style.marginTop + style.titleOffset, viewWidth, viewHeight, bgPaint);
            }
        }

        int textSize = (int) textPaint.getTextSize();
        if (pageView.getCustomChildView() == null) {
            // Baseline for the page number: the font's bottom extent plus 10 dp above the view's
            // lower edge.
            float bottomMargin = (viewHeight) - textPaint.getFontMetrics().bottom - marginHeight;

            //绘制页码
            if (pageState == 2) {
                if (pages != null && pages.size() != 0 && currentPage != null) {
                    // The total is normally the chapter's page count. When the current page's
                    // title differs from the first page's, the total becomes pageIndex + 1, so the
                    // page reads as n/n. A null title lands in the catch, and the full count is
                    // kept.
                    int allSize = pages.size();
                    try {
                        if (!currentPage.title.equalsIgnoreCase(pages.get(0).title)) {
                            allSize = currentPage.pageIndex + 1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String pageNum;
                    float pageNumMarginX = descent;
                    if (pageView.getPageAnim() instanceof ScrollAnimation) {
                        // Scroll animation shows a percentage. pageIndex 4 of 10 pages gives 5/10
                        // = 50%, drawn as "50%".
                        float percentage = (currentPage.pageIndex + 1.0f) / allSize;
                        pageNum = (int) (percentage * 100) + "%";
                    } else {
                        // Other animations show "page/total", for example "5/10".
                        pageNum = currentPage.pageIndex + 1 + "/" + allSize;
                    }
                    c.drawText(pageNum, pageNumMarginX, bottomMargin, textPaint);//页数
                }
            }
            if (showPill) {
                // The added third of the margin cancels the canvas's left shift, so the pill is
                // centred on the real view. For example, on a 1080 px view with a 300 px pill, it
                // starts at 390 px in view coordinates.
                float startX = (tempTitleLefMargin) / 3F + (viewWidth - freeWidth) / 2f;
                float endX = freeWidth + startX;
                int bottomY = viewHeight - marginHeight;

                //画背景
                float startY = bottomY - lineHeight + 5;
                float endY = bottomY + 5;
                int corner = 100;
                RectF rect = new RectF(startX, startY, endX, endY);
                pillPaint.setColor(Color.parseColor(nightMode ? "#ff212121" : "#ffe5e5e5"));
                c.drawRoundRect(rect, corner, corner, pillPaint);

                // The darker label segment is drawn over the left part of the same rounded rect,
                // so both share the rounded left end.
                float labelEndX = labelWidth + startX;
                //画free背景
                pillPaint.setColor(Color.parseColor(nightMode ? "#ff323232" : "#ffa3a3a3"));
                rect = new RectF(startX, startY, labelEndX, endY);
                c.drawRoundRect(rect, corner, corner, pillPaint);

                //画free文字
                titlePaint.setColor(Color.parseColor(nightMode ? "#FF5C5D5D" : "#FFF8F8F8"));
                String labelText = new StringBuilder().append("\t\t").append(freeText).append("\t\t").toString();
                // Both pill texts sit on a baseline placed the font's bottom extent plus 5 px
                // above the pill's lower edge.
                c.drawText(labelText, startX, endY - titlePaint.getFontMetrics().bottom - 5, titlePaint);
                float countX = startX + labelWidth;
                titlePaint.setColor(Color.parseColor(nightMode ? "#FF7E7E7E" : "#FFA3A3A3"));
                // The count is drawn right after the label segment, with the same tab padding as
                // the measured sample.
                String countText = new StringBuilder().append("\t\t").append(currentChapter).append("/").append(totalChapters).append("\t\t").toString();
                c.drawText(countText, countX, endY - titlePaint.getFontMetrics().bottom - 5, titlePaint);
            }
        }

        float iconTop = AppUtils.dp2px(5);
        float iconWidth = AppUtils.dp2px(20);
        float iconRight = viewWidth;
        if (dayIconBitmap != null) {
            float errorWidth = textPaint.measureText(errorText);
            // The error label is right-aligned 10 dp from the view's edge. iconRight then becomes
            // the icon's left edge, 5 px and one icon width left of the label.
            float errorLeft = iconRight - AppUtils.dp2px(10) - errorWidth;
            c.drawText(errorText, errorLeft, textSize + iconTop + 10, textPaint);
            iconRight = errorLeft - iconWidth - 5;
            RectF destRect = new RectF(iconRight, iconTop, iconRight + iconWidth, iconTop + iconWidth);
            c.drawBitmap(nightMode ? nightIconBitmap : dayIconBitmap, null, destRect, textPaint);
        }
        if (dayButtonBitmap != null) {
            // settingRight holds the button's left edge and settingLeft its right edge, leaving 10
            // dp between the button and the icon. When the icon bitmap is missing, iconRight is
            // still viewWidth, so the button measures from the view's edge.
            float settingRight = iconRight - iconWidth - AppUtils.dp2px(10);
            float settingLeft = settingRight + iconWidth;
            float iconBottom = iconWidth + iconTop;
            RectF destRect = new RectF(settingRight, iconTop, settingLeft, iconBottom);
            c.drawBitmap(nightMode ? nightButtonBitmap : dayButtonBitmap, null, destRect, textPaint);
            //圆环进度开始角度
            float startAngle = -90;
            //进度圆环宽度
            float stroke = 6;
            pillPaint.setStyle(Paint.Style.STROKE);
            pillPaint.setStrokeWidth(stroke);
            pillPaint.setAntiAlias(true);
            pillPaint.setColor(Color.parseColor(nightMode ? "#26ffffff" : "#4d000000"));

            // Clamping keeps the arc at a full circle or less when the value is larger than the
            // maximum.
            float progress = Math.min(progressMax, progressValue);

            // The ring is inset by the stroke width on every side so it stays inside the button
            // bitmap. The first arc draws the full faint track.
            RectF rectBg = new RectF(settingRight + stroke, iconTop + stroke, settingLeft - stroke, iconBottom - stroke);
            c.drawArc(rectBg, 0, 360, false, pillPaint);
            pillPaint.setColor(Color.parseColor(nightMode ? "#ffbebebe" : "#575757"));
            // Starting at -90 degrees puts zero progress at the top. For example, 60 of 240 sweeps
            // 90 degrees clockwise.
            float sweepAngle = progress * 360 / progressMax;
            c.drawArc(rectBg, startAngle, sweepAngle, false, pillPaint);
            // pillPaint is shared with the pill, so it is set back to a fill style here for the
            // next pass.
            pillPaint.setStyle(Paint.Style.FILL);
            pillPaint.setStrokeWidth(1);
        }

        c.restore();
    }

    /**
     * Reports every requested index to the listener, including one past the end. Returns emptyPage
     * when pages is null or pos is at or past pages.size().
     */
    public final PageElementList getPage(int pos) {
        if (pageListener != null) {
            ((ReaderPageListener) pageListener).onPageTouched(pos);
        }
        if (pages != null && pos < pages.size()) {
            return pages.get(pos);
        }
        return emptyPage;
    }

    // 最后一页是否以作者页开头
    public final boolean hasAuthorPage(List<PageElementList> pages) {
        if (pages != null && pages.size() > 0) {
            PageElementList last = pages.get(pages.size() - 1);
            PageElement element = last.getFirstElement();
            if (element != null && element instanceof AuthorHeaderElement) {
                return true;
            }
        }
        return false;
    }

    /**
     * The circle-cropped bitmap arrives asynchronously into style.backgroundBitmap. This method
     * does not redraw, so the avatar appears on a later draw. The Integer.MIN_VALUE sizes are
     * Glide's original-size marker, so the image keeps its own dimensions.
     */
    public final void loadAvatarBitmap(String imageSource) {
        Glide.with(pageView.getContext())
                .asBitmap()
                .load(imageSource)
                .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                .into(new CustomTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        style.backgroundBitmap = resource;
                    }

                    // Clearing leaves style.backgroundBitmap as it was.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * The chapter title is laid out first in the bold paint, then each line the reader returns is
     * one paragraph. Every wrapped line takes its text size plus spacing from the remaining height
     * rHeight, and when rHeight reaches zero or below, the lines gathered so far become a page.
     * The reader is closed before this returns. An author page from AuthorMsgCache may be
     * appended, and a chapter with no lines yields a single blank page and sets pageState 4.
     */
    public List<PageElementList> parseChapterPages(ChapterInfo chapter, BufferedReader inputStream) {
        // A custom child view is stretched to fill the page and pinned to the bottom, and drawPage
        // later snapshots it at that position.
        if (pageView.getCustomChildView() != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.BOTTOM;
            pageView.getCustomChildView().setLayoutParams(layoutParams);
        }

        PageStyle style = this.style;

        List<PageElementList> pages = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        // Remaining height on the page being filled. It starts from the pageSize that
        // prepareDisplay computed.
        int rHeight = style.pageSize;
        String chapterTitle = chapter.title;

        try {
            boolean isTitle = true;
            // The first pass uses the chapter title as its paragraph. After that, isTitle is false
            // and each pass reads the next line.
            String paragraph = chapterTitle;

            readLoop:
            while (true) {
                // Reset whenever the outer loop restarts, which happens only after a blank line
                // closes a page. Pages closed inside the line loop reset it there.
                int titleLinesCount = 0;
                while (true) {
                    if (!isTitle) {
                        paragraph = inputStream.readLine();
                        if (paragraph == null) {
                            // 剩余的行组成最后一页
                            if (lines.size() != 0) {
                                PageElementList page = new PageElementList(pages.size(), chapter.title);
                                TextLinesElement element = new TextLinesElement();
                                element.lines = new ArrayList<>(lines);
                                element.headLineCount = titleLinesCount;
                                page.elements.add(element);
                                // Only the final page records usedHeight. For example, with
                                // pageSize 1800 and 600 left, usedHeight is 1200.
                                if (rHeight > 0) {
                                    element.usedHeight = style.pageSize - rHeight;
                                }
                                pages.add(page);
                                lines.clear();
                            }
                            break readLoop;
                        }
                    }

                    // 初始化段标题属性值
                    if (isTitle) {
                        // The title is charged its content and title spacing once, before its
                        // lines are measured.
                        rHeight = rHeight - style.contentSpacing - style.titleSpacing;
                    }

                    // A blank paragraph becomes a "\n" line costing titleBaseline. If that fills
                    // the page, the page is closed with the blank line on it and the outer loop
                    // starts a fresh page.
                    if (paragraph.length() == 0) {
                        lines.add("\n");
                        rHeight -= style.titleBaseline;
                        if (rHeight <= 0) {
                            PageElementList page = new PageElementList(pages.size(), chapter.title);
                            TextLinesElement element = new TextLinesElement();
                            element.lines = new ArrayList<>(lines);
                            element.headLineCount = titleLinesCount;
                            page.elements.add(element);
                            pages.add(page);
                            lines.clear();
                            rHeight = style.pageSize;
                            break;
                        }
                    }

                    // Each pass places one wrapped line. A long paragraph takes several passes,
                    // each wrapping the rest of the text.
                    while (paragraph.length() > 0) {
                        // The line's cost is charged before the check, so a line that doesn't fit
                        // closes the page. For example, with pageSize 1800, text size 48 and
                        // titleOffset 12, each body line costs 60, so 30 lines fit and the 31st
                        // starts a new page.
                        rHeight -= isTitle ? style.boldTitlePaint.getTextSize() : style.titlePaint.getTextSize();
                        // 当前页已满，另起一页
                        if (rHeight <= 0) {
                            PageElementList page = new PageElementList(pages.size(), chapter.title);
                            TextLinesElement element = new TextLinesElement();
                            element.lines = new ArrayList<>(lines);
                            element.headLineCount = titleLinesCount;
                            page.elements.add(element);
                            pages.add(page);
                            lines.clear();
                            rHeight = style.pageSize;
                            titleLinesCount = 0;
                            // continue keeps the same paragraph text, so the line that didn't fit
                            // is laid out again on the fresh page and charged again there.
                            continue;
                        }

                        StaticLayout staticLayout;
                        if (isTitle) {
                            staticLayout = new StaticLayout(paragraph, style.boldTitlePaint, style.marginBottom, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        } else {
                            // Any copy of the trimmed chapter title inside a body paragraph is
                            // removed, so a title repeated in the text isn't shown twice.
                            if (!TextUtils.isEmpty(chapterTitle) && paragraph.contains(chapterTitle.trim())) {
                                paragraph = paragraph.replace(chapterTitle.trim(), "");
                            }
                            staticLayout = new StaticLayout(paragraph, style.titlePaint, style.marginBottom, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        }
                        //获取一行截取的字符数
                        if (staticLayout.getLineCount() > 0) {
                            // getLineEnd(0) gives the number of characters on the first wrapped
                            // line at width marginBottom. Those characters become one stored line,
                            // and the rest is laid out on the next pass.
                            int end = staticLayout.getLineEnd(0);
                            lines.add(paragraph.substring(0, end));
                            if (isTitle) {
                                titleLinesCount++;
                                // Title lines are counted into headLineCount so the element can
                                // tell title lines from body lines, and each one also takes
                                // titleSpacing. Body lines take titleOffset instead.
                                rHeight -= style.titleSpacing;
                            } else {
                                rHeight -= style.titleOffset;
                            }
                            if (end <= paragraph.length()) {
                                paragraph = paragraph.substring(end);
                            }
                        }
                    }
                    if (isTitle) {
                        isTitle = false;
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reader is closed on every path, so callers must not use it after this call.
            AppUtils.closeQuietly(inputStream);
        }
        // The author message is looked up by the chapter's bookId and sectionId. addAuthorPage
        // receives the scroll flag, which is why setPageMode re-lays out pages when switching
        // between scroll and page modes.
        AuthorMsgBean msgBean = AuthorMsgCache.getInstance().getAuthorMsg(chapter.bookId,
                chapter.sectionId);
        if (msgBean != null && !TextUtils.isEmpty(msgBean.getContent())) {
            if (!TextUtils.isEmpty(msgBean.getAvater())) {
                updateAvatar(msgBean.getAvater());
            }
            AppUtils.addAuthorPage(pages, chapter, msgBean, this.style, isScrollPageMode(pageMode));
        }
        // An empty chapter still returns one page, so callers never get an empty list from here.
        if (pages.size() == 0) {
            pages.add(new PageElementList());
            pageState = 4;
        }
        if (pageListener != null) {
            // Throws NullPointerException when the listener's activity has no presenter. Nothing
            // else comes of this call.
            Objects.requireNonNull(((ReaderPageListener) pageListener).activity.presenter);
        }
        return pages;
    }

    /**
     * At the last chapter, no move happens. Instead an end-of-book screen is opened,
     * PushMoreActivity when the book's update_status is 2 and OverMoreActivity otherwise, filled
     * from the activity's current chapter, and false is returned. Otherwise the current pages are
     * kept for going back, the next chapter becomes current, and the one after it is laid out
     * ahead. currentPage is not changed here: next() moves it to the first page afterwards.
     */
    public boolean nextChapter() {
        // 已经是最后一章
        if (chapterIndex + 1 >= chapterList.size()) {
            if (pageListener != null) {
                ReaderPageListener listener = (ReaderPageListener) pageListener;
                if (listener.activity.bookBean.getUpdate_status() == 2) {//连载
                    BookBean bookBean = listener.activity.bookBean;
                    if (bookBean != null && bookBean.getBookChapters() != null &&
                            listener.activity.bookBean.getBookChapters().get(listener.activity.currentPos) != null) {
                        String section_id = listener.activity.bookBean.getBookChapters().get(listener.activity.currentPos).getSection_id();
                        Context context = listener.activity.mContext;
                        String bookTitle = listener.activity.bookBean.getBook_name();
                        String bookId = listener.activity.bookBean.getBook_id();
                        int bgcolor = listener.activity.viewBinding.page.getBgColor();
                        boolean nightMode = ReadSettingManager.isNightMode();
                        String category_name = listener.activity.bookBean.getCategory_name();
                        String category_id = listener.activity.bookBean.getCategory_id();
                        int sectionNum = listener.activity.bookBean.getBookChapters().get(listener.activity.currentPos).getList_order();
                        String sectionId = listener.activity.bookBean.getBookChapters().get(listener.activity.currentPos).getSection_id();
                        String sectionName = listener.activity.bookBean.getBookChapters().get(listener.activity.currentPos).getTitle();
                        BookDetailEntity.SensorDataDTO mSensorData = listener.activity.presenter.bookDetail.getSensorData();
                        int updateFrequency = listener.activity.bookBean.getUpdateFrequency();
                        Intent intent = new Intent(context, PushMoreActivity.class);
                        intent.putExtra("book_name", bookTitle);
                        intent.putExtra("book_id", bookId);
                        intent.putExtra("section_id", section_id);
                        intent.putExtra("color", bgcolor);
                        intent.putExtra("nightMode", nightMode);
                        intent.putExtra("book_type", 1);
                        intent.putExtra("category_name", category_name);
                        intent.putExtra("category_id", category_id);
                        intent.putExtra("chapter_id", sectionId);
                        intent.putExtra("chapter_name", sectionName);
                        intent.putExtra("chapter_num", sectionNum);
                        intent.putExtra("sensorData", mSensorData);
                        intent.putExtra("updateFrequency", updateFrequency);
                        context.startActivity(intent);
                    }
                } else {//完结
                    BookBean bookBean = listener.activity.bookBean;
                    if (bookBean != null && bookBean.getBookChapters() != null &&
                            listener.activity.bookBean.getBookChapters().get(listener.activity.currentPos) != null) {
                        String section_id = listener.activity.bookBean.getBookChapters().get(listener.activity.currentPos).getSection_id();
                        Context context = listener.activity.mContext;
                        String bookTitle = listener.activity.bookBean.getBook_name();
                        String bookId = listener.activity.bookBean.getBook_id();
                        int bgcolor = listener.activity.viewBinding.page.getBgColor();
                        boolean nightMode = ReadSettingManager.isNightMode();
                        BookDetailEntity.SensorDataDTO mSensorData = listener.activity.presenter.bookDetail.getSensorData();
                        Intent intent = new Intent(context, OverMoreActivity.class);
                        intent.putExtra("book_name", bookTitle);
                        intent.putExtra("book_id", bookId);
                        intent.putExtra("section_id", section_id);
                        intent.putExtra("color", bgcolor);
                        intent.putExtra("nightMode", nightMode);
                        intent.putExtra("type", 1);
                        intent.putExtra("sensorData", mSensorData);
                        context.startActivity(intent);
                    }
                }
            }
            return false;
        }
        // 缓存当前页
        if (pages != null) {
            // A copy is cached so later changes to pages don't reach it. The weak reference lets
            // memory pressure drop it, and prevChapter then calls loadPages again.
            this.cachedPages = new WeakReference<>(new ArrayList<>(pages));
        }
        int next = chapterIndex + 1;
        // Pages laid out ahead by preloadNextChapter are used when present. Otherwise the chapter
        // is loaded now.
        if (nextPages != null) {
            pages = nextPages;
            nextPages = null;
        } else {
            pages = loadPages(next);
        }
        previousIndex = chapterIndex;
        chapterIndex = next;
        if (pages != null) {
            pageState = 2;
            // Runs only after a successful load, so nextPages is filled for the chapter after the
            // new one.
            preloadNextChapter();
        } else {
            // 如果下一章节加载失败
            pageState = 1;
        }
        // Redraws before next() sets currentPage to the new chapter's first page and refreshes
        // again.
        pageView.drawNextPage();
        if (pageListener != null) {
            ((ReaderPageListener) pageListener).onPageReset(chapterIndex);
        }
        return true;
    }

    /**
     * If the view has its own background bitmap, the header and footer go there and content goes
     * into the given bitmap. Otherwise both go into the given bitmap. A full pass draws the page
     * elements, or a centred status message when pageState isn't 2, then marks the activity's
     * chapter as loaded.
     */
    public void drawPage(Bitmap bitmap, boolean isUpdate) {
        // 更新绘制
        if (pageView != null && pageView.getBgBitmap() != null) {
            drawBackground(pageView.getBgBitmap(), isUpdate);
        } else {
            drawBackground(bitmap, isUpdate);
        }

        // Update passes only refresh the header and footer overlay. Content, the chapterLoaded flag
        // and clickability are left as they were.
        if (!isUpdate) {
            Canvas c = new Canvas(bitmap);
            // Only in mode 1 is the content bitmap filled with bgColor before the elements are
            // drawn. canParseAd below is also true only in that mode.
            if (pageMode == 1) {
                c.drawColor(bgColor);
            }
            // Clicks are enabled only here. State 1 disables them, and the other states leave them
            // as they were.
            if (pageState == 2) {
                pageView.setCanClick(true);
                //绘制前景
                if (currentPage != null) {
                    PageStyle style = this.style;
                    boolean canParseAd = pageMode == 1;
                    for (PageElement element : currentPage.elements) {
                        element.draw(c, style, canParseAd);
                    }
                }

                Canvas bitmapCanvas = new Canvas(bitmap);
                bitmapCanvas.save();
                bitmapCanvas.translate(0f, pageView.getFitsSystemWindows() ? PageView.getStatusBarHeight() : 0f);
                if (pageView.getCustomChildView() != null) {
                    PageAnimation animation = pageView.pageAnim;
                    // The child view is snapshotted only for non-scroll animations. It is measured
                    // unbounded, laid out at its own size and drawn flush to the bottom, so a 400
                    // px child on a 2000 px view is drawn at y 1600, plus the status bar shift.
                    if (animation != null && !(animation instanceof ScrollAnimation)) {
                        View view = pageView.getCustomChildView();
                        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                                        View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0,
                                        View.MeasureSpec.UNSPECIFIED));
                        view.layout(0, 0, view.getMeasuredWidth(),
                                view.getMeasuredHeight());
                        view.buildDrawingCache();
                        Bitmap bmp = view.getDrawingCache();
                        if (!bmp.isRecycled()) {
                            bitmapCanvas.drawBitmap(
                                    bmp,
                                    0,
                                    viewHeight - pageView.getCustomChildView().getMeasuredHeight(),
                                    textPaint);
                        }
                    }
                }
                bitmapCanvas.restore();
            } else {
                String s;
                // Loading draws nothing. States 3, 4 and 6 share one message, state 5 has its own,
                // and any other value draws an empty string.
                if (pageState == 1) {
                    pageView.setCanClick(false);
                    s = "";
                } else if (pageState == 3) {
                    s = pageView.getContext().getString(R.plurals.draw_page_text);
                } else if (pageState == 4) {
                    s = pageView.getContext().getString(R.plurals.draw_page_text);
                } else if (pageState == 5) {
                    s = pageView.getContext().getString(R.plurals.draw_page_text_2);
                } else if (pageState == 6) {
                    s = pageView.getContext().getString(R.plurals.draw_page_text);
                } else {
                    s = "";
                }
                Paint.FontMetrics fontMetrics = style.titlePaint.getFontMetrics();
                // top minus bottom is negative, so the baseline lands below the middle. For
                // example, with top -40, bottom 10 and a 2000 px view, y is (2000 + 50) / 2 =
                // 1025, which centres the text's full height.
                float fontTotalHeight = fontMetrics.top - fontMetrics.bottom;
                float textWidth = this.style.titlePaint.measureText(s);
                c.drawText(s, (viewWidth - textWidth) / 2, (viewHeight - fontTotalHeight) / 2, this.style.titlePaint);
            }
            if (pageListener != null) {
                ((ReaderPageListener) pageListener).activity.chapterLoaded = true;
            }
        }
        // Runs on both passes, so an update redraw is shown too.
        pageView.invalidate();
    }

    /**
     * Restores the saved chapter from the book's record, or starts a new uncollected record at
     * chapter 0. A saved chapter past the book's chapter count is reset to 0. No pages are loaded
     * here.
     */
    public void openBook(BookBean book) {
        //重置相关状态
        this.book = book;
        record = ContentUtil.getBookRecord(book.getBook_id(), true);
        if (record == null) {
            record = new BookRecordBean();
            record.setCollect(false);
        }
        chapterIndex = record.getChapter();
        if (chapterIndex >= book.getBookChapters().size()) {
            chapterIndex = 0;
        }
        previousIndex = chapterIndex;
        Logger.d(new StringBuilder("ay  openBook 非传 pos=").append(chapterIndex).toString());
    }

    /**
     * pos 0 defers to openBook and its saved record. Any other pos opens that chapter with a new
     * uncollected record, so the saved position is not read.
     */
    public void openBookAt(BookBean book, int pos) {
        this.book = book;
        if (pos == 0) {
            openBook(book);
        } else {
            record = new BookRecordBean();
            record.setCollect(false);
            chapterIndex = pos;
            previousIndex = pos;
        }
        Logger.d(new StringBuilder("ay  openBook 传入 pos=").append(chapterIndex).toString());
    }

    /**
     * Posting puts PageLoadTask on the view's message queue, so it runs on the UI thread after the
     * current work finishes.
     */
    public void postRefreshTask() {
        pageView.post(new PageLoadTask(this));
    }

    //预先解析下一章节
    public void preloadNextChapter() {
        if (chapterIndex + 1 >= chapterList.size()) {
            return;
        }
        nextPages = loadPages(chapterIndex + 1);
    }

    /**
     * @return: 是否成功跳转到前一章
     */
    public boolean prevChapter() {
        int current = chapterIndex;
        if (current - 1 < 0) {
            ToastUtils.show(pageView.getContext().getString(R.plurals.prev_chapter_toast), Toast.LENGTH_SHORT);
            if (pageListener != null) {
                Objects.requireNonNull((ReaderPageListener) pageListener);
            }
            return false;
        }
        int prevChapterIndex = current - 1;
        nextPages = pages;
        if (cachedPages != null && cachedPages.get() != null) {
            pages = cachedPages.get();
            cachedPages = null;
        } else {
            pages = loadPages(prevChapterIndex);
        }
        previousIndex = chapterIndex;
        chapterIndex = prevChapterIndex;
        if (pages != null) {
            pageState = 2;
        } else {
            pageState = 1;
            // When the load fails, the page index of the old currentPage is set to 0 and the view
            // redraws in the loading state.
            currentPage.pageIndex = 0;
            pageView.drawNextPage();
        }
        if (pageListener != null) {
            ((ReaderPageListener) pageListener).onPageReset(chapterIndex);
        }
        return true;
    }

    /**
     * Nothing is written unless both a record and a current page exist. The position saved is
     * chapterIndex with currentPage.pageIndex, and the title comes from the current page.
     */
    public void saveRecord(boolean isCollect) {
        Logger.i(new StringBuilder("ay  finish - saveRecord  start  time=").append(DateFormats.formatDateTime(System.currentTimeMillis())).toString());
        if (record != null && currentPage != null) {
            // delete() runs before the fields are filled again. saveOrUpdate then writes the row
            // matched by this book id, type "1" and the current user id.
            record.delete();
            record.setBookId(book.getBook_id());
            record.setType(1);
            record.setLastTime(System.currentTimeMillis());
            record.language = AppUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
            record.userId = UserUtils.getUserId();
            record.setChapter(chapterIndex);
            record.setPagePos(currentPage.pageIndex);
            record.setCollect(isCollect);
            record.markAsRead();
            record.setBookName(book.getBook_name());
            record.setBookPic(book.getBpic());
            record.setChapterTitle(currentPage.title);
            record.isfree = book.getIsfree();
            record.update_status = book.getUpdate_status();
            record.saveOrUpdate("bookId = ? and type = ? and userId = ?", book.getBook_id(), "1", record.userId);
        }
    }

    /*
    设置阅读背景
     */
    public void applyReadBackground(int color) {
        if (nightMode && color == 4) {
            Objects.requireNonNull(settings);
            AppUtils.putBoolean("shared_night_mode", true);

            //初始化文字颜色
            textColor = Color.parseColor("#FF7E7E7E");
            //初始化背景颜色
            bgColor = Color.parseColor("#191919");
        } else if (nightMode) {
            Objects.requireNonNull(settings);
            AppUtils.putBoolean("shared_night_mode", true);
        } else {
            readBackground = color;
            Objects.requireNonNull(settings);
            AppUtils.putBoolean("shared_night_mode", false);
            Objects.requireNonNull(settings);
            AppUtils.putInt("shared_read_bg", color);
            switch (color) {
                case 0:
                    //初始化文字颜色
                    textColor = Color.parseColor("#374241");
                    //初始化背景颜色
                    bgColor = Color.parseColor("#F5F5F5");
                    break;
                case 1:
                    //初始化文字颜色
                    textColor = Color.parseColor("#2f332d");
                    //初始化背景颜色
                    bgColor = Color.parseColor("#DDD8C7");
                    break;
                case 2:
                    //初始化文字颜色
                    textColor = Color.parseColor("#2f332d");
                    //初始化背景颜色
                    bgColor = Color.parseColor("#D6E3CE");
                    break;
                case 3:
                    //初始化文字颜色
                    textColor = Color.parseColor("#2f332d");
                    //初始化背景颜色
                    bgColor = Color.parseColor("#CBD9E5");
                    break;
            }
        }
        PageStyle style = this.style;
        // This tests the index passed in, not nightMode, so night mode with an index other than 4
        // still gets the light paint set.
        if (color != 4) {
            style.fillPaint.setColor(-1);
            style.contentPaint.setColor(Color.parseColor("#32343A"));
            style.footerPaint.setColor(Color.parseColor("#999BA1"));
        } else {
            style.fillPaint.setColor(Color.parseColor("#28292A"));
            style.contentPaint.setColor(Color.parseColor("#C4C3C3"));
            style.footerPaint.setColor(Color.parseColor("#8A8A8A"));
        }
        pageView.setBgColor(bgColor);
        // Skipped while initialized is false. The constructor sets the style text colour itself
        // afterwards.
        if (initialized) {
            this.style.setTextColor(textColor);
        }

        pageView.reloadPage();
    }

    /**
     * nightMode must be set before the final applyReadBackground call, because that method
     * branches on it. When a listener is set, the activity's mode toggles, label text and any
     * unlock or guide views are switched to the same mode.
     */
    public void setNightMode(boolean night) {
        nightMode = night;
        style.nightMode = night;
        textColor = Color.parseColor(night ? "#FF7E7E7E" : "#FF241C00");
        hintColor = Color.parseColor(nightMode ? "#FF7E7E7E" : "#FFA3A3A3");
        textPaint.setColor(hintColor);
        style.setTextColor(textColor);
        Objects.requireNonNull(settings);
        AppUtils.putBoolean("shared_night_mode", night);
        if (pageListener != null) {
            boolean isNightMode = this.nightMode;
            ReaderPageListener listener = (ReaderPageListener) pageListener;
            listener.activity.viewBinding.firstHolder.linearLayout3.setSelected(isNightMode);
            listener.activity.viewBinding.thirdHolder.vLayout.setSelected(isNightMode);
            listener.activity.viewBinding.firstHolder.textView.setText(isNightMode ? R.plurals.night_mode_text_2 : R.plurals.night_mode_text);//夜间 日间
            if (listener.activity.loginUnlockView != null) {
                listener.activity.loginUnlockView.setModeNight(isNightMode);
            }
            if (listener.activity.waitUnlockView != null) {
                listener.activity.waitUnlockView.setNightMode(isNightMode);
            }
            if (listener.activity.freeGuideView != null) {
                listener.activity.freeGuideView.setModeNight(isNightMode);
            }
            if (listener.activity.freeUnlockView != null) {
                listener.activity.freeUnlockView.setModeNight(isNightMode);
            }
            if (listener.activity.viewBinding.page.getCustomChildView() != null) {
                PageView pageView = listener.activity.viewBinding.page;
                pageView.setCustomChildView(pageView.getCustomChildView());
            }
        }
        // Applies the night palette, or the saved day index, which also redraws the page.
        applyReadBackground(nightMode ? 4 : settings.getReadBackground());
    }

    /**
     * 分页监听
     *
     * @param listener: 分页监听回调方法
     */
    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    /**
     * The chapters are laid out again only when the change crosses between scroll and page modes
     * and a held chapter ends in an author page, because addAuthorPage builds that page by mode.
     * For example, going from mode 1 to mode 2 with an author page in pages calls setTextSize with
     * the current size. Otherwise the view is refreshed again.
     */
    public void setPageMode(int mode) {
        boolean needResetPage;
        //如果更换的模式前后的模式不相同
        if (isScrollPageMode(pageMode) != isScrollPageMode(mode)) {
            //变更标记
            needResetPage = hasAuthorPage(pages) || hasAuthorPage(nextPages);
            // The weak cache may already have been dropped. get() then returns null, and
            // hasAuthorPage returns false.
            if (cachedPages != null && hasAuthorPage(cachedPages.get())) {
                needResetPage = true;
            }
        } else {
            needResetPage = false;
        }
        pageMode = mode;
        pageView.setPageMode(mode);
        Objects.requireNonNull(settings);
        AppUtils.putInt("shared_read_mode", pageMode);
        // Refreshes at once with the new mode. The branch below then either lays the pages out
        // again or refreshes a second time.
        pageView.refreshPage(false);
        if (needResetPage) {
            setTextSize(settings.getTextSize());
        } else {
            pageView.refreshPage(false);
        }
    }

    /**
     * Does nothing until skipToChapter has set initialized. Both neighbour caches are dropped
     * because they were laid out at the old size. The posted task lays out the current chapter
     * again only while it is ready, so it needs currentPage to be non-null.
     */
    public void setTextSize(int fontSize) {
        if (!initialized) return;
        style.setTextSize(fontSize);
        Objects.requireNonNull(settings);
        AppUtils.putInt("shared_read_text_size_new", fontSize);
        //当设置大小时，重置缓存
        if (cachedPages != null) {
            // Clears the weakly held list itself before the reference is dropped.
            cachedPages.clear();
        }
        cachedPages = null;
        nextPages = null;

        pageView.post(new Runnable() {
            @Override
            public void run() {
                if (pageState == 2) {
                    pages = loadPages(chapterIndex);
                    // Keeps the reader on the last page when the chapter got shorter. For example,
                    // index 12 with 10 new pages becomes index 9.
                    if (pages != null && currentPage.pageIndex >= pages.size()) {
                        currentPage.pageIndex = pages.size() - 1;
                    }
                }
                currentPage = getPage(currentPage.pageIndex);
                pageView.reloadPage();
            }
        });
    }

    /**
     * Marks the reader initialized and puts it in the loading state, so canTurnPage refuses turns
     * until something sets pageState to 2. The caches are dropped, and the page index returns to 0
     * before the view reloads.
     */
    public void skipToChapter(int index) {
        initialized = true;
        pageState = 1;
        chapterIndex = index;
        previousIndex = index;
        // 重置缓存
        if (cachedPages != null) {
            cachedPages.clear();
        }
        cachedPages = null;
        nextPages = null;

        if (pageListener != null) {
            ((ReaderPageListener) pageListener).onPageReset(chapterIndex);
        }
        if (currentPage != null) {
            currentPage.pageIndex = 0;
        }

        pageView.reloadPage();
    }

    /**
     * Modes 1 and 5 are the scroll modes. The constructor turns a saved 5 into 1.
     */
    public static boolean isScrollPageMode(int mPageMode) {
        return mPageMode == 1 || mPageMode == 5;
    }

    /**
     * Sizes the page area to the view: text starts sideMargin from the left (style.topMargin), the
     * body below the header (style.bottomMargin) and above the footer, marginBottom wide and
     * pageSize high. A chapter already laid out is laid out again for the new size.
     */
    public void prepareDisplay(int w, int h) {
        viewWidth = w;
        viewHeight = h;
        style.topMargin = style.sideMargin;
        style.bottomMargin = style.sideMargin;
        style.marginBottom = w - style.sideMargin * 2;
        // For example, h 2000, style.style 60, bottomMargin 48 and marginTop 80 give pageSize 2000
        // - 60 - 48 - 160 = 1732.
        style.pageSize = h - style.style - style.bottomMargin - style.marginTop * 2;
        // The neighbour caches were laid out for the old size, so they are dropped and loaded
        // again when needed.
        cachedPages = null;
        nextPages = null;
        if (pageState == 2 && currentPage != null) {
            List<PageElementList> laidOut = loadPages(chapterIndex);
            if (laidOut != null) {
                // Clamps to the new last page when the chapter now has fewer pages. For example,
                // index 15 with 12 pages becomes 11.
                int index = Math.min(currentPage.pageIndex, laidOut.size() - 1);
                pages = laidOut;
                currentPage = getPage(index);
            }
        }
        pageView.refreshPage(false);
    }

    /**
     * Moves to the next page, into the next chapter after the last one, and draws it for the turn.
     * False when the reader can't turn or there is no next page.
     */
    public boolean next() {
        if (!canTurnPage()) {
            return false;
        }
        // The start of the turn is recorded before any move, even when no move follows because
        // nextChapter returns false. pageCancel uses it.
        cancelPage = currentPage;
        cancelPages = pages;
        cancelChapter = chapterIndex;
        // Stays inside the chapter when it is ready and another page follows the current one.
        if (pageState == 2 && currentPage != null && pages != null && currentPage.pageIndex + 1 < pages.size()) {
            currentPage = getPage(currentPage.pageIndex + 1);
            pageView.drawNextPage();
            return true;
        }
        if (!nextChapter()) {
            return false;
        }
        // The first page of the new chapter, or emptyPage when its load failed and pages is null.
        currentPage = getPage(0);
        pageView.refreshPage(false);
        return true;
    }

    /**
     * Moves to the previous page, to the last page of the previous chapter before the first one.
     */
    public boolean prev() {
        if (!canTurnPage()) {
            return false;
        }
        cancelPage = currentPage;
        cancelPages = pages;
        cancelChapter = chapterIndex;
        // Stays inside the chapter when the chapter is ready and the current page isn't its first.
        if (pageState == 2 && currentPage != null && currentPage.pageIndex > 0) {
            currentPage = getPage(currentPage.pageIndex - 1);
            pageView.drawNextPage();
            return true;
        }
        if (!prevChapter()) {
            return false;
        }
        // The last page is picked only when the previous chapter loaded. On failure, prevChapter
        // has already drawn the loading state.
        if (pageState == 2) {
            currentPage = getPage(pages.size() - 1);
            pageView.drawNextPage();
        }
        return true;
    }

    /**
     * Takes back the turn last started: the page, and the chapter when the turn had crossed one.
     */
    public void pageCancel() {
        if (chapterIndex != cancelChapter) {
            // A forward turn is undone by keeping the abandoned chapter's pages as nextPages and
            // dropping the weak cache. A backward turn is undone by keeping them, weakly held, in
            // cachedPages and dropping nextPages. Either way, the neighbour just visited can be
            // reached again without a reload.
            if (chapterIndex > cancelChapter) {
                nextPages = pages;
                cachedPages = null;
            } else {
                cachedPages = pages == null ? null : new WeakReference<>(pages);
                nextPages = null;
            }
            pages = cancelPages;
            previousIndex = chapterIndex;
            chapterIndex = cancelChapter;
            // The restored chapter counts as ready only when its saved page list is non-null.
            pageState = pages != null ? 2 : 1;
            if (pageListener != null) {
                ((ReaderPageListener) pageListener).onPageReset(chapterIndex);
            }
        }
        // cancelPage is null only when the turn started with no current page. currentPage is then
        // left as it is.
        if (cancelPage != null) {
            currentPage = cancelPage;
        }
    }

    /**
     * Returns the pages for the given chapter index. Callers here treat a null result as a failed
     * load and set pageState to 1.
     */
    public abstract List<PageElementList> loadPages(int chapterIndex);
}
