/*
 * Loads a book's chapter list and turns each chapter's cached encoded text into pages. openBook
 * and openBookAt convert the server chapters into ChapterInfo entries, store them in chapterList,
 * tell the ReaderPageListener and mark loading with pageState 1. loadPages decodes the chapter's
 * cache file into a temporary file, parses it into pages and deletes the temporary file. Once
 * pageState is 2, nextChapter and prevChapter ask the listener for neighbouring chapters.
 * refreshChapterWindow pushes the current chapter index to the reading activity.
 */
package app.reader.page;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.evvodex.vixs.bookreader.page.PageView;
import com.evvodex.vixs.bookreader.page.bean.BookBean;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;

import com.evvodex.common.log.Logger.LogUtils;
import app.reader.element.PageElementList;
import app.reader.listener.ReaderPageListener;
import app.storage.CacheDirs;

import d.a0.AppHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

public class ChapterPageLoader extends BasePageRenderer {

    public ChapterPageLoader(PageView pageView) {
        super(pageView);
    }

    /**
     * Returns null when the chapter's source file is absent or when any step fails, including an
     * out-of-range index, which the catch below handles. A missing chapter list instead throws to
     * the caller.
     */
    @Override
    public List<PageElementList> loadPages(int chapterIndex) {
        if (chapterList == null)
            throw new IllegalArgumentException("chapter list must not null");

        BufferedReader streamReader = null;
        File bookFile = null;
        //打开文件
        try {
            // 获取章节
            ChapterInfo chapter = chapterList.get(chapterIndex);

            String DecryptFileName = ChapterTextFilter.cacheFileName(chapter.bookId, chapter.sectionId, chapter.paid);
            // The source sits under the novel cache directory, in a folder named by the book id,
            // and its name is the cache file name with "ay.Ay" appended.
            String sourceFilePath = CacheDirs.novelCacheDir + book.getBook_id() + File.separator + DecryptFileName + "ay.Ay";
            File sourceFile = new File(sourceFilePath);
            if (!sourceFile.exists()) { //没有文件

                return null;
            }
            // The ".Ay" source is passed to AppHelper.decodeChapterFile with a temporary file. That file is parsed, then
            // deleted in finally.
            bookFile = AppHelper.getChapterCacheFile(book.getBook_id(), DecryptFileName);
            AppHelper.decodeChapterFile(sourceFile, bookFile);
            //生成 字符读取流
            FileReader fileReader = new FileReader(bookFile);
            streamReader = new BufferedReader(fileReader);
            // 生成数组
            List<PageElementList> pageElementLists = parseChapterPages(chapter, streamReader);
            return pageElementLists;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bookFile != null) {
                bookFile.delete();
            }
        }

        return null;
    }

    /**
     * Returns true only when the base class moved on and the pages are already loaded (pageState
     * 2). While loading (pageState 1) it just refreshes the chapter window and returns false.
     */
    @Override
    public boolean nextChapter() {
        if (!super.nextChapter()) {
            return false;
        }

        if (pageState == 2) {  // 数据加载成功了
            if (pageListener != null) {
                // Asks the listener for up to two chapters after the current one. With 10 chapters
                // and index 8 the window [9, 11) is clamped to [9, 10); at the last chapter it is
                // empty.
                int startIndex = chapterIndex + 1;
                //加载下一章
                int endIndex = startIndex + 2;

                if (endIndex > chapterList.size()) {
                    endIndex = chapterList.size();
                }
                ((ReaderPageListener) pageListener).onChapterSelected(chapterList.subList(startIndex, endIndex), chapterIndex); //获取下一章节信息
                String str = "loadNextChapter pos =" + chapterIndex;
                LogUtils.debug(str);
            }

            return true;
        } else if (pageState == 1) {
            refreshChapterWindow();
        }

        return false;
    }

    /**
     * 设置章节列表
     */
    @Override
    public void openBook(BookBean bookBean) {
        super.openBook(bookBean);

        // Marks the book as loading before the chapter list is known. If the book has no chapter
        // list the method stops here and leaves chapterList as it was.
        pageState = 1;

        List<BookChapterBean> servers = bookBean.getBookChapters();
        if (servers == null) {
            return;
        }
        List<ChapterInfo> chapterInfos = toChapterInfos(servers);
        chapterList = chapterInfos;
        if (pageListener != null) {
            ((ReaderPageListener) pageListener).onChaptersLoaded(chapterInfos);
        }

        // Runs after chapterList is replaced, because it reads chapterList together with
        // chapterIndex.
        refreshChapterWindow();
    }


    /**
     * Takes the same steps as openBook, after the base class has also taken the starting chapter
     * index.
     */
    @Override
    public void openBookAt(BookBean bookBean, int chapterIndex) {
        super.openBookAt(bookBean, chapterIndex);

        pageState = 1;

        List<BookChapterBean> servers = bookBean.getBookChapters();
        if (servers == null) {
            return;
        }
        List<ChapterInfo> chapterInfos = toChapterInfos(servers);
        chapterList = chapterInfos;
        if (pageListener != null) {
            ((ReaderPageListener) pageListener).onChaptersLoaded(chapterInfos);
        }

        refreshChapterWindow();
    }

    /**
     * Mirrors nextChapter, except that the listener gets up to three chapters before the current
     * one.
     */
    @Override
    public boolean prevChapter() {
        if (!super.prevChapter()) {
            return false;
        }

        if (pageState == 2) {
            if (pageListener != null) {
                int endIndex = chapterIndex;
                // With index 2 the window [-1, 2) is clamped to [0, 2); at index 0 it is empty.
                int startIndex = endIndex - 3;
                if (startIndex < 0) {
                    startIndex = 0;
                }

                ((ReaderPageListener) pageListener).onChapterSelected(chapterList.subList(startIndex, endIndex), chapterIndex);
                String str = "loadPrevChapter pos =" + chapterIndex;
                LogUtils.debug(str);
            }

            return true;
        } else if (pageState == 1) {
            refreshChapterWindow();
        }

        return false;
    }

    @Override
    public void skipToChapter(int chapterIndex) {
        // After the base class jumps, the activity is told the new chapter index.
        super.skipToChapter(chapterIndex);
        refreshChapterWindow();
    }

    /**
     * 将章节列表变为章节信息
     */
    public final List<ChapterInfo> toChapterInfos(List<BookChapterBean> chapters) {
        // Keeps the input order, so positions in chapterList match positions in the server list. A
        // null list throws.
        List<ChapterInfo> chapterInfos = new ArrayList<>(chapters.size());
        for (BookChapterBean source : chapters) {
            ChapterInfo chapter = new ChapterInfo();
            chapter.bookId = source.getBook_id();
            chapter.sectionId = source.getSection_id();
            chapter.title = source.getTitle();
            // Only an is_pay value of exactly 1 counts as paid; any other value is free.
            chapter.paid = source.is_pay == 1;
            chapter.updateTime = source.getUpdate_time();
            chapterInfos.add(chapter);
        }
        return chapterInfos;
    }

    ///**获取章节的缓存情况**///
    public final void refreshChapterWindow() {
        // Does nothing without a listener, without a chapter list, or when chapterIndex lies
        // outside the list.
        if (pageListener == null)
            return;

        List<ChapterInfo> chapters = new ArrayList<>(3);
        int cp = chapterIndex;
        if (chapterList == null || (cp < 0 || cp >= chapterList.size())) {
            return;
        }
        chapters.add(chapterList.get(cp));

        // 缓存下一章节
        if (cp != chapterList.size()) {
            // Clamped to the list size: with 10 chapters and cp 9, end 11 becomes 10.
            int end = cp + 2;
            if (end > chapterList.size()) {
                end = chapterList.size();
            }
            chapters.addAll(chapterList.subList(cp, end));
        }

        // 缓存前一章节
        if (cp != 0) {
            // Clamped at zero: with cp 1, start -1 becomes 0.
            int start = cp - 2;
            if (start < 0) {
                start = 0;
            }
            chapters.addAll(chapterList.subList(start, cp));
        }

        // 通知阅读页当前章节
        BookReaderNovelActivity activity = ((ReaderPageListener) pageListener).activity;
        // The reading activity is reached through the listener, and its current position and
        // selected catalogue entry follow chapterIndex.
        activity.currentPos = chapterIndex;
        BookReaderNovelActivity.setCategorySelect(activity, chapterIndex);
    }
}
