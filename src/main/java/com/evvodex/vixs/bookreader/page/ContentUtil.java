/*
 * Static helpers that keep per-user reading records in the LitePal database and route ad, push,
 * sale and promotion payloads to the matching screen. Reading records and comic caches are
 * filtered by the id from getUserId, so a logged-out user's rows sit under "-1". Reader entry goes
 * through jumpReader, which first reads or writes the record via createRecord and then starts the
 * novel reader, telling it whether a record already existed. The jump methods branch on numeric
 * goal types and goal windows or on a type string, and values that match no branch start nothing.
 */
package com.evvodex.vixs.bookreader.page;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.analytics.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsEntryData;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.analytics.fb_analytics.LogEventUtils;
import com.evvodex.vixs.author.activity.AuthorCenterActivity2;
import com.evvodex.vixs.author.activity.AuthorCheckEmailActivity;
import com.evvodex.vixs.author.activity.AuthorCompleteActivity;
import com.evvodex.vixs.author.activity.AuthorNovelEditActivity;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookreader.entity.ComicReadBean;
import com.evvodex.vixs.bookreader.entity.SectionContentBean;
import com.evvodex.vixs.bookreader.page.bean.BookBean;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.bookreader.page.bean.BookRecordBean;
import com.evvodex.vixs.bookreader.refactor.activity.RefactorBookReaderNovelActivity;
import com.evvodex.vixs.bookreader.view.RechargeDialog;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.activity.TaskWallActivity;
import com.evvodex.vixs.main.activity.TaskWallWebActivity;
import com.evvodex.vixs.main.activity.UserRechargeActivity;
import com.evvodex.vixs.main.activity.VIPActivity;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.evvodex.vixs.main.entity.TaskWallBean;
import com.evvodex.vixs.task.TaskActivity;
import com.evvodex.vixs.utils.UserUtils;
import com.google.gson.Gson;

import d.a.sl.EN;

import java.util.List;

import org.litepal.LitePal;

public class ContentUtil {

    /**
     * Request code passed by startAppSettings in both its branches, so the calling activity can
     * recognise the settings screen's return in onActivityResult.
     */
    public static final int RC_NOTIFICATION_SETTINGS_CODE = 0x3f4;

    /**
     * The flag picks which EN routine gets the content and chapter id: a2 with a leading 0 when
     * true, a otherwise; the result is returned unchanged.
     */
    public static String parseContent(String content, String chapterId, boolean is_new_version) {
        if (is_new_version)
            return EN.a2(0, content, chapterId);
        else
            return EN.a(content, chapterId);
    }

    /**
     * Passes the url straight to EN.parseComic and returns its result as is.
     */
    public static String parseUrl(String url) {
        return EN.parseComic(url);
    }

    /**
     * 打开阅读
     */
    public static void jumpReader(Context context, String bookId, int bookType, int chapterPosition,
                                  SensorsBookParams bookParams) {
        // Defaults local to true, so createRecord only inserts a record when none exists and never
        // touches an existing one.
        jumpReader(context, bookId, bookType, chapterPosition, true, bookParams);
    }

    public static void jumpReader(Context context, String bookId, int bookType, int chapterPosition, boolean local,
                                  SensorsBookParams bookParams) {
        Logger.d("ay  jumpReader  start  time=" + DateUtil.getYmdhmsS(System.currentTimeMillis()));
        // Must run before the activity starts, because the BookBean carries the returned flag that
        // says whether a stored record was found.
        boolean isLocal = createRecord(chapterPosition, bookId, bookType == 1, local);
        // Null params leave whatever SensorsEntryData already holds, so the previous entry source
        // stays in effect.
        if (bookParams != null) {
            SensorsEntryData.getInstance().setBookParams(bookParams);
        }
        // Only type 1 (novel) starts an activity; any other type still gets its record written and
        // the params set, but opens no screen.
        if (bookType == 1) {
            BookBean bookBean = new BookBean();
            bookBean.setBook_id(bookId);
            bookBean.setLocal(isLocal);
            RefactorBookReaderNovelActivity.Companion.jumpActivity(context, bookBean);
        }
        Logger.d("ay  jumpReader  end  time=" + DateUtil.getYmdhmsS(System.currentTimeMillis()));
    }

    /**
     * 打开阅读
     */
    public static void jumpReader(Context context, String bookId, int bookType, int chapterPosition, boolean local,
                                  boolean fromDeepLink) {
        Logger.d("ay  jumpReader  start  time=" + DateUtil.getYmdhmsS(System.currentTimeMillis()));
        // This overload always tags the entry as readPromote instead of taking params from the
        // caller.
        SensorsEntryData.getInstance().setBookParams(new SensorsBookParams(SensorEvents.BookEntry.readPromote));
        boolean isLocal = createRecord(chapterPosition, bookId, bookType == 1, local);
        SensorsEntryData.getInstance().setBookParams(new SensorsBookParams(SensorEvents.BookEntry.readPromote));
        if (bookType == 1) {
            BookBean bookBean = new BookBean();
            bookBean.setBook_id(bookId);
            bookBean.setLocal(isLocal);
            // The flag travels both inside the bean, as 1 or 0, and as a separate argument to
            // jumpActivity.
            bookBean.setFrom_deep_link(fromDeepLink ? 1 : 0);
            RefactorBookReaderNovelActivity.Companion.jumpActivity(context, bookBean, fromDeepLink);
        }

        Logger.d("ay  jumpReader  end  time=" + DateUtil.getYmdhmsS(System.currentTimeMillis()));
    }

    /**
     * 更新阅读记录
     *
     * @param chapterPosition 当前章节
     * @param bookId          书籍编号ID
     * @param isBook          当前是否是书籍
     */
    public static boolean createRecord(int chapterPosition, String bookId, boolean isBook) {
        // needCreateRecord true means an existing record is left untouched and only a missing one
        // is created.
        return createRecord(chapterPosition, bookId, isBook, true);
    }

    /**
     * 更新阅读记录
     *
     * @param chapterPosition 当前章节
     * @param bookId          书籍编号ID
     * @param isBook          当前是否是书籍
     */
    public static boolean createRecord(int chapterPosition, String bookId, boolean isBook, boolean needCreateRecord) {
        // The return value is true only when a record already existed and needCreateRecord is
        // true; with needCreateRecord false it is always false.
        boolean isLocal = false;
        // Looks up the newest record for this book, type and current user id; a logged-out user
        // matches under "-1".
        BookRecordBean bookRecordBean = getBookRecord(bookId, isBook);
        if (bookRecordBean != null) {
            isLocal = needCreateRecord;
        }
        // With needCreateRecord false the record is always rewritten: the existing one is updated,
        // or a new one is built, and its time, language, user and chapter are refreshed.
        if (!needCreateRecord) {
            if (bookRecordBean == null) {
                bookRecordBean = new BookRecordBean();
            }
            bookRecordBean.setBookId(bookId);
            bookRecordBean.setType(isBook ? 1 : 2);
            bookRecordBean.setLastTime(System.currentTimeMillis());
            bookRecordBean.setLanguage(SPUtils.get("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()));
            bookRecordBean.setUserId(getUserId());
            // The page position is kept only when the stored chapter equals the requested one; a
            // different chapter restarts at page 0, e.g. stored chapter 3 page 7 with request 5
            // saves chapter 5 page 0.
            if (bookRecordBean.getChapter() == chapterPosition) {
                bookRecordBean.setPagePos(bookRecordBean.getPagePos());
            } else {
                bookRecordBean.setPagePos(0);
            }
            bookRecordBean.setChapter(chapterPosition);
            // LitePal's save inserts a new bean and updates one that was loaded from the database,
            // so a found record is overwritten in place.
            bookRecordBean.save();
        } else if (bookRecordBean == null) {
            BookRecordBean bean = new BookRecordBean();
            bean.setBookId(bookId);
            bean.setType(isBook ? 1 : 2);
            bean.setLastTime(System.currentTimeMillis());
            bean.setLanguage(SPUtils.get("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()));
            bean.setUserId(getUserId());
            bean.setChapter(chapterPosition);
            bean.save();
        }
        // Example: a record exists and needCreateRecord is true, so this returns true and nothing
        // is written; no record exists, so it returns false after inserting one.
        return isLocal;
    }

    /**
     * 获取书籍或漫画记录
     *
     * @param bookId 书籍编号ID
     * @param isBook 是否是书籍
     */
    public static BookRecordBean getBookRecord(String bookId, boolean isBook) {
        // findLast returns the row with the highest id among the matches, or null when none match;
        // type is the string "1" for books and "2" otherwise.
        return LitePal.where("bookId=? and type =? and userId=?", bookId, isBook ? "1" : "2",
                ContentUtil.getUserId()).findLast(BookRecordBean.class);
    }

    /**
     * Same query as the overload above, but with an explicit user id instead of the current one,
     * so another account's record can be read.
     */
    public static BookRecordBean getBookRecord(String bookId, boolean isBook, String userId) {
        return LitePal.where("bookId=? and type =? and userId=?", bookId, isBook ? "1" : "2", userId).findLast(BookRecordBean.class);
    }

    /**
     * 获取章节记录
     *
     * @param bookId      书籍编号ID
     * @param chapterList 章节编号ID
     */
    public static BookChapterBean getChapterRecord(String bookId, String chapterList) {
        // Chapter rows are filtered by book, section and the language stored under LOCAL_LANGUAGE,
        // so switching language hides rows saved under another one.
        return LitePal.where("book_id=? and section_id =? and language=?", bookId, chapterList,
                SPUtils.get("LOCAL_LANGUAGE", "https://api.reader.example/api/")).findLast(BookChapterBean.class);
    }

    /**
     * 获取章节记录
     *
     * @param bookId 书籍编号ID
     */
    public static List<BookChapterBean> getChapterRecord(String bookId) {
        // Returns every chapter row of the book in the current language, sorted ascending by
        // list_order; an empty list when none exist.
        return LitePal.where("book_id=? and language=?", bookId,
                SPUtils.get("LOCAL_LANGUAGE", "https://api.reader.example/api/"))
                .order("list_order").find(BookChapterBean.class);
    }

    /**
     * 删除阅读记录
     *
     * @param bookId 书籍编号ID
     * @param isBook 是否是书籍
     */
    public static int cleanRecord(String bookId, boolean isBook) {
        BookRecordBean bookRecordBean = getBookRecord(bookId, isBook);
        // LitePal's delete returns the number of rows removed.
        if (bookRecordBean != null)
            return bookRecordBean.delete();
        // -1 tells the caller no record matched, which differs from a delete that removed zero
        // rows.
        return -1;
    }

    public static List<BookRecordBean> getHistory(int page) {
        // Pages are zero-based and ten rows long: page 0 covers rows 1-10 and page 2 skips 20
        // rows; no user or type filter is applied, so rows of every stored user and both types are
        // included.
        return LitePal.limit(10).offset(page * 10)
                .order("lastTime desc")
                .find(BookRecordBean.class);
    }

    /**
     * 获取漫画章节
     */
    public static ComicReadBean getComicChapterContent(String cartoonId, String sectionId) {
        // The true argument to findLast makes LitePal also load the bean's associated rows
        // eagerly.
        ComicReadBean b = LitePal.where("cartoon_id = ? and section_id = ? and userId=?"
                , cartoonId, sectionId, getUserId())
                .findLast(ComicReadBean.class, true);
        return b;
    }

    /**
     * 获取漫画章节缓存
     */
    public static SectionContentBean getComicSectionContentBean(String name) {
        // Cached section content is looked up by name within the current user id; null when
        // nothing is cached.
        return LitePal.where("name = ? and userId=?"
                , name, getUserId()).findLast(SectionContentBean.class);
    }

    /**
     * 是否有漫画章节缓存
     */
    public static boolean hasSectionContentBean(String name) {
        // Counts instead of loading the row, so it answers presence without reading the cached
        // content.
        return LitePal.where("name = ? and userId=?"
                , name, getUserId()).count(SectionContentBean.class) > 0;
    }

    /**
     * 跳转广告页
     */
    public static void jumpAdvert(Activity context, AdvertEntity advEntity, SensorsBookParams bookParams) {
        // Goal types: 1 opens an in-app web page, 2 and 3 open a book or comic, 4 opens a web page
        // only for logged-in users, 7 hands the url to an external browser; other values do
        // nothing.
        if (advEntity.getGoal_type() == 1) {
            //查看H5
            WebViewActivity.intoWeb(context, advEntity.getAdvert_name(), advEntity.getAdvert_url());
        } else if (advEntity.getGoal_type() == 2 || advEntity.getGoal_type() == 3) {
            //查看书籍或漫画
            if (advEntity.getGoal_window() == 1) {
                //详情页
                BookDetail2Activity.jumpActivity(context, advEntity.getBook_id(), advEntity.getBook_type(),
                        advEntity.getAd_source(), advEntity.getAd_sub_source(), DataUtils.stringToLong(advEntity.getId()),
                        advEntity.getOperate_id(), 0, bookParams);
            } else if (advEntity.getGoal_window() == 2) {
                //阅读页
                LogEventUtils.logReadEven("push", advEntity.getBook_id(), advEntity.getOther_name(), "");
                // The trace source is cached before the reader starts, with "0" passed as the last
                // field.
                CacheTraceData.cacheSource(advEntity.getBook_id(), advEntity.getBook_type(),
                        advEntity.getAd_source(), advEntity.getAd_sub_source(), advEntity.getId(),
                        advEntity.getOperate_id(), "0");
                //章节数不传默认从第一章开始
                jumpAdvertReader(context, advEntity, bookParams);
            }
        } else if (advEntity.getGoal_type() == 4) {
            // Logged-out users are sent to login instead, and the web page is not opened
            // afterwards.
            if (UserUtils.isLogin()) {
                WebViewActivity.intoWeb(context, advEntity.getAdvert_name(), advEntity.getAdvert_url());
            } else {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        } else if (advEntity.getGoal_type() == 7) {
            // Opens nothing if no installed app can handle the url.
            jumpBrowser(context, advEntity.getAdvert_url());
        }
    }

    /**
     * 跳转到FCM消息页
     */
    public static void jumpFCM(Activity context, AdvertEntity advEntity, SensorsBookParams bookParams) {
        // Any exception thrown while dispatching is caught and only logged, so a malformed push
        // payload never crashes the caller.
        try {
            // Unlike jumpAdvert this dispatches on goal_window alone: 1 detail page, 2 reader, 3
            // in-app web, 4 task page, 5 recharge; other values do nothing.
            if (advEntity.getGoal_window() == 1) {
                //详情页
                BookDetail2Activity.jumpActivity(context, advEntity.getBook_id(), advEntity.getBook_type(),
                        advEntity.getAd_source(), advEntity.getAd_sub_source(), DataUtils.stringToLong(advEntity.getId()),
                        advEntity.getOperate_id(), 0, bookParams);
            } else if (advEntity.getGoal_window() == 2) {
                //阅读页
                LogEventUtils.logReadEven("push", advEntity.getBook_id(), advEntity.getOther_name(), "");
                CacheTraceData.cacheSource(advEntity.getBook_id(), advEntity.getBook_type(),
                        advEntity.getAd_source(), advEntity.getAd_sub_source(), advEntity.getId(),
                        advEntity.getOperate_id(), "0");
                //章节数不传默认从第一章开始
                jumpAdvertReader(context, advEntity, bookParams);
            } else if (advEntity.getGoal_window() == 3) {
                //内部H5
                WebViewActivity.intoWeb(context, advEntity.getAdvert_name(), advEntity.getAdvert_url());
            } else if (advEntity.getGoal_window() == 4) {
                //任务
                TaskActivity.jumpActivity(context);
            } else if (advEntity.getGoal_window() == 5) {
                //充值
                OrderLocalEntity orderLocalEntity = new OrderLocalEntity();
                // Push-started recharge always uses active id "1" and an empty channel, with the
                // user-center position for analytics.
                orderLocalEntity.setActive_id("1");
                orderLocalEntity.setChannel("");
                RechargeSensorsData data = new RechargeSensorsData();
                data.setRecharge_position(SensorEvents.RechargeEntry.userCenter);
                ContentUtil.GooglePay(context, orderLocalEntity, data);
            }
        } catch (Exception e) {
            // Only the exception's string form is logged; the stack trace is not kept.
            Logger.e("jumpFCM error:" + e);
        }
    }

    /**
     * 跳转营销广告页
     */
    public static void jumpSaleAdavert(Activity context, SaleAdEntity advEntity, String source) {
        Logger.d("jumpSale: " + advEntity.toString());
        //1应用内H5，2书籍，3漫画，4应用内指定页面，7浏览器跳转，8任务，9任务墙
        if (advEntity.getGoal_type() == 1) {
            //查看H5
            WebViewActivity.intoWeb(context, advEntity.getAdvert_name(), advEntity.getAdvert_url());
        } else if (advEntity.getGoal_type() == 2 || advEntity.getGoal_type() == 3) {
            //查看书籍或漫画
            if (advEntity.getGoal_window() == 1) {
                //详情页
                BookDetail2Activity.jumpActivity(context, advEntity.getBook_id(), advEntity.getBook_type(),
                        advEntity.getAd_source(), advEntity.getAd_sub_source(), DataUtils.stringToLong(advEntity.getId()),
                        advEntity.getOperate_id(), 0, new SensorsBookParams(source));
            } else if (advEntity.getGoal_window() == 2) {
                //阅读页
                LogEventUtils.logReadEven("push", advEntity.getBook_id(), advEntity.getBook_name(), "");
                CacheTraceData.cacheSource(advEntity.getBook_id(), advEntity.getBook_type(),
                        advEntity.getAd_source(), advEntity.getAd_sub_source(), advEntity.getId(),
                        advEntity.getOperate_id(), "0");
                // Goal type 2 maps to reader book type 1 and 3 to book type 2, both starting at
                // chapter 0; jumpReader only opens a screen for type 1.
                if (advEntity.getGoal_type() == 2) {
                    jumpReader(context, advEntity.getBook_id(), 1, 0, new SensorsBookParams(source));
                } else if (advEntity.getGoal_type() == 3) {
                    jumpReader(context, advEntity.getBook_id(), 2, 0, new SensorsBookParams(source));
                }
            }
        } else if (advEntity.getGoal_type() == 4) {
            // Specify page types: 1 coin recharge page, 2 task page, 3 VIP purchase page; other
            // values open nothing.
            if (advEntity.getSpecify_page_type() == 1) {
                //充值页，目前叫金币购买页
                OrderLocalEntity orderLocalEntity = new OrderLocalEntity();
                // Recharge from here is tagged with active id "6" and its own channel string,
                // unlike the push path's "1".
                orderLocalEntity.setActive_id("6");
                orderLocalEntity.setChannel("开屏页");
                RechargeSensorsData data = new RechargeSensorsData();
                data.setRecharge_position(SensorEvents.RechargeEntry.userCenter);
                ContentUtil.GooglePay(context, orderLocalEntity, data);
            } else if (advEntity.getSpecify_page_type() == 2) {
                //任务页
                context.startActivity(new Intent(context, TaskActivity.class));
            } else if (advEntity.getSpecify_page_type() == 3) {
                //vip 购买页
                OrderLocalEntity orderLocalEntity = new OrderLocalEntity();
                // Only the channel is set before the VIP screen opens; no active id is given.
                orderLocalEntity.setChannel("user_center_vip");
                ContentUtil.GooglePayVip(context, orderLocalEntity);
            }
        } else if (advEntity.getGoal_type() == 7) {
            //外部浏览器
            jumpBrowser(context, advEntity.getAdvert_url());
        } else if (advEntity.getGoal_type() == 8) {
            // Without float_param the task wall web page is not opened at all.
            if (!TextUtils.isEmpty(advEntity.getFloat_param())) {
                // float_param holds JSON for a TaskWallBean; the ad url is added to it and the
                // bean is sent on re-serialised as JSON.
                TaskWallBean bean = new Gson().fromJson(advEntity.getFloat_param(), TaskWallBean.class);
                bean.setWebUrl(advEntity.getAdvert_url());
                TaskWallWebActivity.jump(context, new Gson().toJson(bean));
            }
        } else if (advEntity.getGoal_type() == 9) {
            // Goal type 9 opens the native task wall, while 8 opens its web version.
            TaskWallActivity.jump(context);
        }
    }

    private static void jumpAdvertReader(Context context, AdvertEntity advEntity, SensorsBookParams bookParams) {
        // Starts at chapter 0; goal types other than 2 and 3 start nothing.
        if (advEntity.getGoal_type() == 2) {
            jumpReader(context, advEntity.getBook_id(), 1, 0, bookParams);
        } else if (advEntity.getGoal_type() == 3) {
            jumpReader(context, advEntity.getBook_id(), 2, 0, bookParams);
        }
    }

    /**
     * 跳转充值
     */
    public static void GooglePay(Context context, OrderLocalEntity order, RechargeSensorsData data) {
        // Defaults the recharge type to "1"; the overload below lets the caller pass it.
        UserRechargeActivity.jumpUserRechargeList(context, "1", order, data);
    }

    /**
     * 跳转充值
     */
    public static void GooglePay(Context context, String recharge_type, OrderLocalEntity order, RechargeSensorsData data) {
        // Passes every argument straight to UserRechargeActivity.
        UserRechargeActivity.jumpUserRechargeList(context, recharge_type, order, data);
    }

    /**
     * 跳转订阅
     */
    public static void GooglePayVip(Context context, OrderLocalEntity orderLocalEntity) {
        VIPActivity.jumpVIPActivity(context, orderLocalEntity);
    }

    /**
     * 是否开启了通知栏权限
     */
    public static boolean isNotice(Activity activity) {
        // Reports the app-wide switch from NotificationManagerCompat, not the state of a single
        // channel.
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    public static void jumpAuthorPage(Context context) {
        try {
            UserEntity entity = UserUtils.getUserEntity();
            if (null != entity) {
                String is_author = entity.getIs_author();
                String author_info_done = entity.getAuthor_info_done();
                // A user counts as an author only with is_author "1" and a non-empty author email.
                boolean isAuthor = "1".equals(is_author) && !TextUtils.isEmpty(entity.getAuthor_email());
                // Facebook and Google logins get through even without an author email.
                boolean isThirdParty = "FACEBOOK".equals(entity.getLogin_mode())
                        || "GOOGLE".equals(entity.getLogin_mode());
                boolean isComplement = "1".equals(author_info_done);
                // Email-login users who are not authors are always sent to bind an email, mode 2.
                if (!isAuthor && !isThirdParty) {
                    AuthorCheckEmailActivity.checkBindEmail(context, 2);
                } else {
                    // 第三方登录且未绑定作者邮箱时，仅首次进入提示绑定
                    if (!isAuthor && SPUtils.get("IS_FIRST_INTO_AUTHOR", true)) {
                        // IS_FIRST_INTO_AUTHOR defaults to true, so a third-party user without an
                        // author email sees the bind prompt, mode 1, once; the flag is then stored
                        // false.
                        AuthorCheckEmailActivity.checkBindEmail(context, 1);
                        SPUtils.put("IS_FIRST_INTO_AUTHOR", false);
                        // Returning here keeps the first visit on the bind prompt; on later visits
                        // the same user goes on to the completion check below.
                        return;
                    }
                    // author_info_done "1" opens the author center; any other value, including
                    // null, asks for the missing profile information.
                    if (isComplement) {
                        context.startActivity(new Intent(context, AuthorCenterActivity2.class));
                    } else {
                        AuthorCompleteActivity.complementInformation(context, 1);
                    }
                }
            } else {
                // A null user entity means not logged in, so login is shown instead.
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so a failed jump leaves the user on the
            // current screen.
            e.printStackTrace();
        }
    }

    public static void jumpAuthorAddBook(Context context) {
        try {
            UserEntity entity = UserUtils.getUserEntity();
            if (null != entity) {
                String is_author = entity.getIs_author();
                String author_info_done = entity.getAuthor_info_done();
                boolean isAuthor = "1".equals(is_author) && !TextUtils.isEmpty(entity.getAuthor_email());
                boolean isThirdParty = "FACEBOOK".equals(entity.getLogin_mode())
                        || "GOOGLE".equals(entity.getLogin_mode());
                boolean isComplement = "1".equals(author_info_done);
                // Same author and third-party checks as jumpAuthorPage, but without the one-time
                // bind prompt: third-party users go straight on to the profile check.
                if (isAuthor || isThirdParty) {
                    if (isComplement) {
                        AuthorNovelEditActivity.jumpNovelInfo(context, "");
                    } else {
                        AuthorCompleteActivity.complementInformation(context, 1);
                    }
                } else {
                    // Non-author email users are always sent to bind an email, mode 2.
                    AuthorCheckEmailActivity.checkBindEmail(context, 2);
                }
            } else {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startAppSettings(Activity activity) {
        Intent intent = new Intent();
        // Android 8.0 and later can open the app's notification settings directly; older versions
        // open the general app details screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            // Both branches use the same request code, so the caller handles the return in one
            // place.
            activity.startActivityForResult(intent, RC_NOTIFICATION_SETTINGS_CODE);
        } else {
            // The package: scheme uri names this app, so the details screen shows its page.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, RC_NOTIFICATION_SETTINGS_CODE);
        }
    }


    /**
     * 获取用户ID
     */
    public static String getUserId() {
        UserEntity userEntity = UserUtils.getUserEntity();
        // Logged-out users get "-1", which keeps their rows apart from real user ids in every
        // query that filters by userId.
        return userEntity == null ? "-1" : userEntity.getId() + "";
    }

    /**
     * 跳转应用市场
     *
     * @param context  上下文
     * @param PName    包名
     */
    public static void startGooglePlay(Activity context, String PName) {
        try {
            Intent mIntent = new Intent("android.intent.action.VIEW");
            mIntent.setData(Uri.parse("market://details?id=" + PName));
            // Setting the package limits the intent to the Play Store app.
            mIntent.setPackage("com.android.vending");
            // resolveActivity returning null means the Play Store app is absent, so the web store
            // page in a browser is tried instead.
            if (mIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(mIntent);
                // GOOGLE_COMMENT is set only after an activity is actually started; when neither
                // intent resolves nothing opens and the flag stays unchanged.
                SPUtils.put("GOOGLE_COMMENT", true);
            } else {
                // The fallback uses the web store page for the same package name.
                Intent browserIntent = new Intent("android.intent.action.VIEW");
                browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + PName));
                if (browserIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(browserIntent);
                    SPUtils.put("GOOGLE_COMMENT", true);
                }
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转浏览器
     */
    public static void jumpBrowser(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Checking for a handler first keeps startActivity from throwing ActivityNotFoundException
        // when no app can open the url.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void jumpSalesPromotion(FragmentActivity activity, String type, String bookId,
                                          String coinId, String adUrl, String source, List<RechargeEntity> list) {
        //跳转类型 external_browser 外部浏览器，internal_browser 应用内浏览器，big_recharge_page 大额充值 ,floating_recharge_page 小额多挡
        // ，novel_reader 小说阅读器，task_page 任务页 detail_page 详情页
        switch (type) {
            case "external_browser":
                // Both browser cases pass adUrl on as is; the in-app one opens with an empty
                // title.
                jumpBrowser(activity, adUrl);
                break;
            case "internal_browser":
                WebViewActivity.intoWeb(activity, "", adUrl);
                break;
            case "big_recharge_page":

                // The large recharge page opens with channel user_center, active id "1", recharge
                // type "1" and empty analytics data.
                OrderLocalEntity orderLocalEntity = new OrderLocalEntity();
                orderLocalEntity.setChannel("user_center");
                RechargeSensorsData data = new RechargeSensorsData();
                orderLocalEntity.setActive_id("1");
                GooglePay(activity, "1", orderLocalEntity, data);
                break;
            case "floating_recharge_page":
                // The small recharge options appear as a dialog over the current activity, with
                // coinId passed on.
                RechargeDialog dialog = new RechargeDialog(activity, false, coinId, null);
                dialog.show();

                break;
            case "novel_reader":
                // Always opens as a novel (type 1) from chapter 0, with source as the analytics
                // entry.
                jumpReader(activity, bookId, 1, 0, new SensorsBookParams(source));
                break;
            case "task_page":
                TaskActivity.jumpActivity(activity);
                break;
            case "detail_page":
                // The detail page is always opened as book type 1 with fixed book-store source,
                // others sub-source, id 0 and the more-book operate id; only source varies.
                BookDetail2Activity.jumpActivity(activity,
                        bookId,
                        1,
                        SourceEnum.BOOK_STORE.getType(),
                        SourceSubEnum.OTHERS.getType(),
                        0L,
                        OperateEnum.MORE_BOOK.getId(), 0, new SensorsBookParams(source));
                break;
        }

    }
}
