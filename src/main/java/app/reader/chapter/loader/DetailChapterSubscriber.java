/*
 * Receives the encrypted text of one chapter fetched from an OSS URL. It decrypts the text with
 * the cache key, writes it to the chapter file cache, refreshes that chapter's page and asks the
 * presenter to load the neighbouring chapters. Empty key or content, or any exception, hides
 * reader loading and reports a content error while the presenter is attached. A failed request
 * hands the same chapter to the presenter's fallback request.
 */
package app.reader.chapter.loader;

import android.text.TextUtils;

import com.evvodex.vixs.bookreader.page.bean.BookBean;

import app.http.callback.ResponseCallback;
import app.reader.page.ChapterTextFilter;
import d.a0.AppUtils;
import com.evvodex.common.log.Logger.LogUtils;

public class DetailChapterSubscriber extends ResponseCallback<String> {
    public final ChapterPresenter view;
    public final String bookId;
    public final String sectionId;
    public final long timestamp;
    /**
     * cacheKey is the key given to decryptContent, and ossUrl is passed to the cache writer
     * together with the decrypted text.
     */
    public final String cacheKey;
    public final String ossUrl;
    public final int chapterIndex;
    public final BookBean book;

    public DetailChapterSubscriber(ChapterPresenter view, String bookId, String sectionId, long timestamp, String cacheKey, String ossUrl, int chapterIndex, BookBean book) {
        this.view = view;
        this.bookId = bookId;
        this.sectionId = sectionId;
        this.timestamp = timestamp;
        this.cacheKey = cacheKey;
        this.ossUrl = ossUrl;
        this.chapterIndex = chapterIndex;
        this.book = book;
    }

    @Override
    public void onSuccess(String object) {
        String content = object;
        // The loading flag is cleared before decryption, so it is reset even when decryption
        // throws.
        view.isLoading = false;

        try {
            // The false flag distinguishes this key from the digest path, which builds its key
            // from the same inputs with true.
            String chapterKey = ChapterPresenter.buildCacheKey(view, bookId, sectionId, false, timestamp);
            // 解密
            content = AppUtils.decryptContent(cacheKey, content);
            // Both values must be non-empty, so a decryption that yields an empty string is
            // treated as a content error.
            if (!TextUtils.isEmpty(chapterKey) && !TextUtils.isEmpty(content)) {
                ChapterTextFilter.getInstance().writeChapterFile(bookId, chapterKey, content, ossUrl);
                LogUtils.log("ay  请求-详情-oss  result  pos=" + chapterIndex);

                // 章节缓存完毕回调
                if (view.isAttached()) {
                    view.value.refreshChapterPage(chapterIndex);
                }
                // 预下载章节
                int downLoadNext = chapterIndex + 1;
                int downLoadLast = chapterIndex - 1;
                if (downLoadNext < book.getBookChapters().size()) {
                    view.loadChapterAt(downLoadNext);
                }
                if (downLoadLast >= 0 && downLoadLast < book.getBookChapters().size()) {
                    view.loadChapterAt(downLoadLast);
                }
            } else {
                // 章节内容错误
                if (view.isAttached()) {
                    view.value.hideReaderLoading();
                    // This branch takes its ids from book, while the catch branch below uses the
                    // bookId and sectionId given to the constructor.
                    view.reportError("1", book.getBookChapters().get(chapterIndex).getSection_id(), book.getBook_id(), "(OSS--detail)章节内容错误");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            if (view.isAttached()) {
                // 章节内容错误
                view.value.hideReaderLoading();
                view.reportError("1", sectionId, bookId, "(OSS--detail)章节内容错误");
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        // The fallback receives the same book and index; the loading flag is left to that path.
        view.requestChapterFallback(book, chapterIndex, "ossUrl请求失败");
    }
}
