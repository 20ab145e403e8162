/*
 * Presenter for the book reader screen: it fetches the chapter catalog, chapter text, unlock
 * results, book detail, recharge items and tasks over HTTP, stores chapter text in a local cache
 * and reports each outcome to an attached IReaderView. Chapter text follows one path: loadContent
 * checks the cache, requestChapterContent fetches the shown chapter through the preview endpoint,
 * a content-API URL or an OSS URL, and cacheChapter prefetches the chapters on either side through
 * the same three routes. Every route names its cache entry with buildCacheKey, so the reader and
 * the prefetcher look in the same place. Shared fields such as bookBean, bookDetail,
 * isLoadingContent and the in-flight key sets tie the asynchronous callbacks together, and
 * bookBean must be set before cacheChapter or reportReadEvent runs. Failures are sent to the
 * server through commitErrorLog.
 */
package com.evvodex.vixs.bookreader.refactor.cache;

import util.ScrollMath;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;


import com.evvodex.common.app.FastManager;
import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.core.ApiManager;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.http.request.GetRequest;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPHelper;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsEntryData;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.SensorsUtil;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.analytics.fb_analytics.AnalyticsEvent;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookdetail.entity.BookShareEntity;
import com.evvodex.vixs.bookreader.entity.ApiContentBean;
import com.evvodex.vixs.bookreader.entity.ChapterEntity;
import com.evvodex.vixs.bookreader.entity.ChapterPreviewEntity;
import com.evvodex.vixs.bookreader.entity.ChapterRewardedVideoAdEntity;
import com.evvodex.vixs.bookreader.entity.SubscriptionlEntity;
import com.evvodex.vixs.bookreader.event.UnlockEvent;
import com.evvodex.vixs.bookreader.page.AuthorMsgCache;
import com.evvodex.vixs.bookreader.page.BookManager;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.page.bean.AuthorMsgBean;
import com.evvodex.vixs.bookreader.page.bean.BookBean;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.bookreader.page.bean.BookRecordBean;
import com.evvodex.vixs.bookreader.page.bean.UnLockBean;
import com.evvodex.vixs.bookreader.page.bean.WaitlockEntity;
import com.evvodex.vixs.constant.BussConstant;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.intercepter.HeadInterceptor;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.main.entity.RechargeDataEntity;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.main.event.RackUpdateEvent;
import com.evvodex.vixs.main.event.ReadVipEvent;
import com.evvodex.vixs.main.event.ShortVipEvent;
import com.evvodex.vixs.operation.AppConfigManager;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.UserUtils;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;

import d.a.sl.EN;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.litepal.LitePal;

/**
 * model, viewRef, activity and isViewAttached are not declared here and come from BasePresenter;
 * most callbacks check isViewAttached before calling the view because a reply can arrive after the
 * screen has gone.
 */
public class RefactorReadPresenter extends BasePresenter<RefactorReadPresenter.IReaderView> {
    /**
     * Section ids whose readRecord request is in flight, used by recordRead so each section is
     * sent once at a time; an id leaves the set only when the server answers through onSuccess, so
     * after a failure that section is not reported again by this presenter.
     */
    public HashSet pendingReadRecordIds = new HashSet();
    /**
     * Set by loadBookDetail; its length_type picks the recharge endpoint and which VIP flag a
     * preview response switches (1 for setVip, 2 for setShortVip), and while it is null neither
     * happens.
     */
    public BookDetailEntity bookDetail;
    /**
     * True while a digest or OSS content request from requestChapterContent is running;
     * loadContent will not start another fetch for an uncached chapter while it is set. The
     * content-API route clears it when done but does not set it.
     */
    public boolean isLoadingContent;
    /**
     * Both direction flags are reset to true by every listType 0 catalog load and set false when a
     * listType 1 or -1 page comes back empty, after which loadChapterList ignores further requests
     * in that direction.
     */
    public boolean hasNextChapters;
    public boolean hasPreviousChapters;
    /**
     * Becomes true when saveUserTag gets any success callback; checkAdultContent sends no more
     * tags once it is true.
     */
    public boolean hasSavedUserTag;
    /**
     * Chapter index, copied from bookDetail, at which checkAdultContent starts counting visits.
     */
    public int adultChapterBegin;
    /**
     * Guards the single catalog reload that requestChapterContent performs when a content-API
     * payload fails its signature check; nothing here resets it, so later mismatches show an error
     * instead.
     */
    public boolean hasRefreshedCatalog;
    public boolean unusedFlag;
    /**
     * Link from book/share, set only when the book is shareable; it stays null until then and
     * keeps its old value when a later answer is not shareable.
     */
    public String shareLink;
    /**
     * Keys of catalog requests in flight, built as "loadReaderChapters" + listType + listOrder;
     * for listType 1 and listOrder 20 the key is "loadReaderChapters120". A key leaves the set in
     * both callbacks.
     */
    public HashSet loadingChapterKeys = new HashSet();
    /**
     * Number of checkAdultContent calls at or past adultChapterBegin; it is never reset here.
     */
    public int adultChapterCount;
    /**
     * Set once bookDetail reports content grade 2 and never cleared by this class.
     */
    public boolean isAdultContent;
    /**
     * Book whose chapter list the reader and the prefetcher index into; loadChapterList,
     * requestChapterContent and loadContent overwrite it with the book they are given.
     */
    public BookBean bookBean;
    /**
     * sectionNum from the latest successful catalog response.
     */
    public int totalChapterCount;

    public RefactorReadPresenter(Object reference) {
        super(reference);
    }

    /**
     * Fire-and-forget: the map becomes JSON in the event_data field of event/reqChapterContent and
     * both callbacks ignore the reply. Callers fill it with request, receive, response and success
     * times plus book id, section id and a source of "api" or "oss".
     */
    public static void reportContentEvent(RefactorReadPresenter readPresenter, HashMap hashMap) {
        BaseHttpRequest request = ViseHttp.post("event/reqChapterContent");
        request.addParam("event_data", new Gson().toJson(hashMap));
        request.request(new ACallback() {
            @Override
            public void onSuccess(Object obj) {
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Sends one failure record to common/addErrorLog with book_type "1"; the reply is not read.
     * sectionId may be empty, as in loadChapterList where no chapter is known.
     */
    public static void commitErrorLog(String sectionId, String bookId, String reason) {
        Logger.info("commitErrorLog  pos= query. reason=" + reason + " book_id = " + bookId);
        BaseHttpRequest request = ViseHttp.post("common/addErrorLog");
        request.addParam("book_id", bookId);
        request.addParam("section_id", sectionId);
        request.addParam("book_type", "1");
        request.addParam("reason", reason);
        request.request(new ACallback() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(Object obj) {
                BaseTr tr = (BaseTr) obj;
            }
        });
    }

    public static GetRequest buildGetRequest(String urlStr) {
        String url = "";
        String path = url;
        try {
            URI uri = URI.create(urlStr);
            // getAuthority keeps user info and port, so a port such as 8080 stays part of the base
            // URL.
            url = uri.getScheme() + "://" + uri.getAuthority();
            path = urlStr.replace(url, "");
        } catch (Exception e) {
            Logger.info("getHttp:" + e);
        }
        if (isValidHttpUrl(url)) {
            GetRequest request = new GetRequest(path);
            if (url != null) {
                request.baseUrl = url;
            }
            return request;
        }
        return new GetRequest(path);
    }

    /**
     * Builds the name under which a chapter's text is cached: book id, "book", section id, current
     * user id and update time, followed by a digest marker and "_v1" passed to
     * ScrollMath.appendAndBuild. The marker is "disgest" for paid chapters, with "vip" added for a
     * VIP user, and empty otherwise; book 7, section 9, user 3 and time 100 start the builder as
     * "7book93100". A new update time or another user changes the key, so an outdated entry is not
     * found.
     */
    public static String buildCacheKey(String bookId, String sectionId, long updateTime, boolean digest) {
        RefactorBookSaveUtils instance = RefactorBookSaveUtils.instance;
        return ScrollMath.appendAndBuild(new StringBuilder().append(bookId).append("book").append(sectionId).append(UserUtils.getUserId()).append(updateTime), digest ? ("disgest" + (UserUtils.isVip() ? "vip" : "")) : "", "_v1");
    }

    /**
     * True only when the string parses as a URI with a host and a scheme of http or https in any
     * letter case; a syntax error is printed and yields false. Every remote fetch checks its URL
     * with this before building the request.
     */
    public static boolean isValidHttpUrl(String str) {
        URI create;
        try {
            create = new URI(str);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        }
        return create.getHost() != null && ("http".equalsIgnoreCase(create.getScheme()) || "https".equalsIgnoreCase(create.getScheme()));
    }

    /**
     * Asks book/subscribeFree to subscribe the book. A reply without result 1 and data is dropped
     * unless its error code is 202, which clears the stored user and sends the view to login; a
     * good result reaches the view only while it is attached.
     */
    public final void subscribeFree(String bookId) {
        BaseHttpRequest request = ViseHttp.post("book/subscribeFree");
        request.addParam("book_id", bookId);
        request.request(new ACallback<BaseTr<SubscriptionlEntity>>() {
            @Override
            public void onSuccess(BaseTr<SubscriptionlEntity> obj) {
                BaseTr tr = (BaseTr) obj;
                if (isViewAttached()) {
                    if (tr.getResult() != 1 || tr.getData() == null) {
                        if (tr.getErrorCode() == 202) {
                            UserUtils.clearUser();
                            model.onLoginRequired();
                            return;
                        }
                        return;
                    }
                    if (model != null) {
                        model.showSubscriptionResult((SubscriptionlEntity) tr.getData());
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Unlocks a chapter after a rewarded video. Success updates the coin and coupon balance, posts
     * UnlockEvent even with no view attached, and reports the bean with byRewardedAd true; any
     * other result or a transport failure toasts the message and reports a null bean.
     */
    public final void unlockChapterByAd(int index, String bookId, String sectionId, String unlockTicket) {
        BaseHttpRequest request = ListenerDispatcher.buildPostRequest("user/unlockChapterForRewardedVideoAd", "book_id", bookId, "section_id", sectionId);
        request.addParam("unlock_ticket", unlockTicket);
        request.request(new ACallback<BaseTr<UnLockBean>>() {
            @Override
            public void onSuccess(BaseTr<UnLockBean> obj) {
                BaseTr tr = (BaseTr) obj;
                if (tr.getResult() == 1 && tr.getData() != null) {
                    UnLockBean data = (UnLockBean) tr.getData();
                    int userRenraNixNum = data.user_wait_free_num;
                    UserUtils.updateBalance("" + data.money_coin, "" + data.money_coupon);
                    if (isViewAttached()) {
                        model.showUnlockResult((UnLockBean) tr.getData(), index, true);
                    }
                    BusManager.getBus().post(new UnlockEvent());
                } else {
                    ToastUtils.showText(0, tr.getErrorMsg());
                    if (isViewAttached()) {
                        model.showUnlockResult(null, index, true);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isViewAttached()) {
                    model.showUnlockResult(null, index, true);
                }
                ToastUtils.showText(0, msg);
            }
        });
    }

    /**
     * Saves the tag on the server and, on any success callback whatever its result code, marks
     * hasSavedUserTag and keeps the tag locally under READ_MODEL. Only checkAdultContent calls it,
     * with "3" or "4".
     */
    public final void saveUserTag(String tag) {
        BaseHttpRequest request = ViseHttp.post("common/saveUserTag");
        request.addParam("tag", tag);
        request.request(new ACallback() {
            @Override
            public void onSuccess(Object obj) {
                BaseTr tr = (BaseTr) obj;
                hasSavedUserTag = true;
                SPUtils.putString("READ_MODEL", tag);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Collects loaded as "1" or "0" with the book id, book type "1" and the view's current chapter
     * id; it reads bookBean and model, so it needs both set, as they are when loadChapterList
     * calls it.
     */
    public final void reportReadEvent(boolean loaded) {
        EventDataBean eventDataBean = new EventDataBean();
        eventDataBean.is_loaded = loaded ? "1" : "0";
        eventDataBean.book_id = bookBean.getBook_id();
        eventDataBean.book_type = "1";
        eventDataBean.chapter_id = model.getCurrentChapterId();
    }

    /**
     * Prefetches the chapter at index into the cache without touching isLoadingContent or the
     * loading dialog; when text is stored the view gets refreshContent, not showChapterLoaded. The
     * source is chosen in order: paid chapters use the preview endpoint, then a content-API path,
     * then an OSS path, and a chapter with none of them is only logged. index must be inside
     * bookBean's chapter list; callers check both neighbours before calling.
     */
    public final void cacheChapter(int index) {
        String book_id = bookBean.getBookChapters().get(index).getBook_id();
        String section_id = bookBean.getBookChapters().get(index).getSection_id();
        String title = bookBean.getBookChapters().get(index).getTitle();
        // is_pay doubles as the digest flag of the cache key, so a paid chapter is stored and
        // looked up under the digest-marked key.
        boolean is_pay = bookBean.getBookChapters().get(index).is_pay == 1;
        long update_time = bookBean.getBookChapters().get(index).getUpdate_time();
        BookChapterBean bookChapterBean = bookBean.getBookChapters().get(index);
        // Free chapters without a cached author message also fetch it, whether or not their text
        // is already cached.
        if (!is_pay && AuthorMsgCache.getInstance().getAuthorMsg(bookChapterBean.getBook_id(), bookChapterBean.getSection_id()) == null) {
            loadEndWord(bookBean, index);
        }
        // An existing entry under the current key ends the prefetch; because the key holds the
        // update time, an updated chapter is fetched again.
        if (!BookManager.isBookCached(book_id, buildCacheKey(book_id, section_id, update_time, is_pay))) {
            if (is_pay) {
                Logger.debug("ay  cache-摘要 pos= " + index + " title=" + buildCacheKey(book_id, section_id, update_time, is_pay));
                BaseHttpRequest request = ViseHttp.post("book/sectionPreview");
                request.addParam("book_id", book_id);
                request.addParam("section_id", section_id);
                // Paid chapter: the preview endpoint answers with either a signed full text in its
                // content part or only the preview text.
                request.request(new ACallback<BaseTr<ChapterPreviewEntity>>() {
                    @Override
                    public void onSuccess(BaseTr<ChapterPreviewEntity> obj) {
                        BaseTr tr = (BaseTr) obj;
                        try {
                            String build = buildCacheKey(book_id, section_id, update_time, is_pay);
                            if (!TextUtils.isEmpty(build) && tr.getData() != null) {
                                // The full text is only kept when its signature matches this user and chapter
                                if (((ChapterPreviewEntity) tr.getData()).getContent() != null
                                        && !TextUtils.isEmpty(((ChapterPreviewEntity) tr.getData()).getContent().getA())
                                        && ((ChapterPreviewEntity) tr.getData()).getContent().getA().equals(EN.pw5((UserUtils.getUserId() + section_id).getBytes(StandardCharsets.UTF_8)))) {
                                    // On a match the C and D parts go to convert with true, and a
                                    // non-empty result is saved as the full text under the digest
                                    // key; the user is then flagged VIP through setVip whatever
                                    // bookDetail.length_type is, unlike requestChapterContent.
                                    String convert = RefactorBookSaveUtils.getInstance().convert(((ChapterPreviewEntity) tr.getData()).getContent().getC(), ((ChapterPreviewEntity) tr.getData()).getContent().getD(), true);
                                    if (!TextUtils.isEmpty(build) && !TextUtils.isEmpty(convert)) {
                                        RefactorBookSaveUtils.getInstance().saveText(book_id, build, convert);
                                        if (!UserUtils.isVip()) {
                                            UserUtils.setVip("1");
                                            BusManager.getBus().post(new ReadVipEvent());
                                        }
                                    } else {
                                        Logger.debug("出错了 title=" + build + "     content=" + convert);
                                    }
                                } else {
                                    // Without a match the plain preview is saved under the same
                                    // key and a user flagged VIP is unflagged, so the local flag
                                    // follows the last preview response.
                                    RefactorBookSaveUtils.getInstance().saveText(book_id, build, ((ChapterPreviewEntity) tr.getData()).getPreview());
                                    if (UserUtils.isVip()) {
                                        UserUtils.setVip("0");
                                        BusManager.getBus().post(new ReadVipEvent());
                                    }
                                }

                                // The view refreshes whether full text or preview was saved; an
                                // exception anywhere above is only printed.
                                if (isViewAttached()) {
                                    model.refreshContent();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Prefetch failures are only logged to the server; the view is not told.
                    @Override
                    public void onFail(int code, String msg) {
                        String reason = ScrollMath.concat("(OSS--digest)预缓存章节内容错误 : ", msg);
                        commitErrorLog(section_id, book_id, reason);

                    }
                });
            } else if (!TextUtils.isEmpty(bookBean.getBookChapters().get(index).getContent_path())) {
                // Free chapter with a content-API path; the path must pass isValidHttpUrl,
                // otherwise the failure is logged and nothing is fetched.
                String content_path = bookBean.getBookChapters().get(index).getContent_path();
                if (!isValidHttpUrl(content_path)) {
                    commitErrorLog(section_id, book_id, "新版api验证失败，url=" + content_path);
                    return;
                }

                GetRequest request = buildGetRequest(content_path);
                // HeadInterceptor is added only on content-API requests; OSS requests go out
                // without it.
                request.interceptors.add(new HeadInterceptor());
                request.request(new ACallback<BaseTr<ApiContentBean>>() {
                    @Override
                    public void onSuccess(BaseTr<ApiContentBean> obj) {
                        BaseTr tr = (BaseTr) obj;
                        if (tr.getResult() == 1 && tr.getData() != null) {
                            try {
                                String bookId = bookChapterBean.getBook_id();
                                String sectionId = bookChapterBean.getSection_id();
                                long updateTime = bookChapterBean.getUpdate_time();
                                String key = buildCacheKey(bookId, sectionId, updateTime, is_pay);
                                // The timing report uses the request, receive and response times
                                // carried in the payload plus the local success time, and is sent
                                // before the signature check.
                                HashMap hashMap = new HashMap();
                                hashMap.put("request_time", ((ApiContentBean) tr.getData()).getRequestTime());
                                hashMap.put("receive_time", ((ApiContentBean) tr.getData()).getReceiveTime());
                                hashMap.put("response_time", ((ApiContentBean) tr.getData()).getResponseTime());
                                hashMap.put("success_time", System.currentTimeMillis());
                                hashMap.put("book_id", bookChapterBean.getBook_id());
                                hashMap.put("section_id", bookChapterBean.getSection_id());
                                hashMap.put("source", "api");
                                reportContentEvent(RefactorReadPresenter.this, hashMap);

                                // The payload's A part is compared with the result of EN.pw5 over
                                // the UTF-8 bytes of user id followed by section id; only a match
                                // is converted and stored, and a mismatch is dropped without a log
                                // during prefetch. A null A part throws and ends in the catch
                                // below.
                                boolean equals = ((ApiContentBean) tr.getData()).getA().equals(EN.pw5((UserUtils.getUserId() + bookChapterBean.getSection_id()).getBytes(StandardCharsets.UTF_8)));
                                if (equals) {
                                    String convert = RefactorBookSaveUtils.getInstance().convert(((ApiContentBean) tr.getData()).getC(), ((ApiContentBean) tr.getData()).getD(), true);
                                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(convert)) {
                                        RefactorBookSaveUtils instance = RefactorBookSaveUtils.getInstance();
                                        String book_id1 = bookChapterBean.getBook_id();
                                        String title = bookChapterBean.getTitle();
                                        instance.saveText(book_id1, key, convert);
                                        if (isViewAttached()) {
                                            model.refreshContent();
                                        }
                                    } else {
                                        Logger.debug("出错了 title=" + key + "     content=" + convert);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Logger.debug("出错了" + e);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        String reason = ScrollMath.concat("(新版内容api)预缓存章节内容错误 : ", msg);
                        commitErrorLog(section_id, book_id, reason);
                    }
                });
            } else if (!TextUtils.isEmpty(bookBean.getBookChapters().get(index).getOsspath())) {
                String ossPath = bookBean.getBookChapters().get(index).getOsspath();
                if (!isValidHttpUrl(ossPath)) {
                    commitErrorLog(section_id, book_id, "ossUrl验证失败,url=" + ossPath);
                    return;
                }

                String amd5 = bookBean.getBookChapters().get(index).getAmd5();
                // The request time is taken before sending; the receive, response and success
                // times in the report are all the moment the body arrived.
                long currentTimeMillis = System.currentTimeMillis();
                Logger.debug("ay  1  cache-详细-oss  pos= " + index + "  title=" + buildCacheKey(book_id, section_id, update_time, is_pay) + " OSS=" + ossPath);
                buildGetRequest(ossPath).request(new ACallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        String str = (String) obj;
                        try {
                            HashMap hashMap = new HashMap();
                            hashMap.put("request_time", currentTimeMillis);
                            hashMap.put("receive_time", System.currentTimeMillis());
                            hashMap.put("response_time", System.currentTimeMillis());
                            hashMap.put("success_time", System.currentTimeMillis());
                            hashMap.put("book_id", bookChapterBean.getBook_id());
                            hashMap.put("section_id", bookChapterBean.getSection_id());
                            hashMap.put("source", "oss");
                            reportContentEvent(RefactorReadPresenter.this, hashMap);
                            String key = buildCacheKey(book_id, section_id, update_time, is_pay);
                            // The raw response body goes to convert with the chapter's amd5 value
                            // and false as the last argument, whereas the signed payloads pass
                            // true.
                            String convert = RefactorBookSaveUtils.getInstance().convert(amd5, str, false);
                            Logger.debug("ay cache-oss  缓存-数据--详细： sectionid=" + section_id + " pos=" + index);
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(convert)) {
                                RefactorBookSaveUtils.getInstance().saveText(book_id, key, convert);
                                if (isViewAttached()) {
                                    model.refreshContent();
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while reporting, converting or saving is logged as an
                            // OSS request failure, without the exception text.
                            commitErrorLog(section_id, book_id, "ossUrl请求失败");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        String reason = ScrollMath.concat("(OSS--ditail)预缓存章节内容错误 : ", msg);
                        commitErrorLog(section_id, book_id, reason);
                    }
                });
            } else {
                // A chapter with no preview, content path or OSS path is only logged; no request
                // is made.
                commitErrorLog(section_id, book_id, "无有效章节url，缓存失败");
            }
        } else {
            Logger.debug("ay  cache  缓存已经存在 pos= " + index + "   摘要=" + is_pay + "  title=" + buildCacheKey(book_id, section_id, update_time, is_pay));
        }
    }

    /**
     * Fetches the chapter the reader is opening and tells the view through
     * showChapterLoaded(index, flag) or showLoadError. digest selects the preview endpoint, which
     * loadContent uses for paid chapters; otherwise the content-API path wins over the OSS path.
     * source only appears in log lines. After storing text, index + 1 and index - 1 are prefetched
     * when inside the list: with 10 chapters, index 0 caches only chapter 1 and index 9 only
     * chapter 8.
     */
    public final void requestChapterContent(BookBean bookBean, final int index, final boolean digest, String source, final boolean flag) {
        // The field is set first because cacheChapter and the catalog reload read the field, not
        // this argument.
        this.bookBean = bookBean;
        final long update_time = bookBean.getBookChapters().get(index).getUpdate_time();
        if (digest) {
            Logger.info(f.c.b.a.a.t(index, "ay  请求-摘要-服务器  入口=", source, "  pos= ", "  sectionID=") + bookBean.getBookChapters().get(index).getSection_id());
            isLoadingContent = true;
            final String book_id = bookBean.getBook_id();
            final String section_id = bookBean.getBookChapters().get(index).getSection_id();
            final String title = bookBean.getBookChapters().get(index).getTitle();
            PostRequest request = ViseHttp.post("book/sectionPreview");
            request.tag = "READ_PAGE";
            request.addParam("book_id", book_id);
            request.addParam("section_id", section_id);
            request.request(new ACallback<BaseTr<ChapterPreviewEntity>>() {
                @Override
                public void onSuccess(BaseTr<ChapterPreviewEntity> obj) {
                    BaseTr tr = (BaseTr) obj;
                    isLoadingContent = false;
                    // A reply without result 1 and data shows a load error but sends no error log.
                    if (tr.getResult() != 1 || tr.getData() == null) {
                        if (isViewAttached()) {
                            model.showLoadError();
                        }

                        return;
                    }

                    try {
                        // The key always carries the digest marker here, regardless of the
                        // chapter's is_pay.
                        String key = buildCacheKey(book_id, section_id, update_time, true);
                        if (!TextUtils.isEmpty(key)) {
                            if (((ChapterPreviewEntity) tr.getData()).getContent() != null
                                    && !TextUtils.isEmpty(((ChapterPreviewEntity) tr.getData()).getContent().getA())
                                    && ((ChapterPreviewEntity) tr.getData()).getContent().getA().equals(EN.pw5((UserUtils.getUserId() + section_id).getBytes(StandardCharsets.UTF_8)))) {
                                String convert = RefactorBookSaveUtils.getInstance().convert(((ChapterPreviewEntity) tr.getData()).getContent().getC(), ((ChapterPreviewEntity) tr.getData()).getContent().getD(), true);
                                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(convert)) {
                                    RefactorBookSaveUtils.getInstance().saveText(book_id, key, convert);
                                    // With a matching signature the full text is stored and the
                                    // VIP flag that fits the book kind is switched on: setVip for
                                    // length_type 1, setShortVip for 2; while bookDetail is null
                                    // neither flag changes.
                                    if (bookDetail != null && bookDetail.length_type == 1 && !UserUtils.isVip()) {
                                        UserUtils.setVip("1");
                                        BusManager.getBus().post(new ReadVipEvent());
                                    }

                                    if (bookDetail != null && bookDetail.length_type == 2 && !UserUtils.isShortVip()) {
                                        UserUtils.setShortVip("1");
                                        BusManager.getBus().post(new ShortVipEvent());
                                    }

                                } else {
                                    Logger.debug("出错了 title=" + key + "     content=" + convert);
                                }
                            } else {
                                // Otherwise the preview text is stored and the flag for the book
                                // kind is switched off, with the matching event posted so
                                // listeners see the change.
                                RefactorBookSaveUtils.getInstance().saveText(book_id, key, ((ChapterPreviewEntity) tr.getData()).getPreview());
                                if (bookDetail != null && bookDetail.length_type == 1 && UserUtils.isVip()) {
                                    UserUtils.setVip("0");
                                    BusManager.getBus().post(new ReadVipEvent());
                                }

                                if (bookDetail != null && bookDetail.length_type == 2 && UserUtils.isShortVip()) {
                                    UserUtils.setShortVip("0");
                                    BusManager.getBus().post(new ShortVipEvent());
                                }

                            }

                            if (isViewAttached()) {
                                model.showChapterLoaded(index, flag);
                            }
                            int nextIndex = index + 1;
                            int prevIndex = index - 1;
                            if (nextIndex < bookBean.getBookChapters().size()) {
                                cacheChapter(nextIndex);
                            }
                            if (prevIndex >= 0 && prevIndex < bookBean.getBookChapters().size()) {
                                cacheChapter(prevIndex);
                            }
                        } else if (isViewAttached()) {
                            // An empty key is treated like a bad payload: the error is shown and
                            // logged, but only while a view is attached.
                            model.showLoadError();
                            commitErrorLog(bookBean.getBookChapters().get(index).getSection_id(), bookBean.getBook_id(), "(OSS--digest)章节内容错误");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (isViewAttached()) {
                            model.showLoadError();
                            commitErrorLog(section_id, book_id, "(OSS--digest)章节内容错误");
                        }
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    // isLoadingContent is cleared on every outcome so loadContent can start
                    // another fetch.
                    isLoadingContent = false;
                    if (isViewAttached()) {
                        model.showLoadError();
                        BookBean bookBeanCopy = bookBean;
                        // The list is checked again before reading the section id because it is
                        // read only after the request returned.
                        if (isViewAttached() && bookBeanCopy != null && bookBeanCopy.getBookChapters() != null && index < bookBeanCopy.getBookChapters().size()) {
                            commitErrorLog(bookBean.getBookChapters().get(index).getSection_id(), bookBean.getBook_id(), "(OSS--digest)章节内容错误 : " + msg);
                        }
                    }
                }
            });
        } else {
            // Full-text route: a content-API path is tried first, then an OSS path, and a chapter
            // with neither logs its JSON and shows an error.
            if (!TextUtils.isEmpty(bookBean.getBookChapters().get(index).getContent_path())) {
                BookChapterBean bookChapterBean = bookBean.getBookChapters().get(index);
                String content_path = bookBean.getBookChapters().get(index).getContent_path();
                Logger.info("ay  2  请求 from" + content_path);
                // An invalid URL fails at once with a logged reason and an error on the view.
                if (!isValidHttpUrl(content_path)) {
                    commitErrorLog(bookBean.getBookChapters().get(index).getSection_id(), bookBean.getBook_id(), "新版内容api Url验证失败,url=" + content_path);
                    model.showLoadError();
                    return;
                }

                GetRequest request = buildGetRequest(content_path);
                request.interceptors.add(new HeadInterceptor());
                request.request(new ACallback<BaseTr<ApiContentBean>>() {
                    @Override
                    public void onSuccess(BaseTr<ApiContentBean> obj) {
                        BaseTr tr = (BaseTr) obj;
                        isLoadingContent = false;
                        if (tr.getResult() == 1 && tr.getData() != null) {
                            try {
                                String bookId = bookChapterBean.getBook_id();
                                String sectionId = bookChapterBean.getSection_id();
                                long updateTime = bookChapterBean.getUpdate_time();
                                // The key uses false for digest, so full text from this route
                                // never shares a name with a preview entry for the same chapter.
                                String key = buildCacheKey(bookId, sectionId, updateTime, false);
                                HashMap hashMap = new HashMap();
                                hashMap.put("request_time", ((ApiContentBean) tr.getData()).getRequestTime());
                                hashMap.put("receive_time", ((ApiContentBean) tr.getData()).getReceiveTime());
                                hashMap.put("response_time", ((ApiContentBean) tr.getData()).getResponseTime());
                                hashMap.put("success_time", System.currentTimeMillis());
                                hashMap.put("book_id", bookChapterBean.getBook_id());
                                hashMap.put("section_id", bookChapterBean.getSection_id());
                                hashMap.put("source", "api");
                                reportContentEvent(RefactorReadPresenter.this, hashMap);

                                boolean equals = ((ApiContentBean) tr.getData()).getA().equals(EN.pw5((UserUtils.getUserId() + bookChapterBean.getSection_id()).getBytes(StandardCharsets.UTF_8)));
                                if (equals) {
                                    String convert = RefactorBookSaveUtils.getInstance().convert(((ApiContentBean) tr.getData()).getC(), ((ApiContentBean) tr.getData()).getD(), true);
                                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(convert)) {
                                        bookChapterBean.getTitle();
                                        RefactorBookSaveUtils.getInstance().saveText(bookChapterBean.getBook_id(), key, convert);
                                        if (isViewAttached()) {
                                            model.showChapterLoaded(index, flag);
                                        }

                                        int nextIndex = index + 1;
                                        int prevIndex = index - 1;
                                        if (nextIndex < bookBean.getBookChapters().size()) {
                                            cacheChapter(nextIndex);
                                        }
                                        if (prevIndex >= 0 && prevIndex < bookBean.getBookChapters().size()) {
                                            cacheChapter(prevIndex);
                                        }
                                    } else {
                                        Logger.debug("出错了 title=" + key + "     content=" + convert);
                                        if (isViewAttached()) {
                                            model.showLoadError();
                                            commitErrorLog(bookBean.getBookChapters().get(index).getSection_id(), bookBean.getBook_id(), "(新版内容api)章节内容错误,标题或者内容为空");
                                        }

                                    }
                                } else {
                                    // A failed signature check reloads the catalog once before giving up
                                    if (!hasRefreshedCatalog) {
                                        commitErrorLog(bookBean.getBookChapters().get(index).getSection_id(), bookBean.getBook_id(), "(新版内容api)章节内容错误,数据有效性校验失败,重新刷新一次目录");
                                        Logger.debug("(新版内容api)章节内容错误,数据有效性校验失败，重新刷新一次目录");
                                        hasRefreshedCatalog = true;
                                        // The reload asks for the full catalog (listType 0) around
                                        // the chapter saved in the book's reading record, or
                                        // chapter 0 when there is none; no error is shown on this
                                        // first mismatch, and the view waits on the reloaded list.
                                        BookRecordBean d = ContentUtil.getBookRecord(bookBean.getBook_id(), true);
                                        loadChapterList(bookBean, 0, d != null ? d.getChapter() : 0);
                                    } else if (isViewAttached()) {
                                        model.showLoadError();
                                        commitErrorLog(bookBean.getBookChapters().get(index).getSection_id(), bookBean.getBook_id(), "(新版内容api)章节内容错误,数据有效性校验失败");
                                    }
                                }
                            } catch (Exception e) {
                                // Any parse exception, such as a null A part, ends as an error on
                                // the view with the exception text in the server log.
                                e.printStackTrace();
                                Logger.debug("出错了" + e);
                                if (isViewAttached()) {
                                    model.showLoadError();
                                    commitErrorLog(bookChapterBean.getSection_id(), bookChapterBean.getBook_id(), "(新版内容api)章节内容错误,解析异常:" + e);
                                }

                            }
                        } else if (isViewAttached()) {
                            // A non-success reply is logged with the whole response serialized by
                            // Gson.
                            model.showLoadError();
                            commitErrorLog(bookChapterBean.getSection_id(), bookChapterBean.getBook_id(), "(新版内容api)章节内容错误,返回json:" + new Gson().toJson(tr));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        isLoadingContent = false;
                        model.showLoadError();
                        if (isViewAttached()) {
                            if (bookBean.getBookChapters() != null && index < bookBean.getBookChapters().size()) {
                                commitErrorLog(bookBean.getBookChapters().get(index).getSection_id(), bookBean.getBook_id(), "(新版内容api)章节内容错误 : " + msg);
                            }
                        }
                    }
                });
            } else if (!TextUtils.isEmpty(bookBean.getBookChapters().get(index).getOsspath())) {
                // Unlike the content-API route, the OSS route marks isLoadingContent before
                // validating the URL and clears it again if the URL is rejected.
                isLoadingContent = true;
                String ossPath = bookBean.getBookChapters().get(index).getOsspath();
                Logger.info(f.c.b.a.a.t(index, "ay  1  请求-详情-OSS  入口=", source, "  pos=", "  ossUrl = ") + ossPath);
                if (!isValidHttpUrl(ossPath)) {
                    commitErrorLog(bookBean.getBookChapters().get(index).getSection_id(), bookBean.getBook_id(), "ossUrl验证失败,url=" + ossPath);
                    isLoadingContent = false;
                    model.showLoadError();
                    return;
                }

                // Values the callback needs are copied before the request, including requestTime
                // for the timing report.
                final String bookId = bookBean.getBook_id();
                final String sectionId = bookBean.getBookChapters().get(index).getSection_id();
                final String amd5 = bookBean.getBookChapters().get(index).getAmd5();
                final String title = bookBean.getBookChapters().get(index).getTitle();
                final long requestTime = System.currentTimeMillis();
                buildGetRequest(ossPath).request(new ACallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        String str = (String) obj;
                        isLoadingContent = false;
                        try {
                            HashMap hashMap = new HashMap();
                            hashMap.put("request_time", requestTime);
                            hashMap.put("receive_time", System.currentTimeMillis());
                            hashMap.put("response_time", System.currentTimeMillis());
                            hashMap.put("success_time", System.currentTimeMillis());
                            hashMap.put("book_id", bookBean.getBookChapters().get(index).getBook_id());
                            hashMap.put("section_id", bookBean.getBookChapters().get(index).getSection_id());
                            hashMap.put("source", "oss");
                            reportContentEvent(RefactorReadPresenter.this, hashMap);
                            String key = buildCacheKey(bookId, sectionId, update_time, false);
                            // As in cacheChapter, the raw body is converted with the chapter's
                            // amd5 and false.
                            String convert = RefactorBookSaveUtils.getInstance().convert(amd5, str, false);
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(convert)) {
                                RefactorBookSaveUtils.getInstance().saveText(bookId, key, convert);
                                Logger.debug("ay  请求-详情-oss  result  pos=" + index);
                                if (isViewAttached()) {
                                    model.showChapterLoaded(index, flag);
                                }

                                int nextIndex = index + 1;
                                int prevIndex = index - 1;
                                if (nextIndex < bookBean.getBookChapters().size()) {
                                    cacheChapter(nextIndex);
                                }
                                if (prevIndex >= 0 && prevIndex < bookBean.getBookChapters().size()) {
                                    cacheChapter(prevIndex);
                                }
                            } else if (isViewAttached()) {
                                model.showLoadError();
                                commitErrorLog(bookBean.getBookChapters().get(index).getSection_id(), bookBean.getBook_id(), "(OSS--detail)章节内容错误");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (isViewAttached()) {
                                model.showLoadError();
                                commitErrorLog(sectionId, bookId, "(OSS--detail)章节内容错误");
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        isLoadingContent = false;
                        model.showLoadError();
                        if (isViewAttached()) {
                            if (bookBean.getBookChapters() != null && index < bookBean.getBookChapters().size()) {
                                commitErrorLog(bookBean.getBookChapters().get(index).getSection_id(), bookBean.getBook_id(), "章节内容错误 : " + msg);
                            }
                        }
                    }
                });

            } else {
                // The whole chapter bean is serialized into the log reason so its empty URL fields
                // are recorded.
                commitErrorLog(bookBean.getBookChapters().get(index).getSection_id(), bookBean.getBook_id(), "无有效章节地址url," + new Gson().toJson(bookBean.getBookChapters().get(index)));
                model.showLoadError();
            }
        }
    }

    /**
     * Loads the recharge list for position "4" with an empty agent id and passes a good result to
     * the view when model is set; a failure is only logged locally.
     */
    public final void loadRechargeList() {
        ListenerDispatcher.buildPostRequest("pay/itemListV2", "agent_id", "", "position", "4").request(new ACallback<BaseTr<RechargeDataEntity>>() {
            @Override
            public void onSuccess(BaseTr<RechargeDataEntity> obj) {
                BaseTr tr = (BaseTr) obj;
                if (tr.getResult() == 1 && tr.getData() != null) {
                    if (model != null) {
                        model.showRechargeList((RechargeDataEntity) tr.getData());
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                Logger.debug("充值列表获取失败" + code + msg);
            }
        });
    }

    /**
     * Never returns null: without book detail or its sensor data a new empty SensorDataDTO is
     * returned, so unlock and shelf reports can read its fields.
     */
    public final BookDetailEntity.SensorDataDTO getSensorData() {
        return (bookDetail == null || bookDetail.getSensorData() == null) ? new BookDetailEntity.SensorDataDTO() : bookDetail.getSensorData();
    }

    /**
     * Chooses the recharge list by book kind: length_type 2 uses pay/shorItemList and any other
     * value pay/itemListV2, both at position "2". Does nothing until loadBookDetail has stored
     * bookDetail, which is why that method calls it right after storing the detail.
     */
    public final void loadRechargeItems() {
        if (bookDetail == null) {
            return;
        }
        if (bookDetail.length_type == 2) {
            ListenerDispatcher.buildPostRequest("pay/shorItemList", "agent_id", "", "position", "2").request(new ACallback<BaseTr<RechargeDataEntity>>() {
                @Override
                public void onSuccess(BaseTr<RechargeDataEntity> obj) {
                    BaseTr tr = (BaseTr) obj;
                    if (tr.getResult() == 1 && tr.getData() != null) {
                        if (model != null) {
                            model.showRechargeItems((RechargeDataEntity) tr.getData());
                        }
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    Logger.debug("充值列表获取失败" + code + msg);
                }
            });
        } else {
            ListenerDispatcher.buildPostRequest("pay/itemListV2", "agent_id", "", "position", "2").request(new ACallback<BaseTr<RechargeDataEntity>>() {
                @Override
                public void onSuccess(BaseTr<RechargeDataEntity> obj) {
                    BaseTr tr = (BaseTr) obj;
                    if (tr.getResult() == 1 && tr.getData() != null) {
                        if (model != null) {
                            model.showRechargeItems((RechargeDataEntity) tr.getData());
                        }
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    Logger.debug("充值列表获取失败" + code + msg);
                }
            });
        }
    }

    /**
     * Fetches the author message for the chapter at index and passes it to the view with book and
     * section ids filled in; results other than 1 are ignored. On failure the server log is sent
     * only while index is still inside the chapter list.
     */
    public final void loadEndWord(final BookBean bookBean, final int index) {
        String section_id = bookBean.getBookChapters().get(index).getSection_id();
        BaseHttpRequest request = ViseHttp.post("book/endWord");
        request.addParam("section_id", section_id);
        request.request(new ACallback<BaseTr<AuthorMsgBean>>() {
            @Override
            public void onSuccess(BaseTr<AuthorMsgBean> obj) {
                BaseTr tr = (BaseTr) obj;
                if (tr.getResult() == 1) {
                    try {
                        // Null data throws on setBookId inside the try and is only printed.
                        AuthorMsgBean authorMsgBean = (AuthorMsgBean) tr.getData();
                        authorMsgBean.setBookId(bookBean.getBook_id());
                        authorMsgBean.setSectionId(section_id);

                        if (isViewAttached()) {
                            model.showAuthorMsg(authorMsgBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (index < bookBean.getBookChapters().size()) {
                    String reason = ScrollMath.concat("(SYVIRIOSever)获取章节末尾作者的话错误 : ", msg);
                    commitErrorLog(bookBean.getBookChapters().get(index).getSection_id(), bookBean.getBook_id(), reason);
                }
            }
        });
    }

    /**
     * Loads one page of the catalog. listType -1 and 1 fetch the pages before and after, refused
     * once such a page came back empty; listType 0 reloads from listOrder, re-enables both
     * directions and shows the loading dialog. A request with the same listType and listOrder
     * already in flight is dropped.
     */
    public final void loadChapterList(BookBean bookBean, int listType, int listOrder) {
        final String key = "loadReaderChapters" + listType + listOrder;
        if (loadingChapterKeys.contains(key)) return;
        this.bookBean = bookBean;
        // this.bookBean is replaced before the direction checks, so even a refused call changes
        // the book the prefetcher reads.
        if (listType == -1 && !hasPreviousChapters) return;
        if (listType == 1 && !hasNextChapters) return;
        if (listType == 0) {
            hasPreviousChapters = true;
            hasNextChapters = true;
        }
        if (isViewAttached() && listType == 0) {
            model.showLoadingDialog();
        }
        loadingChapterKeys.add(key);

        BaseHttpRequest request = ViseHttp.post("book/sectionListV2");
        request.addParam("book_id", bookBean.getBook_id());
        request.addParam("list_type", "" + listType);
        request.addParam("list_order", "" + listOrder);
        request.request(new ACallback<BaseTr<ChapterEntity>>() {
            @Override
            public void onSuccess(BaseTr<ChapterEntity> obj) {
                final BaseTr tr = (BaseTr) obj;
                // The key is released first, before any early return, so the same page can be
                // asked for again.
                loadingChapterKeys.remove(key);
                if (tr.getResult() == 1 && tr.getData() != null) {
                    // totalChapterCount is updated before the attach check, so it stays current
                    // without a view.
                    totalChapterCount = ((ChapterEntity) tr.getData()).getSectionNum();
                    if (isViewAttached()) {
                        // An empty page closes that direction and returns without calling
                        // reportReadEvent; an empty listType 0 page changes no flag.
                        if (tr.getData() == null || ((ChapterEntity) tr.getData()).getList().isEmpty()) {
                            if (listType == -1) {
                                hasPreviousChapters = false;
                                return;
                            }

                            if (listType == 1) {
                                hasNextChapters = false;
                            }
                            return;
                        } else {
                            model.showChapterList(listType, ((ChapterEntity) tr.getData()).getList());
                        }
                    }
                    reportReadEvent(true);
                } else {
                    // Error code 217 shows nothing on the view, but the read event is still
                    // reported as not loaded.
                    if (isViewAttached() && tr.getErrorCode() != 217) {
                        model.showChapterListError();
                    }
                    reportReadEvent(false);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // The key is released and the failure logged with an empty section id, since no
                // chapter is involved.
                loadingChapterKeys.remove(key);
                if (isViewAttached()) {
                    model.showChapterListError();
                    commitErrorLog("", bookBean.getBook_id(), "章节列表错误 : " + msg);

                }
                reportReadEvent(false);
            }
        });
    }

    /**
     * Unlocks a chapter with coins or coupons; synchronized makes concurrent callers build their
     * requests one at a time but does not wait for the reply. Without login it shows a toast and
     * opens LoginActivity, passing a null activity when viewRef is null.
     */
    public final synchronized void unlockChapter(final int index, final String bookId, final String bookTitle, final String sectionId, final String isFree) {
        if (!UserUtils.isLogin()) {
            ToastUtils.showRes(R.string.please_login, 0);
            LoginActivity.start(viewRef == null ? null : (Activity) viewRef.get(), "other");
            return;
        }
        // One key per book and section: book 12 with section 345 gives "unlocking12345". It
        // becomes the request tag below, so ViseHttp.isRequesting can find a running unlock, and
        // both callbacks cancel the tag when done.
        final String requestKey = "unlocking" + bookId + sectionId;
        Logger.debug("开始解锁=====> " + requestKey);

        // Optionally drop a repeated unlock while the same request is still running
        if (ViseHttp.isRequesting(requestKey)) {
            AppConfigManager.AppConfigEntity appConfig = AppConfigManager.getInstance().appConfig;
            if (appConfig != null && appConfig.app_filter_unlock_request == 1) {
                Logger.debug("存在解锁，拦截=====> " + requestKey);
                return;
            }
        }

        // The analytics event goes out before the request, so it is logged even when the unlock
        // later fails.
        HashMap hashMap = new HashMap();
        hashMap.put("unlock_type", "novel");
        hashMap.put("book_id", bookId);
        hashMap.put("book_title", bookTitle);
        hashMap.put("Type", "");
        AnalyticsEvent.logEventWithParams(hashMap, "unlock_book");

        PostRequest request = ViseHttp.post("user/unlock");
        request.addParam("book_id", bookId);
        request.addParam("section_id", sectionId);
        request.addParam("book_type", "1");
        request.addParam("is_free", isFree);

        // is_auto reports the reader's auto-unlock setting, read from preferences with false as
        // default.
        boolean readAutoUnlock = SPUtils.getBoolean("READ_AUTO_UNLOCK", false);
        request.addParam("is_auto", readAutoUnlock ? "1" : "0");

        // Sensor fields come from the shared SensorsEntryData book params and from getSensorData,
        // which never returns null; preset properties from SensorsUtil are added last.
        request.addParam("sensor_data[book_detail_entry]", SensorsEntryData.getInstance().bookParams.getBookDetailEntry());
        request.addParam("sensor_data[section_id]", SensorsEntryData.getInstance().bookParams.getSectionId());
        request.addParam("sensor_data[channel_id]", SensorsEntryData.getInstance().bookParams.getChannelId());
        request.addParam("sensor_data[discover_column_id]", SensorsEntryData.getInstance().bookParams.getDiscoverColumnId());
        request.addParam("sensor_data[module_sort]", "" + SensorsEntryData.getInstance().bookParams.getModuleSort());
        request.addParam("sensor_data[item_type]", getSensorData().getItemType());
        request.addParam("sensor_data[item_id]", getSensorData().getItemId());
        request.addParam("sensor_data[book_status]", "" + getSensorData().getBookStatus());
        request.addParams(SensorsUtil.getPresetProperties());

        request.tag = requestKey;
        request.request(new ACallback<BaseTr<UnLockBean>>() {
            @Override
            public void onSuccess(BaseTr<UnLockBean> obj) {
                BaseTr tr = (BaseTr) obj;
                ViseHttp.cancelTag(requestKey);
                if (tr.getResult() == 1 && tr.getData() != null) {
                    LanguageType languageType = LanguageType.ENGLISH;
                    // Records that an unlock succeeded for the current language: the preference
                    // key is the stored language, English by default, followed by "IS_UNLOCK_ED".
                    SPUtils.putBoolean(SPUtils.getString("LOCAL_LANGUAGE", languageType.getLanguage()) + "IS_UNLOCK_ED", true);
                    UnLockBean data = (UnLockBean) tr.getData();
                    // With unlock_code 1 and a view attached, a spent-credits app event is also
                    // logged, valued at unlock_coin, with a content id of the normalized language,
                    // "_" and the book id.
                    if (data.unlock_code == 1 && isViewAttached()) {
                        double unlockCoin = data.unlock_coin;
                        Bundle bundle = new Bundle();
                        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, LanguageUtil.normalizeLanguage(SPUtils.getString("LOCAL_LANGUAGE", languageType.getLanguage())) + "_" + bookId);
                        bundle.putDouble(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, unlockCoin);
                        AppEventsLogger logger = AppEventsLogger.Companion.newLogger(FastManager.getInstance().application);
                        logger.logEvent(AppEventsConstants.EVENT_NAME_SPENT_CREDITS, unlockCoin, bundle);
                    }
                    // The balance and UnlockEvent are updated even when no view is attached.
                    UserUtils.updateBalance("" + data.money_coin, "" + data.money_coupon);
                    if (isViewAttached()) {
                        model.showUnlockResult((UnLockBean) tr.getData(), index, false);
                    }

                    BusManager.getBus().post(new UnlockEvent());
                } else if (isViewAttached() && tr.getErrorCode() != 217) {
                    // Failures map by error code: 217 is silent, 201 clears the user and asks for
                    // login, 3203 and any unknown code toast the message and report a null bean,
                    // and 3208 sets the VIP flag and reports a null bean without a toast. None of
                    // these run without a view.
                    if (tr.getErrorCode() == 201) {
                        ToastUtils.showText(0, tr.getErrorMsg());
                        UserUtils.clearUser();
                        model.onLoginRequired();
                    } else if (tr.getErrorCode() == 3203) {
                        ToastUtils.showText(0, tr.getErrorMsg());
                        model.showUnlockResult(null, index, false);
                    } else if (tr.getErrorCode() == 3208) {
                        UserUtils.setVip("1");
                        model.showUnlockResult(null, index, false);
                    } else {
                        ToastUtils.showText(0, tr.getErrorMsg());
                        model.showUnlockResult(null, index, false);
                    }

                }
            }

            // A transport failure reports a null bean and a generic server-error toast.
            @Override
            public void onFail(int code, String msg) {
                ViseHttp.cancelTag(requestKey);
                Logger.info("loadChaptersAfterUnlock " + msg);
                if (isViewAttached()) {
                    model.showUnlockResult(null, index, false);
                }

                ToastUtils.showRes(R.string.server_error, 0);
            }
        });
    }

    /**
     * Entry point for showing the chapter at index: cached text is used when present and still
     * current, otherwise requestChapterContent fetches it. z is passed through unchanged as the
     * view's flag. A null bookBean or an index outside the list shows an error at once; after a
     * cached chapter is shown its neighbours are prefetched as in requestChapterContent.
     */
    public final void loadContent(BookBean bookBean, final int index, final boolean z) {
        Logger.info(ScrollMath.startBuilder(index, "ay  loadContent pos=", " before time = ") + DateUtil.formatTime(System.currentTimeMillis()));
        if (bookBean == null) {
            model.showLoadError();
            return;
        }
        if (isViewAttached()) {
            model.showLoadingDialog();
        }
        this.bookBean = bookBean;
        if (bookBean.getBookChapters() != null && index >= 0 && index < bookBean.getBookChapters().size()) {
            BookChapterBean bookChapterBean = bookBean.getBookChapters().get(index);
            // is_pay picks both the digest cache key and, if a fetch is needed, the preview
            // endpoint.
            boolean is_pay = bookChapterBean.getIs_pay() == 1;
            if (!is_pay && AuthorMsgCache.getInstance().getAuthorMsg(bookChapterBean.getBook_id(), bookChapterBean.getSection_id()) == null) {
                loadEndWord(bookBean, index);
            }

            // VIP readers get the full text, so a cached digest file is removed
            if (bookDetail != null) {
                // Which VIP counts depends on the book kind: length_type 1 uses isVip and 2 uses
                // isShortVip. The file removed is the one named from novelCachePath, the book id,
                // the separator, the digest key and ".Ay", and only if it exists.
                boolean isVip = bookDetail.length_type == 1 && UserUtils.isVip();
                boolean isShortVip = bookDetail.length_type == 2 && UserUtils.isShortVip();
                if (isVip || isShortVip) {
                    String bookId = bookChapterBean.getBook_id();
                    String sectionId = bookChapterBean.getSection_id();
                    String key = buildCacheKey(bookId, sectionId, bookChapterBean.getUpdate_time(), true);
                    File file = new File(f.c.b.a.a.p(new StringBuilder().append(BussConstant.novelCachePath).append(bookId), File.separator, key, ".Ay"));
                    if (file.exists()) {
                        try {
                            file.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            long update_time = bookBean.getBookChapters().get(index).getUpdate_time();
            String cacheKey = buildCacheKey(bookBean.getBookChapters().get(index).getBook_id(), bookBean.getBookChapters().get(index).getSection_id(), update_time, is_pay);
            if (BookManager.isBookCached(bookBean.getBook_id(), cacheKey)) {
                // The stored chapter row is matched by book, section and the saved language
                // preference, which falls back to a fixed default when unset; recordRead writes
                // these rows with the same language value.
                BookChapterBean find = LitePal.where("book_id=? and section_id =? and language=?", bookBean.getBook_id(), bookBean.getBookChapters().get(index).getSection_id(), SPUtils.getString("LOCAL_LANGUAGE", "https://api.novel.example/api/")).findLast(BookChapterBean.class);
                int catalogIsPay = bookBean.getBookChapters().get(index).is_pay;

                // The stored chapter is outdated when its pay state or update time changed
                if (find != null && (catalogIsPay != find.is_pay || find.getUpdate_time() != update_time)) {
                    Logger.debug("开始加载预览章节");
                    // The chapter is fetched again and the row is updated at once with the
                    // catalog's pay state and update time, so the next open finds it current even
                    // while this fetch is still running.
                    requestChapterContent(bookBean, index, is_pay, "有更新", z);
                    find.setIs_pay(catalogIsPay);
                    find.setUpdate_time(bookBean.getBookChapters().get(index).getUpdate_time());
                    find.saveOrUpdate();
                } else {
                    // No row, or a row matching the catalog, counts as current: the cached text is
                    // shown and the neighbours prefetched.
                    Logger.info(ScrollMath.startBuilder(index, "ay  loadContent pos=", "  after time = ") + DateUtil.formatTime(System.currentTimeMillis()));
                    if (isViewAttached()) {
                        model.showChapterLoaded(index, z);
                    }
                    int nextIndex = index + 1;
                    int prevIndex = index - 1;
                    if (nextIndex < bookBean.getBookChapters().size()) {
                        cacheChapter(nextIndex);
                    }
                    if (prevIndex >= 0 && prevIndex < bookBean.getBookChapters().size()) {
                        cacheChapter(prevIndex);
                    }
                }
            } else {
                // While another digest or OSS fetch is running, this call leaves the loading
                // dialog up and starts nothing; the running request decides what the view shows.
                if (!isLoadingContent) {
                    requestChapterContent(bookBean, index, is_pay, "本地的章节内容不存在", z);
                }
            }
        } else {
            Logger.info("loadContent error: invalid bookBean or pos out of bounds. pos=" + index);
            model.showLoadError();
        }
    }

    /**
     * Asks whether a rewarded video can unlock the section and passes a good answer to the view
     * when model is set; failures are silent.
     */
    public final void queryRewardedVideoAd(String sectionId) {
        BaseHttpRequest request = ViseHttp.post("user/queryChapterRewardedVideoAd");
        request.addParam("section_id", sectionId);
        request.request(new ACallback<BaseTr<ChapterRewardedVideoAdEntity>>() {
            @Override
            public void onSuccess(BaseTr<ChapterRewardedVideoAdEntity> obj) {
                BaseTr tr = (BaseTr) obj;
                if (tr.getResult() == 1 && tr.getData() != null) {
                    if (model != null) {
                        model.showRewardedVideoAd((ChapterRewardedVideoAdEntity) tr.getData());
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Reports that a section was read; a section already in pendingReadRecordIds returns at once
     * and skips the local save too. Otherwise the chapter row is saved locally right after the
     * request is sent, whatever the reply, and loadContent later compares that row's is_pay and
     * update time with the catalog.
     */
    public final void recordRead(String bookId, BookChapterBean bookChapterBean) {
        if (pendingReadRecordIds.contains(bookChapterBean.getSection_id())) return;
        pendingReadRecordIds.add(bookChapterBean.getSection_id());

        BaseHttpRequest request = ViseHttp.post("common/readRecord");
        request.addParam("book_id", bookId);
        request.addParam("book_type", "1");
        request.addParam("section_id", bookChapterBean.getSection_id());
        request.request(new ACallback() {
            @Override
            public void onSuccess(Object obj) {
                BaseTr tr = (BaseTr) obj;
                pendingReadRecordIds.remove(bookChapterBean.getSection_id());
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
        // language gets the same preference value, with the same fixed default, that loadContent's
        // query uses, so the query can find this row.
        bookChapterBean.language = SPUtils.getString("LOCAL_LANGUAGE", "https://api.novel.example/api/");
        bookChapterBean.save();
    }

    /**
     * Counts visits to adult chapters of a grade-2 book and tags the user once two are seen. Every
     * call at or after adultChapterBegin adds one, so with a begin of 5, opening chapters 5 and 6
     * reaches 2, and the same chapter opened twice also counts twice. Until saveUserTag's reply
     * sets hasSavedUserTag, every further call sends the tag again.
     */
    public final void checkAdultContent(int index) {
        if (bookDetail != null && bookDetail.getContent_grade() == 2) {
            isAdultContent = true;
        }

        if (bookDetail != null) {
            adultChapterBegin = bookDetail.getAdult_chapter_begin();
        }

        if (isAdultContent) {
            if (index >= adultChapterBegin) {
                adultChapterCount++;
            }

            if (adultChapterCount >= 2 && !hasSavedUserTag) {
                // Tag "4" when the entity stored under FCM_ENTITY has the current book's id,
                // compared ignoring case; a missing entity, book id or bookBean gives "3".
                AdvertEntity advertEntity = (AdvertEntity) SPHelper.getObject(activity, "FCM_ENTITY");
                boolean equalsBookId = false;
                if (advertEntity != null && advertEntity.getBook_id() != null
                        && bookBean != null) {
                    equalsBookId = advertEntity.getBook_id().equalsIgnoreCase(bookBean.getBook_id());
                }

                if (equalsBookId) {
                    saveUserTag("4");
                } else {
                    saveUserTag("3");
                }
            }

        }
    }

    /**
     * Reports read time for a section of the book in bookDetail; nothing is sent before
     * loadBookDetail has stored it, and the reply is ignored.
     */
    public final void reportReadTime(String sectionId) {
        if (bookDetail == null) {
            return;
        }

        BaseHttpRequest request = ViseHttp.post("report/readTime");
        request.addParam("book_id", bookDetail.getBook_id());
        request.addParam("section_id", sectionId);
        request.request(new ACallback() {
            @Override
            public void onSuccess(Object obj) {
                BaseTr baseTr = (BaseTr) obj;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Loads the book detail and, independently, reports the first-read source. Only with a view
     * attached does a result of 1 store bookDetail, load the recharge items and show the detail,
     * then ask book/share for a link kept in shareLink when the book is shareable. Other results
     * toast the message and show the detail error.
     */
    public final void loadBookDetail(String bookId) {
        BaseHttpRequest request = ViseHttp.post("book/detail");
        request.addParam("book_id", bookId);
        request.request(new ACallback<BaseTr<BookDetailEntity>>() {
            @Override
            public void onSuccess(BaseTr<BookDetailEntity> obj) {
                BaseTr tr = (BaseTr) obj;
                if (isViewAttached()) {
                    if (tr.getResult() == 1) {
                        bookDetail = (BookDetailEntity) tr.getData();
                        // loadRechargeItems reads bookDetail, so the field must be stored before
                        // this call.
                        loadRechargeItems();
                        model.showBookDetail(bookDetail);

                        final PostRequest shareRequest = ViseHttp.post("book/share");
                        shareRequest.addParam("book_id", bookDetail.book_id);
                        shareRequest.tag = "book/share";
                        shareRequest.request(new ACallback<BaseTr<BookShareEntity>>() {
                            @Override
                            public void onSuccess(BaseTr<BookShareEntity> obj) {
                                final BaseTr tr = (BaseTr) obj;
                                // shareLink changes only when the reply says the book is
                                // shareable.
                                if (tr.getResult() == 1 && tr.getData() != null && ((BookShareEntity) tr.getData()).getShareable() == 1) {
                                    String shareLink = ((BookShareEntity) tr.getData()).getShare_link();
                                    RefactorReadPresenter.this.shareLink = shareLink;
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {

                            }
                        });

                    } else {
                        ToastUtils.showText(0, tr.getErrorMsg());
                        model.showBookDetailError();
                    }

                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showText(0, msg);
                if (isViewAttached()) {
                    model.showBookDetailError();
                }

            }
        });

        // The source report goes out on every call, with or without a view, using the static
        // CacheTraceData values, and its reply is ignored.
        PostRequest sourceRequest = ViseHttp.post("v3.read/firstReadSource");
        sourceRequest.addParam("book_type", com.applovin.impl.sdk.ad.f.i(sourceRequest, "book_id", CacheTraceData.bookId).append(CacheTraceData.bookType).append("").toString());
        sourceRequest.addParam("source", "" + CacheTraceData.source);
        sourceRequest.addParam("sub_source", "" + CacheTraceData.subSource);
        sourceRequest.addParam("recommend_id", "" + CacheTraceData.recommendId);
        sourceRequest.request(new ACallback<Object>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(Object o) {
            }
        });
    }

    /**
     * Sends the UTC offset and the current time in whole seconds, so 12 345 ms becomes 12. Only
     * tasks with is_show 1 and type "read_book" reach the view, and the filtered list is passed on
     * even when it is empty.
     */
    public final void loadTaskList() {
        BaseHttpRequest request = ViseHttp.post("common/getAtTask");
        request.addParam("local_utc", "" + DateUtil.getUtcOffset());
        request.addParam("local_time", "" + (System.currentTimeMillis() / 1000));
        request.request(new ACallback<BaseTr<ArrayList<TaskListEntity>>>() {
            @Override
            public void onSuccess(BaseTr<ArrayList<TaskListEntity>> obj) {
                BaseTr tr = (BaseTr) obj;
                if (tr.getResult() == 1 && tr.getData() != null && ((ArrayList) tr.getData()).size() > 0) {
                    if (isViewAttached()) {
                        ArrayList arrayList = new ArrayList();
                        for (TaskListEntity taskListEntity : (ArrayList<TaskListEntity>) tr.getData()) {
                            if (taskListEntity.getIs_show() == 1 && taskListEntity.getType().equals("read_book")) {
                                arrayList.add(taskListEntity);
                            }

                            if (taskListEntity.getTask_type() == 8) {
                                boolean z = taskListEntity.getIs_show() == 1;
                            }
                        }
                        model.showTaskList(arrayList);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public final void loadRenraNixInfo() {
        ViseHttp.post("common/renraNixInfo").request(new ACallback<BaseTr<WaitlockEntity>>() {
            @Override
            public void onSuccess(BaseTr<WaitlockEntity> obj) {
                BaseTr tr = (BaseTr) obj;
                if (tr.getResult() == 1 && tr.getData() != null) {
                    if (isViewAttached()) {
                        WaitlockEntity entity = (WaitlockEntity) tr.getData();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
        // Cancel every request that is still running
        ApiManager manager = ApiManager.getInstance();
        ConcurrentHashMap<Object, Disposable> disposables = manager.disposableMap;
        if (!disposables.isEmpty()) {
            // The key view of a ConcurrentHashMap is weakly consistent, so the loop does not fail
            // if cancel removes entries while it runs.
            for (Object tag : disposables.keySet()) {
                manager.cancel(tag);
            }
        }
    }

    /**
     * Adds the book to the shelf at the given section and source. On success it reports to
     * analytics, shows a toast with an action and posts RackUpdateEvent ADD; a failure only toasts
     * a server error.
     */
    public final void addToBookshelf(final String bookId, final String section, final boolean exitAfterAdd, final String source, final boolean fromExit) {
        BaseHttpRequest request = ListenerDispatcher.buildPostRequest("bookcase/add", "book_id", bookId, "book_type", "1");
        request.addParam("section", section);
        request.addParam("source", source);
        request.request(new ACallback() {
            @Override
            public void onSuccess(Object obj) {
                BaseTr tr = (BaseTr) obj;
                String s = "add_booksefl_initiative";
                String from = "reader";
                // Source "3" reports an unlock-driven add and "4" a deeplink add; any other source
                // reports a manual add from the reader, or from exit_reader when fromExit is set.
                switch (source) {
                    case "3":
                        from = "reader";
                        s = "add_booksefl_unlock";
                        break;
                    case "4":
                        s = "add_booksefl_deeplink";
                        from = "deeplink";
                        break;
                    default:
                        if (fromExit)
                            from = "exit_reader";

                        break;
                }

                SensorsPool.addToLibrary(getSensorData().getItemType(), getSensorData().getItemId(), from, s);
                // The runnable given with the toast calls onShelfAddExit when exitAfterAdd is set
                // and onShelfAddSuccess otherwise, and only while a view is attached.
                ToastUtils.showWithAction(BaseApplication.instance.getString(R.string.add_to_bookshelf), new Runnable() {
                    @Override
                    public void run() {
                        if (isViewAttached()) {
                            if (exitAfterAdd) {
                                model.onShelfAddExit();
                            } else {
                                model.onShelfAddSuccess();
                            }

                        }
                    }
                });
                BusManager.getBus().post(new RackUpdateEvent(RackUpdateEvent.TYPE.ADD));
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showRes(R.string.server_error, 0);
            }
        });
    }

    /**
     * Callbacks the presenter drives; most calls are guarded by isViewAttached, while the
     * recharge, rewarded-video and subscription results check only that model is set.
     */
    public interface IReaderView {
        void showRechargeItems(RechargeDataEntity rechargeDataEntity);

        void showLoadError();

        void showBookDetailError();

        void showTaskList(ArrayList list);

        /**
         * flagScan is the flag passed into loadContent or requestChapterContent, unchanged.
         */
        void showChapterLoaded(int position, boolean flagScan);

        void onShelfAddSuccess();

        void onLoginRequired();

        /**
         * Read by reportReadEvent to fill the chapter id.
         */
        String getCurrentChapterId();

        /**
         * A null bean means the unlock failed; byRewardedAd is true only from unlockChapterByAd.
         */
        void showUnlockResult(UnLockBean unLockBean, int position, boolean byRewardedAd);

        void showRewardedVideoAd(ChapterRewardedVideoAdEntity entity);

        void showSubscriptionResult(SubscriptionlEntity data);

        void showChapterListError();

        void showBookDetail(BookDetailEntity data);

        void showRechargeList(RechargeDataEntity data);

        void showLoadingDialog();

        void showAuthorMsg(AuthorMsgBean authorMsg);

        /**
         * Called after a background prefetch stores text, in place of showChapterLoaded.
         */
        void refreshContent();

        void onShelfAddExit();

        /**
         * listType echoes the request's -1, 0 or 1, and an empty page is never passed.
         */
        void showChapterList(int listType, List<BookChapterBean> list);
    }
}
