/*
 * Handles two web-page actions, refreshing a web token and adding a book to the shelf, and reports
 * each outcome to the IView methods on the inherited model field. Each method sends one request
 * and passes its caller's arguments back unchanged in the view callback, so the view can tell
 * which call a result belongs to.
 */
package com.evvodex.vixs.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.RefreshWebTokenEntity;
import com.evvodex.vixs.main.event.RackUpdateEvent;

public class WebViewPresenter extends BasePresenter<WebViewPresenter.IView> {

    public WebViewPresenter(Object model) {
        super(model);
    }

    /**
     * 刷新凭证
     */
    public final void refreshWebToken(String extra) {
        ViseHttp.a("user/refreshWebToken").f(new ACallback<BaseTr<RefreshWebTokenEntity>>() {
            @Override
            public final void a(int errCode, String errMsg) {
                // Both a and a b result other than 1 report false with an empty token; only a also
                // shows the toast.
                ToastUtils.b(R.string.web_view_presenter_toast, 0);
                model.refreshWebToken(false, "", extra);

            }

            @Override
            public final void b(BaseTr<RefreshWebTokenEntity> o) {
                BaseTr tr = (BaseTr) o;
                if (tr.getResult() == 1) {
                    // The token is read from the response data only when result is 1.
                    model.refreshWebToken(true, ((RefreshWebTokenEntity) tr.getData()).getWebToken(), extra);
                } else {
                    model.refreshWebToken(false, "", extra);
                }
            }
        });
    }

    /**
     * 加入书架
     */
    public final void addBookcase(String bookName, String bookId, String referrer) {
        // Passes book_id with book_type "1" to ListenerDispatcher.buildPostRequest, then adds
        // section "0" and source "2".
        BaseHttpRequest request = ListenerDispatcher.buildPostRequest("bookcase/add", "book_id", bookId, "book_type", "1");
        request.c("section", "0");
        request.c("source", "2");
        request.f(new ACallback() {
            @Override
            public final void a(int errCode, String errMsg) {
                ToastUtils.b(R.string.web_view_presenter_toast, 0);
                model.addBookCallBack(bookId, false, bookName, referrer);

            }

            @Override
            public final void b(Object o) {
                BaseTr tr = (BaseTr) o;
                if (tr.getResult() == 1) {//是否添加成功
                    ((RxBusImpl) BusManager.getBus()).post(new RackUpdateEvent(RackUpdateEvent.TYPE.ADD));
                    SensorsPool.addToLibrary("1", bookId, "h5", "add_booksefl_initiative");
                    model.addBookCallBack(bookId, true, bookName, referrer);
                } else {
                    model.addBookCallBack(bookId, false, bookName, referrer);
                }
            }
        });
    }


    public interface IView {
        void refreshWebToken(boolean isLogin, String webToken, String extra);

        void addBookCallBack(String bookId, boolean check, String bookName, String referrer);
    }
}
