/*
 * Drives the chapter reader's network and cache work for one book and reports the results to a
 * ChapterView, which must also be a FragmentActivity. Chapter lists, book detail, tasks, unlocks
 * and shelf adds go to the API through ApiRequest, and each callback touches the view only while
 * isAttached() holds. Chapter text is looked up as a cache file named by
 * ChapterTextFilter.cacheFileName. On a miss, free chapters are downloaded from their OSS URL,
 * with a fallback to book/sectionContent, and paid chapters are fetched as a preview; the
 * decrypted text is then written with writeChapterFile. loadContent serves the requested position,
 * and once it is on screen loadChapterAt prefetches pos-1 and pos+1. The shared fields book,
 * bookDetail and isLoading carry state between calls: loadSectionList or loadContent must set book
 * before loadChapterAt runs, and loadBookDetail fills the bookDetail that the unlock, adult check
 * and shelf analytics read.
 */
package app.reader.chapter.loader;

import android.text.TextUtils;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analySensor.SensorsEntryData;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.entity.EventDataBean;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookreader.entity.SubscriptionlEntity;
import com.evvodex.vixs.bookreader.page.bean.AuthorMsgBean;
import com.evvodex.vixs.bookreader.page.bean.AwardEntity;
import com.evvodex.vixs.bookreader.page.bean.BookBean;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.bookreader.page.bean.ChapterContentBean;
import com.evvodex.vixs.bookreader.page.bean.TaskListEntity;
import com.evvodex.vixs.bookreader.page.bean.UnLockBean;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.main.event.RackUpdateEvent;

import androidx.fragment.app.FragmentActivity;
import app.base.WeakValueHolder;
import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventRegistrar;
import app.event.internal.EventSupport;
import app.http.HttpGlobals;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import app.http.request.UrlRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.log.Logger.LogUtils;
import com.evvodex.vixs.bookreader.page.AuthorMsgCache;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import app.reader.page.ChapterTextFilter;
import app.reader.stub.NoopCallbackB;
import com.evvodex.common.utils.view.ToastUtils;
import app.track.event.EventLogger;
import app.ui.event.LogoutEvent;
import app.user.session.UserManager;
import d.a0.AppUtils;
import app.util.ValueUtils;
import app.util.security.DateFormats;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.litepal.LitePal;

/**
 * value and isAttached() come from WeakValueHolder; every callback checks isAttached() before
 * using value, because responses can arrive after the screen is gone.
 */
public class ChapterPresenter extends WeakValueHolder<ChapterPresenter.ChapterView> {

    /**
     * Callbacks the presenter drives; an implementation that is not also a FragmentActivity fails
     * in the constructor's cast.
     */
    public interface ChapterView {
        void showLoadingDialog();
        void hideLoadingDialog();
        void showChapters(List<BookChapterBean> chapters);
        void onUnlockResult(UnLockBean unlockBean, int togglePos);
        void showBookDetail(BookDetailEntity detail);
        void showChapterAuthorMsg(int pos, AuthorMsgBean authorMsg);
        void showSubscription(SubscriptionlEntity sub);
        void showTaskList(List<TaskListEntity> tasks, TaskListEntity signTask);
        void showAddedToShelf();
        void showLoginPage();
        void hideReaderLoading();
        void onBookDetailFailed();
        void refreshChapterPage(int pos);
        String getCurrentChapterId();
        void refreshReader();
        void resetReader();
        void updateRenraNixNum(int userRenraNixNum, int sysRenraNixNum);
    }

    /**
     * Book whose chapter list every position argument indexes; it is set by loadSectionList,
     * loadContent and requestChapterContent, and loadChapterAt reads it assuming one of those ran
     * first.
     */
    public BookBean book;
    /**
     * Filled only by a successful loadBookDetail while the view is attached and null until then;
     * unlockChapter, checkAdultWarning and addToBookshelf skip the parts that need it while it is
     * null.
     */
    public BookDetailEntity bookDetail;
    /**
     * True while a foreground chapter request is out, and loadContent starts no new request on a
     * cache miss while it is set. requestChapterContent and requestChapterFallback set it; the
     * fallback callbacks and the OSS prefetch success in loadChapterAt clear it.
     */
    public boolean isLoading;
    public int lastRequestedPos = -4;
    /**
     * Latched to true by checkAdultWarning once the detail's content grade is 2; nothing here sets
     * it back to false.
     */
    public boolean isAdultContent;
    public boolean adultWarningShown;
    /**
     * Copied from bookDetail on each checkAdultWarning call; chapter indexes at or above it count
     * toward adultChapterCount.
     */
    public int adultChapterBegin;
    /**
     * Wait-free unlock counts, held at 0 and 20 until an unlock response overwrites both.
     */
    public int userRenraNixNum = 0;
    public int sysRenraNixNum = 20;
    /**
     * Starts at -1, so the third qualifying chapter brings it to 2 (-1, 0, 1, 2). At 2 or more,
     * checkAdultWarning sends the user tag on every call until userTagSaved is set.
     */
    public int adultChapterCount = -1;
    public Set<String> loadedKeys = new HashSet<>();
    /** Set by the reader when it reopens the book after a login. */
    public boolean loginChange;
    // 保存用户标签
    public boolean userTagSaved;
    public boolean adultModeOn = false;
    //一天内触发的次数
    public int dayTouchCount;

    /**
     * After attach, the inherited fragmentActivity is used for string lookups, the coupon popup
     * and readObject.
     */
    public ChapterPresenter(ChapterView view) {
        super(view);
        // The view must also be a FragmentActivity, or this cast throws ClassCastException.
        attach(view, (FragmentActivity) view);

        // The key ends with today's formatted date, so each day reads its own counter and a new
        // day starts from the default 0.
        dayTouchCount = AppUtils.getInt("KEY_DAY_TOUCH_COUNT" + DateFormats.formatDate(System.currentTimeMillis()), 0);
    }


    /**
     * 事件逻辑
     **/
    public void trackReadEvent(boolean isLoaded) {
        // Reads book and the view's current chapter id, so book must already be set; is_loaded is
        // "1" or "0".
        EventDataBean dataBean = new EventDataBean();
        dataBean.is_loaded = isLoaded ? "1" : "0";
        dataBean.book_id = book.getBook_id();
        dataBean.book_type = "1";
        dataBean.chapter_id = value.getCurrentChapterId();
    }

    public void loadSectionList(BookBean bookBean) {
        // Stored before the request, so later calls such as loadChapterAt index the same book.
        book = bookBean;
        if (isAttached()) value.showLoadingDialog();

        RequestBuilder<ApiRequest> request = new ApiRequest("book/sectionList");
        request.addParam("book_id", bookBean.getBook_id());

        request.execute(new ResponseCallback<BaseTr<List<BookChapterBean>>>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // The dialog is hidden and the error reported only while attached; the failed read
                // event is tracked either way.
                if (isAttached()) {
                    value.hideLoadingDialog();
                    reportError("1", "", bookBean.getBook_id(), "章节列表错误 : " + errorMsg);
                }
                trackReadEvent(false);

            }

            @Override
            public void onSuccess(BaseTr<List<BookChapterBean>> obj) {
                BaseTr<List<BookChapterBean>> result = obj;
                // Only a result of 1 with non-null data counts as success. The loading dialog is
                // not hidden on this path, only on the failure path below.
                if (result.getResult() == 1 && result.getData() != null) {
                    List<BookChapterBean> list = result.getData();
                    if (isAttached()) value.showChapters(list);
                    trackReadEvent(true);
                } else {
                    if (isAttached()) value.hideLoadingDialog();
                    trackReadEvent(false);
                }
            }
        });
    }

    /**
     * synchronized covers only building and sending the request; the callbacks run later without
     * holding the lock.
     */
    public synchronized void unlockChapter(String bookId, String bookName, String chapterId, String bookType, String isFree, int togglePos) {
        if (isAttached()) value.showLoadingDialog();

        EventLogger.logUnlockBook("novel", bookId, bookName, "");

        // is_auto mirrors the READ_AUTO_UNLOCK preference, which defaults to false and is then
        // sent as "0". The sensor_data fields come from the shared SensorsEntryData book
        // parameters.
        RequestBuilder<ApiRequest> request = new ApiRequest("user/unlock")
                .addParam("book_id", bookId)
                .addParam("section_id", chapterId)
                .addParam("book_type", bookType)
                .addParam("is_free", isFree)
                .addParam("is_auto", AppUtils.getBoolean("READ_AUTO_UNLOCK", false) ? "1" : "0")
                .addParam("sensor_data[book_detail_entry]", SensorsEntryData.getInstance().getBookParams().getBookDetailEntry())
                .addParam("sensor_data[section_id]", SensorsEntryData.getInstance().getBookParams().getSectionId())
                .addParam("sensor_data[channel_id]", SensorsEntryData.getInstance().getBookParams().getChannelId())
                .addParam("sensor_data[discover_column_id]", SensorsEntryData.getInstance().getBookParams().getDiscoverColumnId())
                .addParam("sensor_data[module_sort]", SensorsEntryData.getInstance().getBookParams().getModuleSort() + "");
        // Item type, item id and book status are added only once loadBookDetail has stored a
        // detail that carries sensor data.
        if (bookDetail != null && bookDetail.getSensorData() != null) {
            request.addParam("sensor_data[item_type]", bookDetail.getSensorData().getItemType())
                    .addParam("sensor_data[item_id]", bookDetail.getSensorData().getItemId())
                    .addParam("sensor_data[book_status]", bookDetail.getSensorData().getBookStatus() + "");
        }

        request.execute(new ResponseCallback<BaseTr<UnLockBean>>() {
            @Override
            public void onSuccess(BaseTr<UnLockBean> obj) {
                BaseTr<UnLockBean> bean = obj;

                // The unlocking registration is cleared on both the success and the error path,
                // before any result is inspected.
                HttpGlobals.unregister("unlocking");

                if (bean.getResult() == 1 && bean.getData() != null) {
                    UnLockBean lock = bean.getData();
                    // unlock_code 1 shows the coin toast, with unlock_coin passed through
                    // stripDecimalZeros, and logs the spend; both happen only while attached.
                    if (lock.unlock_code == 1) {
                        if (isAttached()) {
                            ToastUtils.show(fragmentActivity.getString(R.string.unlock_toast_text, ValueUtils.stripDecimalZeros(bean.getData().unlock_coin + "")), 0);
                            EventLogger.logFacebookSpentCredits(bookId, lock.unlock_coin);
                        }
                    }

                    // Stored whether or not the view is attached, then pushed to the view below
                    // together with the unlock result.
                    userRenraNixNum = lock.user_wait_free_num;
                    sysRenraNixNum = lock.sys_wait_free_num;

                    UserManager.updateMoney(lock.money_coin + "", lock.money_coupon + "");

                    if (isAttached()) {
                        value.updateRenraNixNum(lock.user_wait_free_num, lock.sys_wait_free_num);
                        value.onUnlockResult(bean.getData(), togglePos);
                    }

                    // Posts a NoopCallbackB through the shared EventSupport subject;
                    // requireNonNull only checks that the registrar obtained by the cast is
                    // non-null.
                    EventBus bus = EventBusProvider.getRegistrar();
                    NoopCallbackB event = new NoopCallbackB();
                    Objects.requireNonNull((EventRegistrar) bus);
                    EventSupport.subject.onNext(event);

                } else {
                    // The server's error message is toasted even when the view is detached.
                    ToastUtils.show(bean.getErrorMsg(), 0);

                    if (isAttached()) {
                        // Error code 201 logs the user out and opens the login page; every other
                        // code passes a null result with togglePos to the view.
                        if (bean.getErrorCode() == 201) {
                            UserManager.logout();
                            value.showLoginPage();
                        } else if (bean.getErrorCode() == 3203) {
                            value.onUnlockResult(null, togglePos);
                        }else {
                            value.onUnlockResult(null, togglePos);
                        }
                    }
                }
            }

            @Override
            public void onError(int i, String msg) {
                // A network failure clears the unlocking registration, passes a null result to the
                // view and shows the chapter-load failure text.
                HttpGlobals.unregister("unlocking");
                LogUtils.logger.message("loadChaptersAfterUnlock " + msg);
                if (isAttached()) {
                    value.onUnlockResult(null, togglePos);
                }
                ToastUtils.showText(R.string.failed_to_load_chapter);
            }

        });
    }

    /**
     * Serves one chapter for display, and pos must index bookBean's chapter list. A cache hit with
     * unchanged pay status and update time refreshes the page and prefetches the neighbours; any
     * other case goes through requestChapterContent.
     */
    public void loadContent(BookBean bookBean, int pos) {
        Logger logger = LogUtils.logger;
        logger.message("ay  loadContent pos=" + pos + " before time = " + DateFormats.formatTime(System.currentTimeMillis()));
        if (isAttached()) value.showLoadingDialog();
        book = bookBean;
        BookChapterBean chapter = bookBean.getBookChapters().get(pos);
        boolean paid = chapter.getIs_pay() == 1;
        // Only free chapters whose author note is not already in AuthorMsgCache trigger the
        // endWord request.
        if (!paid && AuthorMsgCache.getInstance().getAuthorMsg(chapter.getBook_id(), chapter.getSection_id()) == null) {
            fetchChapterAuthorMsg(bookBean, pos);
        }
        long updateTime = bookBean.getBookChapters().get(pos).getUpdate_time();
        // The paid flag is passed into the name, matching the isDigest value the writers pass for
        // the same chapter.
        String cacheName = ChapterTextFilter.cacheFileName(bookBean.getBookChapters().get(pos).getBook_id(), bookBean.getBookChapters().get(pos).getSection_id(), paid);
        if (!AppUtils.isCacheExists(bookBean.getBook_id(), cacheName)) {
            // A miss is ignored while isLoading is set, so a second foreground request is not
            // started.
            if (!isLoading) {
                requestChapterContent(bookBean, pos, paid, "本地的章节内容不存在");
            }
        } else {
            // The stored record is the last row matching the book, the section and the
            // LOCAL_LANGUAGE preference.
            BookChapterBean saved = LitePal.where("book_id=? and section_id =? and language=?", bookBean.getBook_id(),
                    bookBean.getBookChapters().get(pos).getSection_id(),
                    AppUtils.getString("LOCAL_LANGUAGE", "https://api.reader.example/api/")).findLast(BookChapterBean.class);
            int isPay = bookBean.getBookChapters().get(pos).is_pay;
            // 本地已缓存：付费状态或更新时间有变化时重新拉取
            if (saved != null && (isPay != saved.is_pay || saved.getUpdate_time() != updateTime)) {
                requestChapterContent(bookBean, pos, paid, "有更新");
                // The record is updated right after the request is sent, so the next loadContent
                // compares against the new values and does not refetch again.
                saved.setIs_pay(isPay);
                saved.setUpdate_time(bookBean.getBookChapters().get(pos).getUpdate_time());
                saved.saveOrUpdate();
            } else {
                logger.message("ay  loadContent pos=" + pos + "  after time = " + DateFormats.formatTime(System.currentTimeMillis()));
                if (isAttached()) value.refreshChapterPage(pos);
                // With 5 chapters and pos 0, next is 1 and gets prefetched, while before is -1 and
                // is skipped; at pos 4, next is 5 and fails the size check.
                int next = pos + 1;
                int before = pos - 1;
                if (next < bookBean.getBookChapters().size()) {
                    loadChapterAt(next);
                }
                if (before >= 0 && before < bookBean.getBookChapters().size()) {
                    loadChapterAt(before);
                }
            }
        }
    }


    /**
     * Prefetches one chapter into the cache without touching the view on success. It reads the
     * shared book field, so pos must index that book's chapter list; a chapter already cached is
     * only logged.
     */
    public void loadChapterAt(final int pos) {
        final String bookId = book.getBookChapters().get(pos).getBook_id();
        final String sectionId = book.getBookChapters().get(pos).getSection_id();
        final String title = book.getBookChapters().get(pos).getTitle();
        final boolean paid = book.getBookChapters().get(pos).is_pay == 1;
        final long updateTime = book.getBookChapters().get(pos).getUpdate_time();
        final BookChapterBean chapter = book.getBookChapters().get(pos);
        if (!paid) {
            if (AuthorMsgCache.getInstance().getAuthorMsg(chapter.getBook_id(), chapter.getSection_id()) == null) {
                fetchChapterAuthorMsg(book, pos);
            }
        }
        String cacheName = ChapterTextFilter.cacheFileName(bookId, sectionId, paid);

        if (!AppUtils.isCacheExists(bookId, cacheName)) {
            // Paid chapters fetch the preview text from book/sectionPreview and write it under the
            // digest name.
            if (paid) {
                // 预取摘要
                LogUtils.logger.log("ay  cache-摘要 pos= " + pos + " title=" + ChapterTextFilter.cacheFileName(bookId, sectionId, paid));
                ApiRequest prefetch = new ApiRequest("book/sectionPreview");
                prefetch.addParam("book_id", bookId);
                prefetch.addParam("section_id", sectionId);
                prefetch.execute(new ResponseCallback() {
                    @Override
                    public void onError(int i, String s) {
                        reportError("1", sectionId, bookId, "(OSS--digest)预缓存章节内容错误 : " + s);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        BaseTr<String> result = (BaseTr<String>) obj;
                        try {
                            // isDigest is true here, matching the paid cache name checked above.
                            String key = buildCacheKey(ChapterPresenter.this, bookId, sectionId, true, updateTime);
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(result.getData())) {
                                ChapterTextFilter.getInstance().writeChapterFile(bookId, key, result.getData(), title);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

            } else {
                final String bookId_s = bookId;
                final String sectionId_s = sectionId;
                final String title_s = title;
                final boolean paid_s = paid;
                final long updateTime_s = updateTime;

                // Free chapters download from the chapter's OSS path; a URL that is not absolute
                // http or https goes to loadChapterFromServer instead.
                String ossUrl = book.getBookChapters().get(pos).getOsspath();
                if (!isHttpUrl(ossUrl)) {
                    loadChapterFromServer(bookId, sectionId, paid, updateTime, pos, "ossUrl验证失败", title);
                    return;
                }
                final String amd5 = book.getBookChapters().get(pos).getAmd5();

                String baseUrl;
                String path;
                try {
                    // The base is the scheme, "://" and the raw authority, and the request path is
                    // the rest of the original string, including any query. The substring relies
                    // on the original text starting with that base.
                    URI uri = new URI(ossUrl);
                    baseUrl = uri.getScheme() + "://" + uri.getRawAuthority();
                    path = ossUrl.substring(baseUrl.length());

                } catch (Exception e) {
                    loadChapterFromServer(bookId, sectionId, paid, updateTime, pos, "OssUrl路径解析失败", title);
                    return;
                }
                LogUtils.logger.log("ay  1  cache-详细-oss  pos= " + pos + "  title=" + ChapterTextFilter.cacheFileName(bookId, sectionId, paid) + " OSS=" + ossUrl);
                UrlRequest ossPull = new UrlRequest(path);
                if (baseUrl != null) {
                    ossPull.baseUrl = baseUrl;
                }
                ossPull.execute(new ResponseCallback() {

                    @Override
                    public void onError(int i, String s) {
                        reportError("1", sectionId, bookId, "(OSS--ditail)预缓存章节内容错误 : " + s);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        String rawData = (String) obj;
                        isLoading = false;
                        try {
                            String key = buildCacheKey(ChapterPresenter.this, bookId_s, sectionId_s, paid_s, updateTime_s);
                            // The body is decrypted with the chapter's amd5 from the chapter list,
                            // not with a value from the response.
                            String decrypted = AppUtils.decryptContent(amd5 , rawData);
                            LogUtils.logger.log("ay cache-oss  缓存-数据--详细： sectionid=" + sectionId_s + " pos=" + pos);
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(decrypted)) {
                                ChapterTextFilter.getInstance().writeChapterFile(bookId_s, key, decrypted, title_s);
                            }
                        } catch (Exception ex) {
                            // Any exception while decrypting or writing retries the chapter
                            // through the server, whereas a network error in onError is only
                            // reported.
                            loadChapterFromServer(bookId, sectionId, paid, updateTime, pos, "ossUrl请求失败", title);
                        }
                    }
                });
            }

        } else {
            LogUtils.logger.log("ay  cache  缓存已经存在 pos= " + pos + "   摘要=" + paid + "  title=" + ChapterTextFilter.cacheFileName(bookId, sectionId, paid));
        }
    }

    /**
     * Returns the same name the existence checks use, built from book id, section id and the
     * digest flag; presenter and updateTime do not change the result.
     */
    public static String buildCacheKey(ChapterPresenter presenter, String bookId, String sectionId, boolean isDigest, long updateTime) {
        return ChapterTextFilter.cacheFileName(bookId, sectionId, isDigest);
    }

    /**
     * Accepts only absolute URIs that have a host and an http or https scheme, compared without
     * case; unparsable text returns false, and a relative path has no host, so it is rejected too.
     */
    public static boolean isHttpUrl(String ossUrl) {
        URI uri;
        try {
            uri = new URI(ossUrl);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        }
        if (uri.getHost() == null) {
            return false;
        } else {
            return "http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme());
        }

    }

    /**
     * Fetches content from book/sectionContent for the prefetch path and writes the cache, but
     * does not refresh the page; isDigest only selects the cache name.
     */
    public final void loadChapterFromServer(final String bookId, final String sectionId, final boolean isDigest, final long updateTime, final int pos, String from, String title) {
        LogUtils.logger.log("ay  2  cache-详情-服务器  入口=" + from + "  pos= " + pos + " --- title " + ChapterTextFilter.cacheFileName(bookId, sectionId, isDigest));

        RequestBuilder<ApiRequest> req = new ApiRequest("book/sectionContent");
        req.addParam("section_id", sectionId);
        req.execute(new ResponseCallback<BaseTr<ChapterContentBean>>() {
            @Override
            public void onSuccess(BaseTr<ChapterContentBean> obj) {
                BaseTr<ChapterContentBean> tmp = obj;
                // A result other than 1 is dropped without touching the view.
                if (tmp.getResult() == 1) {
                    try {
                        // The key and the book id used for writing come from the response body,
                        // not from the arguments.
                        String key = buildCacheKey(ChapterPresenter.this, tmp.getData().getBookId(), tmp.getData().getSectionId(), isDigest, updateTime);
                       String  decrypted = AppUtils.decryptContent(tmp.getData().getAmd5(), tmp.getData().getSectionContent());
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(decrypted)) {
                            ChapterTextFilter.getInstance().writeChapterFile(tmp.getData().getBookId(), key, decrypted, title);
                        }else {
                            // An empty key or empty decrypted text hides the reader loading
                            // instead of writing anything.
                            if (isAttached()) value.hideReaderLoading();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (isAttached()) value.hideReaderLoading();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (isAttached()) {
                    value.hideReaderLoading();
                    reportError("1", sectionId, bookId, "(SYVIRIOSever)缓存" + bookId + "章节" + sectionId + "内容错误 : " + msg);
                }
            }
        });
    }

    /**
     * Sends an error report to common/addErrorLog without waiting on it; both callbacks ignore the
     * outcome, so a failed report is not retried.
     */
    public void reportError(String bookType, String sectionId, String bookId, String reason) {
        LogUtils.logger.message("commitErrorLog  pos= query. reason=" + reason + " book_id = " + bookId);
        ApiRequest addErrorLog = new ApiRequest("common/addErrorLog");
        addErrorLog.addParam("book_id", bookId);
        addErrorLog.addParam("section_id", sectionId);
        addErrorLog.addParam("book_type", bookType);
        addErrorLog.addParam("reason", reason);

        addErrorLog.execute(new ResponseCallback() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(Object obj) {
                BaseTr<BaseTr> result = (BaseTr<BaseTr>) obj;
            }
        });
    }

    /**
     * Foreground fallback used when OSS cannot be used: it fetches the full content from
     * book/sectionContent, writes it, refreshes the page at pos and prefetches both neighbours.
     * Every failure path hides the reader loading and files an error report while attached.
     */
    public void requestChapterFallback(BookBean book, int pos, String from) {
        LogUtils.logger.message("ay  2  请求 from" + from + "  pos= " + pos);
        // Stays set until either callback runs, which blocks the cache-miss request in loadContent
        // in the meantime.
        isLoading = true;
        final int pos_temp = pos;
        RequestBuilder<ApiRequest> loadChapter = new ApiRequest("book/sectionContent");
        loadChapter.addParam("section_id", book.getBookChapters().get(pos).getSection_id());
        loadChapter.execute(new ResponseCallback<BaseTr<ChapterContentBean>>() {
            @Override
            public void onSuccess(BaseTr<ChapterContentBean> obj) {
                BaseTr<ChapterContentBean> chapter = obj;
                isLoading = false;
                if (chapter.getResult() == 1) {
                    try {
                       String  decrypted = AppUtils.decryptContent(chapter.getData().getAmd5(), chapter.getData().getSectionContent());

                        // The cache name uses the chapter's own pay flag from the list, matching
                        // what loadContent looks up.
                        boolean paid = (book.getBookChapters().get(pos_temp).getIs_pay() == 1);
                        long updateTime = (book.getBookChapters().get(pos_temp).getUpdate_time());
                        String title = (book.getBookChapters().get(pos_temp).getTitle());
                        String key = buildCacheKey(ChapterPresenter.this, chapter.getData().getBookId(), chapter.getData().getSectionId(), paid, updateTime);
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(decrypted)) {
                            ChapterTextFilter.getInstance().writeChapterFile(chapter.getData().getBookId(), key, decrypted, title);
                            LogUtils.logger.message("ay  请求服务器数据  result  pos=" + pos_temp);
                            if(isAttached() )value.refreshChapterPage(pos_temp);
                            final int middle = pos_temp;
                            int next = middle + 1;
                            int before = middle - 1;
                            if (next < book.getBookChapters().size()) {
                                loadChapterAt(next);
                            }
                            if (before >= 0 && before < book.getBookChapters().size()) {
                                loadChapterAt(before);
                            }

                        } else {
                            // The size check keeps the index lookup for the error report inside
                            // the list.
                            if (isAttached() && pos_temp < book.getBookChapters().size()) {
                                value.hideReaderLoading();
                                reportError("1", book.getBookChapters().get(pos_temp).getSection_id(), book.getBook_id(), "(SYVIRIOSever)章节内容错误");
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (isAttached() && pos_temp < book.getBookChapters().size()) {
                            value.hideReaderLoading();
                            reportError("1", book.getBookChapters().get(pos_temp).getSection_id(), book.getBook_id(), "(SYVIRIOSever)章节内容错误");
                        }
                    }
                } else if (isAttached() && pos_temp < book.getBookChapters().size()) {
                    value.hideReaderLoading();
                    reportError("1", book.getBookChapters().get(pos_temp).getSection_id(), book.getBook_id(), "(SYVIRIOSever)章节内容错误 : " + chapter.getErrorMsg());
                }
            }

            @Override
            public void onError(int code, String msg) {
                isLoading = false;
                if (isAttached() && pos_temp < book.getBookChapters().size()) {
                    value.hideReaderLoading();
                    reportError("1", book.getBookChapters().get(pos_temp).getSection_id(), book.getBook_id(), "(SYVIRIOSever)章节内容错误 : " + msg);
                }
            }
        });
    }

    /**
     * Foreground entry for a chapter that is missing or stale in the cache. isDigest false
     * downloads the full text from OSS, and true requests the preview from the server; both set
     * isLoading and hand the response to a subscriber holding the position and the book.
     */
    public void requestChapterContent(BookBean book, int pos, boolean isDigest, String from) {
        this.book = book;
        long updateTime = book.getBookChapters().get(pos).getUpdate_time();
        if (!isDigest) {
            isLoading = true;
            final String ossUrl = book.getBookChapters().get(pos).getOsspath();
            final int pos_temp = pos;
            LogUtils.logger.message("ay  1  请求-详情-OSS  入口=" + from + "  pos=" + pos + "  ossUrl = " + ossUrl);

            // An unusable OSS URL falls back to requestChapterFallback, which keeps isLoading set
            // until its own callback runs.
            if (!isHttpUrl(ossUrl)) {
                requestChapterFallback(book, pos, "ossUrl验证失败");
                return;
            }
            String baseUrl;
            String path;

            try {
                URI uri = new URI(ossUrl);
                baseUrl = uri.getScheme() + "://" + uri.getRawAuthority();
                path = ossUrl.substring(baseUrl.length());

            } catch (Exception e) {
                requestChapterFallback(book, pos, "ossUrl解析失败");
                return;
            }
            final String bookId_s = book.getBook_id();
            final String sectionId_s = book.getBookChapters().get(pos).getSection_id();
            final String md5_s = book.getBookChapters().get(pos).getAmd5();
            final String title_s = book.getBookChapters().get(pos).getTitle();

            UrlRequest loadChapterContentOss = new UrlRequest(path);

            if (baseUrl != null) {
                loadChapterContentOss.baseUrl = baseUrl;
            }

            // DetailChapterSubscriber receives the ids, update time, amd5, title and position
            // captured above.
            loadChapterContentOss.execute(new DetailChapterSubscriber(this, bookId_s, sectionId_s, updateTime, md5_s, title_s, pos_temp, book));

        } else {
            isLoading = true;

            LogUtils.logger.message("ay  请求-摘要-服务器  入口=" + from + "  pos= " + pos + "  sectionID=" + book.getBookChapters().get(pos).getSection_id());
            final int pos_temp = pos;
            String bookId = book.getBook_id();
            final String sectionId = book.getBookChapters().get(pos).getSection_id();
            final String title = book.getBookChapters().get(pos).getTitle();

            ApiRequest subscribeApi = new ApiRequest("book/sectionPreview");
            subscribeApi.tag = "READ_PAGE";
            subscribeApi.addParam("book_id", bookId);
            subscribeApi.addParam("section_id", sectionId);
            subscribeApi.execute(new DigestChapterSubscriber(this, bookId, sectionId, updateTime, title, pos_temp, book));
        }
    }


    /**
     * Reports reading time for a task type, sending the local UTC offset in hours and the current
     * time in epoch seconds; errors are ignored.
     */
    public void getReadAward(String taskType) {
        LogUtils.logger.message("getReadAward  pos= query.");

        RequestBuilder<ApiRequest> awardRequest = new ApiRequest("task/readBookTime");
        awardRequest.addParam("task_type", taskType);
        awardRequest.addParam("local_utc", DateFormats.getTimeZoneOffsetHours() + "");
        awardRequest.addParam("local_time", System.currentTimeMillis() / 1000 + "");
        awardRequest.execute(new ResponseCallback<BaseTr<AwardEntity>>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(BaseTr<AwardEntity> obj) {
                BaseTr<AwardEntity> result = obj;
                if (result.getResult() == 1 && result.getData() != null) {
                    LogUtils.logger.info("完成任务奖励 getReadAward  = " + result.getData().toString());
                    // A non-empty reward_coupon leads to the coupon popup only when it parses to a
                    // non-zero number; an empty value shows the network tip instead.
                    if (!TextUtils.isEmpty(result.getData().reward_coupon) || "0".equals(result.getData().reward_coupon)) {
                        if (AppUtils.parseInt(result.getData().reward_coupon, 0) != 0) {
                            AppUtils.showCoupon(fragmentActivity, result.getData().reward_coupon);
                        }
                    } else {
                        ToastUtils.showText(R.string.network_exception_tip);
                    }

                    // Balances are updated and a LogoutEvent is posted on the shared subject after
                    // any successful award, whether or not a coupon was shown.
                    UserManager.updateMoney(result.getData().money_coin, result.getData().money_coupon);

                    EventBus bus = EventBusProvider.getRegistrar();
                    LogoutEvent event = new LogoutEvent();
                    Objects.requireNonNull((EventRegistrar) bus);
                    EventSupport.subject.onNext(event);
                }
            }
        });
    }


    /**
     * Requests the author's note at the end of a chapter from book/endWord and hands it to the
     * view with the book and section ids filled in. The book argument is captured, so the lookups
     * use that list even if the book field changes later.
     */
    public final void fetchChapterAuthorMsg(BookBean book, final int pos) {

        final String sectionId = book.getBookChapters().get(pos).getSection_id();

        RequestBuilder<ApiRequest> req = new ApiRequest("book/endWord");
        req.addParam("section_id", sectionId);
        req.execute(new ResponseCallback<BaseTr<AuthorMsgBean>>() {

            @Override
            public void onError(int code, String msg) {
                // The error report is filed only while the position is still inside the list.
                if (pos < book.getBookChapters().size()) {
                    reportError("1", book.getBookChapters().get(pos).getSection_id(), book.getBook_id(), "(SYVIRIOSever)获取章节末尾作者的话错误 : " + msg);
                }
            }

            @Override
            public void onSuccess(BaseTr<AuthorMsgBean> obj) {
                BaseTr<AuthorMsgBean> tmp = obj;
                if (tmp.getResult() == 1) {
                    // The try catches failures such as null data when the ids are set on the bean.
                    try {
                        AuthorMsgBean authorMsgBean = tmp.getData();
                        authorMsgBean.setBookId(book.getBook_id());
                        authorMsgBean.setSectionId(sectionId);
                        if (isAttached()) value.showChapterAuthorMsg(pos, authorMsgBean);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Call once per chapter change. A content grade of 2 on bookDetail marks the book adult; after
     * that, each call at or past adultChapterBegin increments adultChapterCount, the warning
     * request is sent while adultWarningShown is false, and the user tag is saved once the count
     * reaches 2.
     */
    public void checkAdultWarning(int curChapterIndex, String sectionId) {
        if (bookDetail != null && bookDetail.getContent_grade() == 2)
            isAdultContent = true;

        if (bookDetail != null) adultChapterBegin = bookDetail.getAdult_chapter_begin();

        if (isAdultContent) {

            if (curChapterIndex >= adultChapterBegin) {
                adultChapterCount++;
            }

            if (!adultWarningShown) {

                // This request is sent on every qualifying call until adultWarningShown becomes
                // true.
                UrlRequest request = new UrlRequest("common/popAdultWarn");
                request.addParam("section_id", sectionId);
                request.addParam("list_order", curChapterIndex + "");
                request.addParam("book_type", "1");

                request.execute(new FlagSubscriber(this));
            }

            if (adultChapterCount >= 2 && !userTagSaved) {
                // Compares the book of the stored FCM_ENTITY advert with the open book: a match
                // saves tag "4", and anything else, including no stored advert, saves "3".
                AdvertEntity advertEntity = (AdvertEntity) AppUtils.readObject(fragmentActivity, "FCM_ENTITY");
                boolean isAdExSame = false;
                if (advertEntity != null && book != null) {
                    if (advertEntity.getBook_id().equalsIgnoreCase(book.getBook_id())){
                        isAdExSame = true;
                    }
                }
                if (isAdExSame) {
                    saveUserTag("4");
                } else {
                    saveUserTag("3");
                }
            }
        }

    }

    /**
     * Loads the detail that the adult check, the unlock and the shelf analytics read; it is stored
     * only when the view is attached and the result is 1.
     */
    public void loadBookDetail(String bookId) {
        ApiRequest bookReq = new ApiRequest("book/detail");
        bookReq.addParam("book_id", bookId);
        bookReq.execute(new ResponseCallback<BaseTr<BookDetailEntity>>() {

            @Override
            public void onError(int code, String msg) {
                // The error message is toasted before the attach check, so it shows even when the
                // view is gone.
                ToastUtils.show(msg, 0);
                if (isAttached()) value.onBookDetailFailed();
            }

            @Override
            public void onSuccess(BaseTr<BookDetailEntity> obj) {
                BaseTr<BookDetailEntity> result = obj;
                if (isAttached()) {
                    if (result.getResult() == 1) {
                        bookDetail = result.getData();
                        value.showBookDetail(bookDetail);
                    } else {
                        ToastUtils.show(result.getErrorMsg(), 0);
                        value.onBookDetailFailed();
                    }
                }
            }
        });

        // This request is sent regardless of the detail result. Its parameters come from static
        // CacheTraceData fields, not from the bookId argument.
        ApiRequest sourceReq = new ApiRequest("v3.read/firstReadSource");
        sourceReq.addParam("book_id", CacheTraceData.bookId);
        sourceReq.addParam("book_type", "" + CacheTraceData.bookType);
        sourceReq.addParam("source", "" + CacheTraceData.source);
        sourceReq.addParam("sub_source", "" + CacheTraceData.subSource);
        sourceReq.addParam("recommend_id", "" + CacheTraceData.recommendId);

        sourceReq.execute(new EmptyTaskSubscriber(this));
    }

    /**
     * Collects the shown tasks of types 6 and 7, in server order, into the list, and passes the
     * last shown type-8 task as the second argument, which stays null if there is none. Empty
     * data, errors and a detached view produce no view call.
     */
    public void loadTaskList() {
        RequestBuilder<ApiRequest> getAtTask = new ApiRequest("common/getAtTask");
        getAtTask.addParam("local_utc", DateFormats.getTimeZoneOffsetHours() + "");
        getAtTask.addParam("local_time", System.currentTimeMillis() / 1000 + "");

        getAtTask.execute(new ResponseCallback<BaseTr<ArrayList<TaskListEntity>>>() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(BaseTr<ArrayList<TaskListEntity>> obj) {
                BaseTr<ArrayList<TaskListEntity>> result = obj;
                if (result.getResult() == 1) {
                    if (result.getData().size() > 0) {
                        if (isAttached()) {
                            ArrayList<TaskListEntity> list = new ArrayList<>();
                            TaskListEntity entity = null;
                            for (TaskListEntity item : result.getData()) {
                                if (item.getTask_type() == 6 && item.getIs_show() == 1) {
                                    list.add(item);
                                } else if (item.getTask_type() == 7 && item.getIs_show() == 1) {
                                    list.add(item);
                                }

                                if (item.getTask_type() == 8 && item.getIs_show() == 1) entity = item;
                            }
                            value.showTaskList(list, entity);
                        }
                    }
                }
            }
        });
    }

    /**
     * Adds the book to the shelf; on success it records analytics, shows a toast, updates the view
     * and posts a RackUpdateEvent of type ADD.
     */
    public void addToBookshelf(String bookId, String bookName, String bookType, String section, boolean showAlert, String source, boolean showHint) {
        EventLogger.logAddBookToShelf("readpage", bookId, bookName, bookType);

        RequestBuilder<ApiRequest> request = new ApiRequest("bookcase/add");

        request.addParam("book_id", bookId);
        request.addParam("book_type", bookType);
        request.addParam("section", section);
        request.addParam("source", source);

        request.execute(new ResponseCallback() {
            @Override
            public void onError(int i, String s) {
                ToastUtils.showText(R.string.failed_to_load_chapter);
            }

            @Override
            public void onSuccess(Object obj) {
                BaseTr<BaseTr> result = (BaseTr<BaseTr>) obj;
                String entry = "";
                String typeValue = "";
                // Source "3" records the unlock type, and "4" records the deeplink type and entry;
                // every other source records the initiative type, with the exit-reader entry when
                // showHint is set and the reader entry otherwise.
                switch (source) {
                    default:
                        typeValue = SensorEvents.AddToLibraryType.addBookseflInitiative;
                        if (showHint){
                            entry = SensorEvents.AddToLibraryEntry.exitReader;
                        }else {
                            entry= SensorEvents.AddToLibraryEntry.reader;
                        }
                        break;
                    case "3":
                        typeValue = SensorEvents.AddToLibraryType.addBookseflUnlock;
                        entry= SensorEvents.AddToLibraryEntry.reader;
                        break;
                    case "4":
                        typeValue = SensorEvents.AddToLibraryType.addBookseflDeeplink;
                        entry= SensorEvents.AddToLibraryEntry.deeplink;
                        break;
                }
                // Analytics are sent only when bookDetail carries sensor data.
                if (bookDetail != null && bookDetail.getSensorData() != null) {
                    SensorsPool.addToLibrary(bookDetail.getSensorData().getItemType(), bookDetail.getSensorData().getItemId(), entry, typeValue);
                }
                ToastUtils.showText(R.string.msg_added_to_shelf_success);
                if (isAttached()) {
                    // showAlert selects the added-to-shelf dialog; otherwise the reader is
                    // refreshed.
                    if (showAlert) {
                        value.showAddedToShelf();
                    } else {
                        value.refreshReader();
                    }
                }
                // The shelf update event is posted even when the view is detached.
                EventBus bus = EventBusProvider.getRegistrar();
                RackUpdateEvent event = new RackUpdateEvent(RackUpdateEvent.TYPE.ADD);
                Objects.requireNonNull((EventRegistrar) bus);
                EventSupport.subject.onNext(event);
            }
        });
    }

    /**
     * Sends the tag and sets userTagSaved on any successful response, without reading its result;
     * a failure leaves the flag false, so checkAdultWarning sends the tag again.
     */
    public void saveUserTag(String tag) {
        RequestBuilder<ApiRequest> request = new ApiRequest("common/saveUserTag");
        request.addParam("tag", tag);
        request.execute(new ResponseCallback() {

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(Object obj) {
                BaseTr<BaseTr> result = (BaseTr<BaseTr>) obj;
                userTagSaved = true;
            }
        });
    }
}
