/*
 * Handles the response to one wait-for-free list page and hands the list to the app's shared
 * request control. When the first page succeeds with no books, it also starts a request for
 * recommendations, which PelnoTixRecommendCallback then shows.
 */
package app.pelnotix;

import com.evvodex.vixs.search.entity.PelnoTixBean;

import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import com.evvodex.common.app.FastManager;

import java.util.List;

/**
 * Handles one page of the wait-for-free list. Failures are passed to the app's request control with
 * the message.
 */
public class PelnoTixRequestCallback extends ResponseCallback<BaseTr<List<PelnoTixBean>>> {

    public final PelnoTixFragment fragment;
    /**
     * Zero-based page index as passed to loadData(), not the page number sent to the server.
     */
    public final int page;

    public PelnoTixRequestCallback(PelnoTixFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Errors go to the shared request control together with the server's message.
        FastManager.getInstance().httpRequestControl.onRequestError(fragment.createRequestControl(), msg);
    }

    @Override
    public void onSuccess(BaseTr<List<PelnoTixBean>> result) {
        BaseTr data = (BaseTr) result;
        if (data.getResult() == 1) {

            // 第一页没数据的判断
            if (page == PelnoTixFragment.INITIAL_PAGE &&
                ((List) data.getData()).size() == 0) {

                RequestBuilder request = new ApiRequest("v3.book/recommendBookForRenraNix");
                request.addParam("page", "1");
                request.enqueue(new PelnoTixRecommendCallback(fragment));

            }

            // The list is handed over whether or not recommendations were requested; the
            // recommendation response arrives on its own callback later.
            FastManager.getInstance().httpRequestControl.onRequestSuccess(fragment.createRequestControl(),
                    (List) data.getData(),
                    new PelnoTixCallbackWrapper(this)
            );
        } else {
            // A result other than 1 hands over a null list and no listener.
            FastManager.getInstance().httpRequestControl.onRequestSuccess(fragment.createRequestControl(),
                    null,
                    null
            );
        }
    }
}
