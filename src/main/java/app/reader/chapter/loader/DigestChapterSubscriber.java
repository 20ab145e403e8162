/*
 * Handles a reply whose data is already plain chapter text. A result of 1 with data writes the
 * text to the chapter file cache under a key built with the true flag, refreshes that chapter's
 * page and queues the neighbouring chapters. Empty key or text, or any exception, hides reader
 * loading and reports a content error. An unsuccessful result only hides loading. A request error
 * also reports, with the server message appended.
 */
package app.reader.chapter.loader;

import android.text.TextUtils;

import com.evvodex.vixs.bookreader.page.bean.BookBean;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;
import app.reader.page.ChapterTextFilter;
import app.tools.build.outline.StringUtils;

public class DigestChapterSubscriber extends ResponseCallback {
    public final ChapterPresenter view;
    public final String bookId;
    public final String sectionId;
    public final long timestamp;
    public final String cacheKey;
    public final int chapterIndex;
    public final BookBean book;

    public DigestChapterSubscriber(ChapterPresenter view, String bookId, String sectionId, long timestamp, String cacheKey, int chapterIndex, BookBean book) {
        this.view = view;
        this.bookId = bookId;
        this.sectionId = sectionId;
        this.timestamp = timestamp;
        this.cacheKey = cacheKey;
        this.chapterIndex = chapterIndex;
        this.book = book;
    }

    @Override
    public void onSuccess(Object object) {
        BaseTr baseTr = (BaseTr) object;
        // Cleared before any check, so every success path resets it; onError resets it too.
        view.isLoading = false;
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {

            try {
                String chapterKey = ChapterPresenter.buildCacheKey(view, bookId, sectionId, true, timestamp);
                String content = (String) baseTr.getData();
                // If the data is not a string, this cast throws a ClassCastException, which the
                // catch below reports as a content error.
                if (!TextUtils.isEmpty(chapterKey) && !TextUtils.isEmpty((CharSequence) baseTr.getData())) {
                    // The fourth argument here is the cache key, where the detail path passes the
                    // OSS URL.
                    ChapterTextFilter.getInstance().writeChapterFile(bookId, chapterKey, (String) baseTr.getData(), cacheKey);
                    // 章节缓存完毕回调
                    if (view.isAttached()) {
                        view.value.refreshChapterPage(chapterIndex);
                    }

                    // 预下载章节
                    int downLoadNext = chapterIndex + 1;
                    // For a book of 3 chapters, index 2 loads only chapter 1, because 3 is not
                    // below the size.
                    int downLoadLast = chapterIndex - 1;
                    if (downLoadNext < book.getBookChapters().size()) {
                        view.loadChapterAt(downLoadNext);
                    }
                    if (downLoadLast >= 0 && downLoadLast < book.getBookChapters().size()) {
                        view.loadChapterAt(downLoadLast);
                    }
                } else {
                    if (view.isAttached()) {
                        // 章节内容错误
                        view.value.hideReaderLoading();
                        // Ids come from book here, but from the constructor values in the catch
                        // branch.
                        view.reportError("1", book.getBookChapters().get(chapterIndex).getSection_id(), book.getBook_id(), "(OSS--digest)章节内容错误");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

                if (view.isAttached()) {
                    // 章节内容错误
                    view.value.hideReaderLoading();
                    view.reportError("1", sectionId, bookId, "(OSS--digest)章节内容错误");
                }
            }
        } else {
            // An unsuccessful result reports nothing and only hides the reader's loading state.
            if (view.isAttached()) {
                view.value.hideReaderLoading();
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        view.isLoading = false;
        if (view.isAttached()) {
            view.value.hideReaderLoading();
            // The server message is added after the fixed prefix and a colon, so the report shows
            // why the request failed.
            view.reportError("1", book.getBookChapters().get(chapterIndex).getSection_id(), book.getBook_id(), StringUtils.concat("(OSS--digest)章节内容错误 : ", msg));
        }
    }
}
