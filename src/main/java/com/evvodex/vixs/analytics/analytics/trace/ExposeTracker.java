/*
 * Tracks which page is on screen and sends stored analytics events. isCurrentPage turns the top
 * activity, or the selected tab of SplashActivity, into a PageEnum tag and compares it with the
 * caller's page name. ExposureLinearLayout uses this check together with the singleton's
 * exposedSet to save each exposure once. upload runs a chain: countAsync, then
 * ExposeTrackerCountCallback, then ExposeTrackerFindCallback, then MyAsyncTask. MyAsyncTask turns
 * the rows into JSON and deletes them in the background, then posts the JSON from the main thread.
 */
package com.evvodex.vixs.analytics.analytics.trace;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.evvodex.common.base.StackActivityUtil;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.AnalyticBean;
import com.evvodex.vixs.analytics.analytics.entity.PageEnum;
import com.evvodex.vixs.analytics.analytics.provider.MyGsonProvider;
import com.evvodex.vixs.author.activity.AuthorCenterActivity2;
import com.evvodex.vixs.author.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.activity.CommentListActivity;
import com.evvodex.vixs.talvetix.activity.BookListActivity;
import com.evvodex.vixs.talvetix.activity.PelnoTixActivity;
import com.evvodex.vixs.bookreader.activity.ReportErrorActivity;
import com.evvodex.vixs.bookreader.refactor.activity.RefactorBookReaderNovelActivity;
import com.evvodex.vixs.guide.DebugSelectActivity;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.main.activity.FeedBackActivity;
import com.evvodex.vixs.main.activity.ReadHistoryActivity;
import com.evvodex.vixs.main.activity.SettingActivity;
import com.evvodex.vixs.main.activity.UserRechargeActivity;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.evvodex.vixs.main.fragment.BookPersonalFragment;
import com.evvodex.vixs.main.fragment.JalraFenFragment;
import com.evvodex.vixs.main.fragment.TalveTixFragment;
import com.evvodex.vixs.search.SearchListActivity;
import com.evvodex.vixs.task.TaskActivity;
import com.facebook.FacebookActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashSet;
import java.util.List;

import org.litepal.LitePal;

/**
 * 用于管理组件曝光追踪埋点的类
 */
public class ExposeTracker {
    /**
     * Set once by getInstance; every caller shares this instance and its exposedSet.
     */
    public static ExposeTracker instance;
    /**
     * Raw set of EventDataBean objects already saved as exposures. Membership follows their equals
     * and hashCode, and nothing in this class removes entries.
     */
    public final HashSet exposedSet; // 已经浏览过的实例

    public ExposeTracker() {
        String TAG = ExposeTracker.this.getClass().getSimpleName() + "曝光 ";

        exposedSet = new HashSet();
    }

    public static ExposeTracker getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a tracker, which would split exposedSet.
            synchronized (ExposeTracker.class) {
                if (instance == null) {
                    instance = new ExposeTracker();
                }
            }
        }

        return instance;
    }

    /**
     * Sends the stored exposure records in one batch: counts them off the main thread, then finds
     * them with their event data and hands them to MyAsyncTask.
     */
    public void upload() {
        // Returns at once; the count arrives later in ExposeTrackerCountCallback.onFinish.
        LitePal.countAsync(AnalyticBean.class).listen(new ExposeTrackerCountCallback());
    }

    /**
     * 获取是否是当前页面
     *
     * @param pageName
     * @return
     */
    public static boolean isCurrentPage(String pageName) {
        // Stays empty when there is no top activity, on an unmapped SplashActivity tab and on
        // DebugSelectActivity; in those cases only an empty pageName matches.
        String currPage = "";
        Activity curr = StackActivityUtil.getTopActivity();
        //首页
        if (curr != null) {
            // 一级tab
            if (curr instanceof SplashActivity) {
                // The store, bookshelf and my tabs map to discover, bookshelf and my, whatever
                // their index (the short and task tabs come and go). Any other tab leaves "".
                Fragment currentTab = ((SplashActivity) curr).getCurrentFragment();
                if (currentTab instanceof TalveTixFragment) {
                    currPage = PageEnum.BOOK_MALL.getTagName();

                } else if (currentTab instanceof JalraFenFragment) {
                    currPage = PageEnum.BOOK_SELF.getTagName();

                } else if (currentTab instanceof BookPersonalFragment) {
                    currPage = PageEnum.MY.getTagName();

                }
            } else {

                // The first matching instanceof wins. For example, a top BookDetail2Activity
                // yields bookdetail, so isCurrentPage("bookdetail") is true and
                // isCurrentPage("readbook") is false; an unlisted activity class Foo yields
                // undefined(Foo).
                if (curr instanceof BookDetail2Activity) {
                    // 详情页
                    currPage = PageEnum.BOOK_DETAIL.getTagName();
                } else if (curr instanceof RefactorBookReaderNovelActivity) {
                    // 阅读页
                    currPage = PageEnum.BOOK_READ.getTagName();
                } else if (curr instanceof SearchListActivity) {
                    // 搜索页
                    currPage = PageEnum.BOOK_SEARCH.getTagName();
                } else if (curr instanceof UserRechargeActivity) {
                    //购买页
                    currPage = PageEnum.PURCHASE.getTagName();
                } else if (curr instanceof AuthorCenterActivity2) {
                    //作者页面
                    currPage = PageEnum.AUTHOR_INFORMATION.getTagName();
                } else if (curr instanceof AuthorNovelDetailActivity) {
                    //作者编辑页
                    currPage = PageEnum.AUTHOR_INFO_EDIT.getTagName();
                } else if (curr instanceof ReadHistoryActivity) {
                    //浏览记录
                    currPage = PageEnum.READ_HISTORY.getTagName();
                } else if (curr instanceof PelnoTixActivity) {
                    //等待免费
                    currPage = PageEnum.WAIT_FREE.getTagName();
                } else if (curr instanceof BookListActivity) {
                    //更多
                    currPage = PageEnum.MORE.getTagName();
                } else if (curr instanceof WebViewActivity) {
                    //活动页
                    currPage = PageEnum.WEBVIEW.getTagName();
                } else if (curr instanceof LoginActivity) {
                    //登录页
                    currPage = PageEnum.LOGIN.getTagName();
                } else if (curr instanceof SettingActivity) {
                    //设置页
                    currPage = PageEnum.SETTING.getTagName();
                } else if (curr instanceof TaskActivity) {
                    //任务页
                    currPage = PageEnum.TASK.getTagName();
                } else if (curr instanceof FacebookActivity) {
                    //联系我们，在线客服
                    currPage = PageEnum.ONLINE_SERVICE.getTagName();
                } else if (curr instanceof CommentListActivity) {
                    //我的评论
                    currPage = PageEnum.COMMENT.getTagName();
                } else if (curr instanceof FeedBackActivity) {
                    //意见反馈
                    currPage = PageEnum.FEED_BACK.getTagName();
                } else if (curr instanceof ReportErrorActivity) {
                    //错误信息反馈
                    currPage = PageEnum.ERROR_REPORT.getTagName();
                } else if (curr instanceof DebugSelectActivity) {
                    // 调试不埋点
                } else {
                    // 未知的！上报该页面是啥页面
                    currPage = "undefined(" + curr.getClass().getSimpleName() + ")";
                }
            }
        }
        // pageName must not be null, or equals throws; ExposureLinearLayout checks it before
        // calling.
        return pageName.equals(currPage);
    }

    // 自定义回调接口
    public interface Icall {
        /**
         * Called by MyAsyncTask on the main thread, before the JSON is posted.
         */
        void onComplete();
    }

    /**
     * Takes the rows as its first parameter. doInBackground reads only lists[0], and the task
     * returns the JSON string or null.
     */
    public static class MyAsyncTask extends AsyncTask<List<AnalyticBean>, Void, String> {
        public Icall callback;

        @Override
        public final String doInBackground(List<AnalyticBean>[] lists) {
            // A fresh eager read used only as a gate: if the table is empty now, nothing is
            // serialized or deleted, whatever lists[0] holds.
            List<AnalyticBean> allAnalystic = LitePal.findAll(AnalyticBean.class, true);
            String toJson = null;
            if (allAnalystic != null && allAnalystic.size() > 0) {
                Gson gson = MyGsonProvider.getGson();
                TypeToken<List<AnalyticBean>> typeToken = new TypeToken<List<AnalyticBean>>() {};
                // Serializes the passed list, not the fresh read. The TypeToken supplies the
                // generic List<AnalyticBean> type, and MyGsonProvider drops baseObjId fields.
                toJson = gson.toJson(lists[0], typeToken.getType());

                // Each event_data row is deleted before its parent, and all rows are gone before
                // onPostExecute posts the JSON; if that post fails, nothing here writes them back.
                for (AnalyticBean preSend : lists[0]) {
                    if (preSend.getEvent_data() != null) {
                        preSend.getEvent_data().delete();
                    }
                    preSend.delete();
                }
            }
            return toJson;
        }

        @Override
        public final void onPostExecute(String s) {
            // Runs on the main thread after doInBackground; the callback fires whether or not
            // there is anything to send.
            super.onPostExecute(s);
            if (callback != null) {
                callback.onComplete();

            }
            // A null result (no rows) or an empty string sends nothing.
            if (!TextUtils.isEmpty(s)) {
                PostRequest postRequest = ViseHttp.post("event/hinovel");
                // The base URL comes from AnalyticsPool.eventsBaseUrl, which is given this literal
                // address.
                postRequest.baseUrl = AnalyticsPool.eventsBaseUrl("http://events.example:85/");
                // The whole batch travels as one JSON string in the receive_data parameter.
                postRequest.addParam("receive_data", s);
                // Both outcomes are ignored, so success and failure look the same to the caller.
                postRequest.request(new ACallback<Object>() {
                    @Override
                    public final void onFail(
                            int error,
                            String msg
                    ) {
                    }

                    @Override
                    public final void onSuccess(Object o) {
                    }
                });
            }
        }
    }

}
