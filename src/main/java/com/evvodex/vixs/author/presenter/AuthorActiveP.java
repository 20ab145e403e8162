/*
 * Loads creation-activity entries for the writer: a banner list, and a paged activity list
 * filtered by type, each delivered to the IView in the inherited model. The banner load never
 * reports an error: any failure or unusable reply becomes an empty list. The paged load passes
 * curPage into both the success call and the error call, so the view knows which page the outcome
 * belongs to. Every callback returns early when the inherited activity is null or destroyed.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.author.entity.NovelActiveEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.ArrayList;
import java.util.List;

public class AuthorActiveP extends BasePresenter<AuthorActiveP.IView> {

    public AuthorActiveP(Object obj) {
        super(obj);
    }

    public interface IView {
        void showActivityBanners(List<NovelActiveEntity> activityBanners);

        void showActivities(int curPage, List<NovelActiveEntity> activities);

        void showActivitiesError(int curPage);

    }

    @SuppressWarnings("unused")
    public void loadActivityBanners() {
        ViseHttp.a("writer.creation/getActivityBanner")
                .f(new ACallback<BaseTr<List<NovelActiveEntity>>>() {
                    @Override
                    public void a(int errCode, String errMsg) {
                        if (activity == null || activity.isDestroyed()) {
                            return;
                        }
                        // An empty ArrayList is passed rather than null, so showActivityBanners
                        // always gets a list it can iterate, even after a failure.
                        model.showActivityBanners(new ArrayList<>());
                    }

                    @Override
                    public void b(BaseTr<List<NovelActiveEntity>> baseTr) {
                        if(activity == null || activity.isDestroyed()) {
                            return;
                        }

                        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                            model.showActivityBanners(baseTr.getData());
                            return;
                        }

                        // Reached when the result is not 1 or the data is null; it is handled
                        // exactly like the error callback.
                        model.showActivityBanners(new ArrayList<>());
                    }
                });
    }

    /**
     * curPage is final so the anonymous callbacks can read it after the request returns. It is
     * echoed unchanged to showActivities or showActivitiesError.
     */
    public void loadCreateActivities(final int curPage, String type) {
        BaseHttpRequest request = ViseHttp.a("writer.creation/getCreateActivity");
        request.c("type", type);
        request.c("page", curPage + ""); // 页码
        // The page size is fixed at ten. Any view logic that treats a short page as the last one
        // has to match this value.
        request.c("limit", "10");
        request.f(new ACallback<BaseTr<List<NovelActiveEntity>>>() {
                    @Override
                    public void a(int errCode, String errMsg) {
                        if (activity == null || activity.isDestroyed()) {
                            return;
                        }
                        model.showActivitiesError(curPage);
                    }

                    @Override
                    public void b(BaseTr<List<NovelActiveEntity>> baseTr) {
                        if(activity == null || activity.isDestroyed()) {
                            return;
                        }

                        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                            model.showActivities(curPage, baseTr.getData());
                            return;
                        }

                        // Reached when the result is not 1 or the data is null, and reported the
                        // same way as the error callback above.
                        model.showActivitiesError(curPage);

                    }
                });
    }
}
