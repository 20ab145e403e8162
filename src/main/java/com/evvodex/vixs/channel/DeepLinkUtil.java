/*
 * Turns deep-link text from several entry points into a stored DeepLinkEntity, and later opens the
 * screen that entity names. parseDeepLink sorts the raw string by prefix or substring and decodes
 * encoded payloads into a query string through buildUrlParams. It then hands a Uri to
 * saveDeepLink, which persists the entity under the DEEPLINK key, records first-touch install
 * fields, adopts the link's language on a fresh install and posts DeeplinkDataEvent.
 * handleDeepLink consumes the stored entity: it launches the screen chosen by destype, clears
 * DEEPLINK once a jump is made, and asks the server to add the book to the bookshelf for logged-in
 * users. Keycode links detour through requestBookByCode, which fills in the book id asynchronously
 * and stores the entity again, while the static lastJumpBook, shared across calls, stops the
 * reader opening twice for one book and section.
 */
package com.evvodex.vixs.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.base.StackActivityUtil;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.ResUtil;
import com.evvodex.common.utils.SPHelper;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.ToastUtil;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.bookdetail.activity.AuthorSimpleActivity;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.DeeplinkSourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.page.bean.BookBean;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.guide.ReadingPreActivity;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.main.activity.RecommendActivity;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.evvodex.vixs.main.entity.DeepLinkEntity;
import com.evvodex.vixs.main.entity.DeepReferrerEntity;
import com.evvodex.vixs.main.entity.GetBookByCodeEntity;
import com.evvodex.vixs.main.event.DeeplinkDataEvent;
import com.evvodex.vixs.main.event.JumpEvent;
import com.evvodex.vixs.main.event.JumpType;
import com.evvodex.vixs.main.event.KeycodeQueryBookEvent;
import com.evvodex.vixs.manager.GlobalLogManager;
import com.evvodex.vixs.operation.AppConfigManager;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.ReferrerUtils;
import com.evvodex.vixs.utils.ShareUtils;
import com.evvodex.vixs.utils.UpdateLanguageUtils;
import com.evvodex.vixs.utils.UserUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkUtil {
    public static boolean hasJumped = false;

    /**
     * Key of the last reader jump in the form bid_sid, so book 42 at section 3 gives 42_3; because
     * it starts empty and every real key contains an underscore, the first reader link of a
     * process never matches it, and it resets when the process restarts.
     */
    public static String lastJumpBook = "";

    /**
     * 按深链数据跳转到对应页面
     */
    public static void handleDeepLink(Context context, DeepLinkEntity deepLinkEntity) {
        // A repeat of the reader jump already made in this process: the stored link is dropped
        // before the top activity or language is checked, so a second delivery of the same link
        // does not reopen the reader.
        if (deepLinkEntity.destype.equalsIgnoreCase("read") && deepLinkEntity.bid != null && lastJumpBook.equals(deepLinkEntity.bid + "_" + deepLinkEntity.sid)) {
            SPHelper.putObject(context, "DEEPLINK", null);
            GlobalLogManager.getInstance().addLog("已经跳转过阅读器，擦除数据");
            GlobalLogManager.getInstance().uploadLogs();
            return;
        }
        Activity currentActivity = StackActivityUtil.getTopActivity();
        // Jumps are made only from SplashActivity; from any other screen the method returns and
        // leaves DEEPLINK stored, so a later call made while the splash screen is on top can still
        // use it.
        if (!(currentActivity instanceof SplashActivity)) {
            GlobalLogManager.getInstance().addLog("当前页面是" + currentActivity.getLocalClassName() + ",不在首页不做跳转");
            GlobalLogManager.getInstance().uploadLogs();
            return;
        }
        GlobalLogManager.getInstance().addLog("深链开始跳转阅读器");
        // Dispatch runs only when the device's stored app language equals the link's lang; on a
        // mismatch nothing opens, DEEPLINK is kept, and only the logs are uploaded.
        if (SPUtils.getString2("LOCAL_LANGUAGE", "").equals(deepLinkEntity.lang)) {
            Objects.toString(deepLinkEntity);
            // Failures inside dispatch are caught so that the bookshelf request below still runs.
            try {
                if (deepLinkEntity.destype != null) {
                    // Each handled branch clears DEEPLINK only after starting its screen, and a
                    // branch that needs a bid, an author id or a login skips both steps when that
                    // is missing, which keeps the link for a later attempt.
                    if (deepLinkEntity.destype.equalsIgnoreCase("detail")) {
                        if (deepLinkEntity.bid != null) {
                            // Book type 1 is passed here; cdetail below passes 2 to the same
                            // launcher.
                            BookDetail2Activity.launch(context, deepLinkEntity.bid, 1, deepLinkEntity.source, deepLinkEntity.subSource, 0L, deepLinkEntity.OperateId, 0, new SensorsBookParams("read_promote"));
                            SPHelper.putObject(context, "DEEPLINK", null);
                        }
                    } else if (deepLinkEntity.destype.equalsIgnoreCase("read")) {
                        if (deepLinkEntity.bid != null) {
                            String lastDoJumpBw = deepLinkEntity.bid + "_" + deepLinkEntity.sid;
                            Logger.debug("lastDoJumpBook=======>" + lastJumpBook + "====" + lastDoJumpBw);
                            if (!lastJumpBook.equals(lastDoJumpBw)) {
                                // The key is recorded before the reader opens, so the check at the
                                // top of the method catches this link on its next delivery.
                                lastJumpBook = lastDoJumpBw;
                                CacheTraceData.setTraceData(deepLinkEntity.bid, 1, deepLinkEntity.source, deepLinkEntity.subSource, "0", deepLinkEntity.OperateId, "0");
                                // For entities built by saveDeepLink, sid is already the text of a
                                // number, so it converts cleanly here and matches the key stored
                                // above.
                                ContentUtil.jumpReaderDeepLink(context, deepLinkEntity.bid, 1, NumberUtil.toInt(0, deepLinkEntity.sid));
                            } else {
                                GlobalLogManager.getInstance().addLog("已经跳转过了不再跳转 " + lastDoJumpBw);
                            }
                            // Cleared whether or not the jump was made, so a repeated reader link
                            // is consumed either way.
                            SPHelper.putObject(context, "DEEPLINK", null);
                        }
                    } else if (deepLinkEntity.destype.equalsIgnoreCase("author")) {
                        if (deepLinkEntity.authorid != null) {
                            AuthorSimpleActivity.launch(context, deepLinkEntity.authorid, true);
                            SPHelper.putObject(context, "DEEPLINK", null);
                        }
                    } else if (deepLinkEntity.destype.equalsIgnoreCase("cdetail")) {
                        // Unlike detail, the cdetail and cread branches do not check bid before
                        // launching.
                        BookDetail2Activity.launch(context, deepLinkEntity.bid, 2, deepLinkEntity.source, deepLinkEntity.subSource, 0L, deepLinkEntity.OperateId, 0, new SensorsBookParams("read_promote"));
                        SPHelper.putObject(context, "DEEPLINK", null);
                    } else if (deepLinkEntity.destype.equalsIgnoreCase("cread")) {
                        BookBean book = new BookBean();
                        book.setBook_id(deepLinkEntity.bid);
                        book.setLocal(false);
                        CacheTraceData.setTraceData(deepLinkEntity.bid, 1, deepLinkEntity.source, deepLinkEntity.subSource, "0", deepLinkEntity.OperateId, "0");
                        // Reader type 2 is used for cread, while the trace data above records type
                        // 1.
                        ContentUtil.jumpReaderDeepLink(context, deepLinkEntity.bid, 2, NumberUtil.toInt(0, deepLinkEntity.sid));
                        SPHelper.putObject(context, "DEEPLINK", null);
                    } else if (deepLinkEntity.destype.equalsIgnoreCase("recommend")) {
                        Intent intent = new Intent(context, RecommendActivity.class);
                        intent.putExtra("sectionId", deepLinkEntity.sectionId);
                        context.startActivity(intent);
                        SPHelper.putObject(context, "DEEPLINK", null);
                    } else if (deepLinkEntity.destype.equalsIgnoreCase("webview")) {
                        WebViewActivity.intoWeb(context, "", deepLinkEntity.webUrl);
                        // Webview links clear DEEPLINK; the discover branch that follows only
                        // posts a bookstore JumpEvent and leaves the link stored.
                        SPHelper.putObject(context, "DEEPLINK", null);
                    } else if (deepLinkEntity.destype.equalsIgnoreCase("discover")) {
                        ((RxBusImpl) BusManager.getBus()).post(new JumpEvent(JumpType.BOOKSTORE));
                    } else if (deepLinkEntity.destype.equalsIgnoreCase("create_book")) {
                        // create_book does nothing for guests and keeps DEEPLINK; for logged-in
                        // users, identity verification decides which screen opens, and the link is
                        // cleared either way.
                        if (UserUtils.isLoggedIn()) {
                            if (UserUtils.isIdentityVerified()) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                            } else {
                                ContentUtil.jumpAuthorEntry(context);
                            }
                            SPHelper.putObject(context, "DEEPLINK", null);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The bookshelf step runs after dispatch for any destype, including ones that matched
            // no branch; since bookType is fixed to 1, only an empty bid or a missing login stops
            // it.
            String bid = deepLinkEntity.bid;
            String bookType = "1";
            if (TextUtils.isEmpty(bid) || TextUtils.isEmpty(bookType) || !UserUtils.isLoggedIn()) {
                // Logs are uploaded once on each exit path, here before the early return and
                // otherwise after the request is sent.
                GlobalLogManager.getInstance().uploadLogs();
                return;
            }

            // Only the book id varies between requests; the response is used only for the
            // analytics call in AddBookshelfCallback.
            BaseHttpRequest mRequest = ViseHttp.post("bookcase/add");
            mRequest.addParam("book_id", bid + "");
            mRequest.addParam("book_type", "0");
            mRequest.addParam("section", "0");
            mRequest.addParam("source", "4");
            mRequest.request(new AddBookshelfCallback(bid));
        }
        GlobalLogManager.getInstance().uploadLogs();
    }

    /**
     * 请求推文口令书籍信息
     */
    public static void requestBookByCode(DeepLinkEntity deepLinkEntity) {
        // Both lang and keycode are needed; otherwise no request is sent and the entity gets no
        // bid by this path.
        if (!TextUtils.isEmpty(deepLinkEntity.lang) && !TextUtils.isEmpty(deepLinkEntity.keycode)) {
            BaseHttpRequest mRequest = ViseHttp.post("start/getBookByCode");
            mRequest.addParam("lang", deepLinkEntity.lang);
            mRequest.addParam("keycode", deepLinkEntity.keycode);
            mRequest.request(new ACallback<BaseTr<GetBookByCodeEntity>>() {
                @Override
                public void onFail(int errorCode, String errLog) {
                }

                @Override
                public void onSuccess(BaseTr<GetBookByCodeEntity> response) {
                    // Only result 1 with data counts; any other response, and any failure, leaves
                    // DEEPLINK as it was.
                    if (response.getResult() == 1 && response.getData() != null) {
                        String bookId = response.getData().getBookId();
                        // This changes the same entity saveDeepLink built, then stores it under
                        // DEEPLINK even where saveDeepLink had skipped storing it, and posts
                        // KeycodeQueryBookEvent for whatever handles the now complete link.
                        deepLinkEntity.bid = bookId;
                        GlobalLogManager.getInstance().addLog("推文口令获取书籍ID " + new Gson().toJson(deepLinkEntity));
                        SPHelper.putObject(BaseApplication.instance, "DEEPLINK", deepLinkEntity);
                        ((RxBusImpl) BusManager.getBus()).post(new KeycodeQueryBookEvent());
                    }
                }
            });
        }

    }

    /**
     * Checks run in order and the first match wins, so the bookhub.example/read test must stay
     * ahead of the wider bookhub.example test; text that matches none is ignored, and any
     * exception, decoding included, ends in the outer catch.
     */
    public static void parseDeepLink(Context context, DeeplinkSourceEnum deeplinkSourceEnum, String deepLink, boolean isClipboard) {
        try {
            Logger.debug("parsedeepLink====>" + deepLink);

            if (TextUtils.isEmpty(deepLink)) {
                return;
            } else if (deepLink.contains("invite_code=[")) {

                // Example: invite_code=[AB12] becomes invite_code=AB12, which splits into two
                // parts and saves AB12; any further equals sign in the text gives more parts, and
                // nothing is saved.
                deepLink = deepLink.replace("[", "").replace("]", "");

                String[] spite = deepLink.split("=");
                if (spite != null && spite.length == 2) {
                    ShareUtils.saveShareCode(spite[1]);
                }

                if (isClipboard) {
                    ClipboardLinkManager.clearClipboard(context); // 清空剪切板
                }

            } else if (deepLink.startsWith("hnw2a_")) {
                Logger.debug("clipboardContent code =" + deepLink);
                // The text after the prefix goes through ReferrerUtils.hexToString and is then
                // read by Gson as a JSON string literal, whose content must itself be a JSON
                // object of link parameters for buildUrlParams.
                String clipboardContent = deepLink.substring("hnw2a_".length());
                clipboardContent = ReferrerUtils.hexToString(clipboardContent);
                String urls = new Gson().fromJson(clipboardContent, String.class);
                // Each referrer record carries the receive time, the entry source, and the
                // first-install and new-day flags as 1 or 0; it is appended only when the stored
                // list has no equal entity, so skipping depends on DeepReferrerEntity equality.
                DeepReferrerEntity referrerEntity = new DeepReferrerEntity(System.currentTimeMillis() + "", deeplinkSourceEnum.getSource(), MyApp.isFirstInstall ? "1" : "0", MyApp.isNewDay ? "1" : "0", urls);
                Logger.debug("clipboardContent decode =" + urls);
                GlobalLogManager.getInstance().addLog("剪贴板" + urls);
                ArrayList<DeepReferrerEntity> referrerEntities = getReferrerEntities();
                if (!referrerEntities.contains(referrerEntity)) {
                    referrerEntities.add(referrerEntity);
                    saveReferrerEntities(referrerEntities);
                }

                // buildUrlParams output begins with an ampersand, giving a query such as ?&bid=42
                // that getQueryParameter still reads; a null result becomes the text null, so none
                // of the parameters are found.
                Uri uri = Uri.parse("w2adummy://?" + buildUrlParams(urls));
                Logger.debug("clipboardContent url =" + uri.toString());
                // The application context is used here instead of the caller's, with source and
                // sub-source set to OTHERS.
                saveDeepLink(BaseApplication.instance, deeplinkSourceEnum, uri, SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType());

                if (isClipboard) {
                    ClipboardLinkManager.clearClipboard(context); // 清空剪切板
                }
            } else if (deepLink.startsWith("hnw_")) {
                // This branch is processed at most once per install, because the flag is set
                // before saving; any later string with this prefix is skipped, but the clipboard
                // is still cleared.
                if (!SPUtils.getBoolean2("isUpdateReferrer", false)) {
                    String referrer = deepLink.substring("hnw_".length());
                    referrer = ReferrerUtils.hexToString(referrer);
                    String deepLinkUrl = new Gson().fromJson(referrer, String.class);
                    DeepReferrerEntity referrerEntity = new DeepReferrerEntity(System.currentTimeMillis() + "", deeplinkSourceEnum.getSource(), MyApp.isFirstInstall ? "1" : "0", MyApp.isNewDay ? "1" : "0", deepLinkUrl);
                    Logger.debug("clipboardContent decode =" + deepLinkUrl);
                    GlobalLogManager.getInstance().addLog("google install referrer " + deepLinkUrl);
                    ArrayList<DeepReferrerEntity> referrerEntities = getReferrerEntities();
                    if (!referrerEntities.contains(referrerEntity)) {
                        referrerEntities.add(referrerEntity);
                        saveReferrerEntities(referrerEntities);
                    }

                    SPUtils.putBoolean("isUpdateReferrer", true);

                    Logger.debug("getReferrerData decode =" + deepLinkUrl);
                    Uri uri = Uri.parse("w2adummy://?" + buildUrlParams(deepLinkUrl));
                    saveDeepLink(BaseApplication.instance, deeplinkSourceEnum, uri, SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType());
                }

                if (isClipboard) {
                    ClipboardLinkManager.clearClipboard(context); // 清空剪切板
                }
            } else if (deepLink.startsWith("zanovel")) {
                try {
                    Uri deepUri = Uri.parse(deepLink);
                    Logger.info("deepLink==" + deepLink);

                    GlobalLogManager.getInstance().addLog("深度链接单本投放 " + deepLink);

                    // Single-book links keep their original URI and use the SINGLE_BOOK source.
                    saveDeepLink(context, deeplinkSourceEnum, deepUri, SourceEnum.SINGLE_BOOK.getType(), SourceSubEnum.OTHERS.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    // 解析深度链接出错
                } finally {
                    if (isClipboard) {
                        ClipboardLinkManager.clearClipboard(context); // 清空剪切板
                    }
                }

            } else if (deepLink.contains("bookhub.example/read")) {
                // Both bookhub.example branches pass SHARE_BOOK with the caller's context and
                // differ only in their log text.
                try {
                    Uri deepUri = Uri.parse(deepLink);
                    Logger.info("deepLink==" + deepLink);

                    GlobalLogManager.getInstance().addLog("单本分享 " + deepLink);

                    saveDeepLink(context, deeplinkSourceEnum, deepUri, SourceEnum.SHARE_BOOK.getType(), SourceSubEnum.OTHERS.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    // 解析深度链接出错
                } finally {
                    if (isClipboard) {
                        ClipboardLinkManager.clearClipboard(context); // 清空剪切板
                    }
                }
            } else if (deepLink.contains("bookhub.example")) {
                try {
                    Uri deepUri = Uri.parse(deepLink);
                    Logger.info("deepLink==" + deepLink);

                    GlobalLogManager.getInstance().addLog("网页端唤起 " + deepLink);

                    saveDeepLink(context, deeplinkSourceEnum, deepUri, SourceEnum.SHARE_BOOK.getType(), SourceSubEnum.OTHERS.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    // 解析深度链接出错
                } finally {
                    if (isClipboard) {
                        ClipboardLinkManager.clearClipboard(context); // 清空剪切板
                    }
                }
            } else if (deepLink.contains("share")) {
                // Share links only save the invite_code parameter and never build a
                // DeepLinkEntity.
                try {
                    Uri deepUri = Uri.parse(deepLink);
                    Logger.info("deepLink==" + deepLink);

                    GlobalLogManager.getInstance().addLog("share " + deepLink);
                    ShareUtils.saveShareCode(deepUri.getQueryParameter("invite_code"));
                } catch (Exception e) {
                    e.printStackTrace();
                    // 解析深度链接出错
                } finally {
                    if (isClipboard) {
                        ClipboardLinkManager.clearClipboard(context); // 清空剪切板
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // 解析深度链接出错
        }
    }

    /**
     * 解析json数据拼接渠道链接
     */
    public static String buildUrlParams(String json) {
        // Copies only the twelve listed keys, each value URI-encoded and preceded by an ampersand,
        // in the order keys() yields them; keycode and any other key are dropped. Example:
        // {"bid":"42","lang":"xx","foo":"1"} gives &bid=42&lang=xx. Malformed JSON returns null.
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            StringBuilder urlParams = new StringBuilder();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = jsonObject.getString(key);
                if (key.equals("destype") ||
                        key.equals("bid") ||
                        key.equals("sid") ||
                        key.equals("lang") ||
                        key.equals("bchannel") ||
                        key.equals("prochannel") ||
                        key.equals("adid") ||
                        key.equals("unit") ||
                        key.equals("aid") ||
                        key.equals("is_remarketing") ||
                        key.equals("sectionid") ||
                        key.equals("weburl")
                ) {
                    urlParams.append("&").append(key).append("=").append(Uri.encode(value));
                }
            }
            return urlParams.toString();
        } catch (JSONException e) {
            Logger.debug("parseJsonToUrlParams  " + e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Never returns null: an empty stored value, or one that fails to parse, gives an empty list
     * that callers can add to.
     */
    public static ArrayList<DeepReferrerEntity> getReferrerEntities() {
        String referrerData = SPUtils.getString2("REFERRER_ENTITY_DATAS", "");
        ArrayList<DeepReferrerEntity> deepReferrerEntityList = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(referrerData)) {
                deepReferrerEntityList.addAll(new Gson().fromJson(referrerData, new ReferrerListToken().getType()));
            }
        } catch (Exception ex) {
            Logger.info("getReferrerDatas error:" + ex);
        }
        return deepReferrerEntityList;
    }

    /**
     * Replaces the whole stored list, so callers must read it, append and write it back.
     */
    public static void saveReferrerEntities(ArrayList<DeepReferrerEntity> deepReferrerEntityList) {
        String json = new Gson().toJson(deepReferrerEntityList);
        SPUtils.putString("REFERRER_ENTITY_DATAS", json);
    }

    public static void saveDeepLink(Context context, DeeplinkSourceEnum deeplinkSourceEnum, Uri deepUri, int source, int subSource) {
        try {
            // A null URI returns before anything is logged or stored; any later exception is
            // caught, so a failure part way through can leave some keys written and no
            // DeeplinkDataEvent posted.
            if (deepUri == null) {
                Logger.debug("saveDeepLink deepUri is null");
                return;
            }

            GlobalLogManager.getInstance().addLog("保存深链 " + deepUri);

            Logger.debug("DEEPLINK deeplinkSource=" + deeplinkSourceEnum.getSource() + " 深度链接保存  === " + " " + deepUri);
            // 获取所有的查询参数
            String destype = deepUri.getQueryParameter("destype");
            String bid = deepUri.getQueryParameter("bid");
            String sid = deepUri.getQueryParameter("sid");
            String lang = deepUri.getQueryParameter("lang");
            String bChannel = deepUri.getQueryParameter("bchannel");
            String proChannel = deepUri.getQueryParameter("prochannel");
            String ad_id = deepUri.getQueryParameter("adid");
            String unit = deepUri.getQueryParameter("unit");
            String authorid = deepUri.getQueryParameter("aid");
            String is_remarketing = deepUri.getQueryParameter("is_remarketing");
            String sectionId = deepUri.getQueryParameter("sectionid");
            String webUrl = deepUri.getQueryParameter("weburl");
            String keycode = deepUri.getQueryParameter("keycode");

            DeepLinkEntity deepLinkEntity = new DeepLinkEntity();
            // A missing destype falls back to detail, and sid is kept as the text of its int
            // conversion, so handleDeepLink's bid_sid key uses that number.
            deepLinkEntity.destype = TextUtils.isEmpty(destype) ? "detail" : destype;
            deepLinkEntity.bid = bid;
            deepLinkEntity.sid = "" + NumberUtil.toInt(0, sid);
            deepLinkEntity.lang = lang;
            deepLinkEntity.bchannel = bChannel;
            deepLinkEntity.prochannel = proChannel;
            deepLinkEntity.ad_id = ad_id;
            deepLinkEntity.unit = unit;
            deepLinkEntity.authorid = authorid;
            deepLinkEntity.is_remarketing = is_remarketing;
            deepLinkEntity.sectionId = sectionId;
            deepLinkEntity.webUrl = webUrl;
            deepLinkEntity.source = source;
            deepLinkEntity.subSource = subSource;
            deepLinkEntity.OperateId = OperateEnum.OPERATE_ID.getId();
            deepLinkEntity.keycode = keycode;

            deepLinkEntity.receive_time = System.currentTimeMillis() + "";
            deepLinkEntity.deepLink = deepUri.toString();
            deepLinkEntity.deeplink_source = deeplinkSourceEnum.getSource();
            deepLinkEntity.is_first_time = MyApp.isFirstInstall ? "1" : "0";
            deepLinkEntity.is_first_day = MyApp.isNewDay ? "1" : "0";

            // DEEPLINK is written only while SPHelper holds no pro_channel object, which is a
            // separate check from the SPUtils string read just below.
            if (SPHelper.getObject(context, "pro_channel") == null) {
                SPHelper.putObject(context, "DEEPLINK", deepLinkEntity);
            }

            String channel = SPUtils.getString2("pro_channel", "");
            // First-touch attribution: these install fields are written only while the stored
            // pro_channel string is empty, so later links do not replace them; the raw sid and
            // destype are stored here, not the adjusted values.
            if (channel.isEmpty()) {
                SPUtils.putString("pro_channel", proChannel);
                SPUtils.putString("ad_id", ad_id);
                SPUtils.putString("ad_unit", unit);
                SPUtils.putString("ad_bid", bid);
                SPUtils.putString("author_id", authorid);
                SPUtils.putString("destination_page", destype);
                SPUtils.putString("install_section_sequence", sid);
                SPUtils.putString("install_book_channel", bChannel);
                SPUtils.putString("install_is_remarketing", is_remarketing);
                SPUtils.putString("install_section_id", sectionId);
                SPUtils.putString("install_web_url", webUrl);
            }
            List<DeepLinkEntity> deepLinks = getInstallDeepLinks();
            // The history grows with each link not already present; whether a repeat is skipped
            // depends on DeepLinkEntity equality.
            if (!deepLinks.contains(deepLinkEntity)) {
                deepLinks.add(deepLinkEntity);
                String json = new Gson().toJson(deepLinks);
                SPUtils.putString("install_deep_links", json);
            }

            Logger.debug("keycode=====>" + keycode);
            // Keycode links are resolved asynchronously, so the language handling and
            // DeeplinkDataEvent below do not wait for the book id.
            if (!TextUtils.isEmpty(keycode)) {
                requestBookByCode(deepLinkEntity);
            }

            final String local = SPUtils.getString2("LOCAL_LANGUAGE", "");
            deepLinkEntity.toString();
            // Because && binds tighter than ||, this accepts a non-null supported lang or the
            // English code itself; other languages are only logged, and DeeplinkDataEvent is
            // posted in every case after this block.
            if (lang != null && LanguageUtil.isSupportedLanguage(lang) || LanguageType.ENGLISH.getLanguage().equals(lang)) {
                // An empty local language means none has been chosen yet, so the link's language
                // is adopted, and the API URL, UI language, config and guest login are all redone
                // for it.
                if (TextUtils.isEmpty(local)) {
                    Logger.debug("DEEPLINK 深度链接  ===   未设置过语言和偏好");
                    // 安装设置语言
                    LanguageUtil.resetApiUrl(LanguageUtil.normalizeLanguage(lang));
                    UpdateLanguageUtils.updateLanguage(context, LanguageUtil.normalizeLanguage(lang));
                    if (TextUtils.isEmpty(local)) {
                        LanguageUtil.resetApiUrl(LanguageUtil.normalizeLanguage(lang));
                    }
                    // 重新加载配置
                    AppConfigManager.getInstance().loadConfig();
                    // 重新游客登陆
                    UserUtils.guestLogin();
                    // 设置保存男女频偏好
                    SPUtils.putString("READ_PREFERENCE", TextUtils.isEmpty(bChannel) ? "GIRL" : (bChannel.equalsIgnoreCase("MAN") ? "MAN" : "GIRL"));
                    // 安装、语言、偏好已经更新
                    // 弹出toast
                    new Handler(Looper.getMainLooper()).post(() -> {
                        ToastUtil.showLong(ResUtil.getString(R.string.trans_versions_toast));
                    });
                } else {
                    // 已经安装处理了
                    if (local.equals(lang)) {
                        if (StackActivityUtil.getTopActivity() instanceof ReadingPreActivity) {
                            Activity runningActivity = StackActivityUtil.getTopActivity();
                            Activity nowActivity = StackActivityUtil.getTopActivity();
                            Intent intent = new Intent(nowActivity, SplashActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            runningActivity.startActivity(intent);
                            runningActivity.finish();
                        }
                    }
                    Logger.debug("DEEPLINK 深度链接  ===  已经安装设置过了语言  local：" + local + "  shareLang:" + lang);
                }
            } else {
                Logger.debug("DEEPLINK 深度链接  ===   不支持传入的语言 : " + lang);
            }
            ((RxBusImpl) BusManager.getBus()).post(new DeeplinkDataEvent());

        } catch (Exception e) {
            // 解析深度链接出错
            Logger.debug("DEEPLINK" + deepUri + " 深度链接Exception  ===  " + e);
            e.printStackTrace();
        }
    }

    public static List<DeepLinkEntity> getInstallDeepLinks() {
        // Returns an empty list when nothing is stored or parsing fails; otherwise it returns the
        // list Gson builds, which saveDeepLink appends to.
        String referrerData = SPUtils.getString2("install_deep_links", "");
        List<DeepLinkEntity> deepLinkEntityList = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(referrerData)) {
                deepLinkEntityList = new Gson().fromJson(referrerData, new TypeToken<List<DeepLinkEntity>>() {
                }.getType());
            }
        } catch (Exception ex) {
            Logger.info("getLinks error:" + ex);
        }
        return deepLinkEntityList;
    }
}
