/*
 * Backs the author home screen by sending several independent server requests, one per public
 * method, and passing each parsed reply to the IView held in model. Every callback returns at once
 * when activity is null or destroyed, so no view method runs once the screen is gone. A reply is
 * used only when its result code is 1 and its data is non-null. Otherwise the list loaders give
 * the view a new empty ArrayList, while the award and overview loaders call their own error
 * methods. The methods share only activity and model, so they can be called in any order.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.author.entity.AuthorAwardEntity;
import com.evvodex.vixs.author.entity.AuthorBooksEntity;
import com.evvodex.vixs.author.entity.AuthorDataOverviewEntity;
import com.evvodex.vixs.author.entity.AuthorTaskAwardListEntity;
import com.evvodex.vixs.author.entity.EveryDayWordEntity;
import com.evvodex.vixs.author.entity.NovelActiveEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.ArrayList;
import java.util.List;

public class AuthorHomeP extends BasePresenter<AuthorHomeP.IView> {
    /**
     * Hands the given object straight to BasePresenter, which decides what it must be.
     */
    public AuthorHomeP(Object object) {
        super(object);
    }

    /**
     * Asks for the activity banners with no parameters. Every path that reaches the view passes a
     * non-null list, empty when the reply is unusable or the error-code override runs.
     */
    public final void loadActivityBanner() {
        BaseHttpRequest postRequest = ViseHttp.a("writer.creation/getActivityBanner");
        postRequest.f(new ACallback<BaseTr<List<NovelActiveEntity>>>() {
            @Override
            public final void b(BaseTr<List<NovelActiveEntity>> result) {
                BaseTr baseTr = (BaseTr) result;
                // Checked before the reply is read, so nothing reaches a view whose screen is
                // gone. The same guard opens every callback in this class.
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                // Both conditions must hold. A result of 1 with null data, or data with any other
                // result, falls to the empty-list branch.
                if (baseTr.getResult() == 1
                        && baseTr.getData() != null) {

                    model.showActivityBanners(
                            (List<NovelActiveEntity>) baseTr.getData());

                } else {
                    model.showActivityBanners(new ArrayList<>());
                }
            }

            @Override
            public final void a(int errorCode, String errorMsg) {
                // The override that takes errorCode and errorMsg ends like an unusable reply, with
                // an empty list, and both arguments are dropped.
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                model.showActivityBanners(new ArrayList<>());
            }
        });
    }

    /**
     * Sends drawKey as given and awardCode as its decimal string, so awardCode 7 goes out as "7".
     * Unlike the list loaders, failures here keep a message for the view.
     */
    public final void drawAward(int awardCode, String drawKey) {
        BaseHttpRequest postRequest = ViseHttp.a("writer.taskAward/getAward");
        postRequest.c("draw_key", drawKey);
        postRequest.c("code", String.valueOf(awardCode));
        postRequest.f(new ACallback<BaseTr<AuthorAwardEntity>>() {
            @Override
            public final void b(BaseTr<AuthorAwardEntity> result) {
                BaseTr baseTr = (BaseTr) result;
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1
                        && baseTr.getData() != null) {

                    model.showAward((AuthorAwardEntity) baseTr.getData());

                } else {
                    // The message comes from the reply itself, so the view can show the server's
                    // reason for a refused draw.
                    model.showAwardError(baseTr.getErrorMsg());
                }
            }

            @Override
            public final void a(int errorCode, String errorMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                // On this path the message is the callback's own errorMsg, not one from a reply.
                model.showAwardError(errorMsg);
            }
        });
    }

    /**
     * Always asks ListenerDispatcher for the same fixed page 1 with limit 10, so repeated calls
     * never move to a later page. Any unusable reply or error gives the view an empty list.
     */
    public final void loadBookList() {
        BaseHttpRequest postRequest = ListenerDispatcher.buildPostRequest(
                "writer.creation/getBookList", "page", "1", "limit", "10");
        postRequest.f(new ACallback<BaseTr<List<AuthorBooksEntity>>>() {
            @Override
            public final void b(BaseTr<List<AuthorBooksEntity>> result) {
                BaseTr baseTr = (BaseTr) result;
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1
                        && baseTr.getData() != null) {

                    model.showBookList(
                            (List<AuthorBooksEntity>) baseTr.getData());

                } else {
                    model.showBookList(new ArrayList<>());
                }
            }

            @Override
            public final void a(int errorCode, String errorMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                model.showBookList(new ArrayList<>());
            }
        });
    }

    /**
     * Fetches a single overview object, so there is no empty value to fall back to. Both the
     * unusable reply and the error-code path call showOverviewError, which takes no message.
     */
    public final void loadDataOverview() {
        BaseHttpRequest postRequest = ViseHttp.a("writer.dashboards/dataOverview");
        postRequest.f(new ACallback<BaseTr<AuthorDataOverviewEntity>>() {
            @Override
            public final void b(BaseTr<AuthorDataOverviewEntity> result) {
                BaseTr baseTr = (BaseTr) result;
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1
                        && baseTr.getData() != null) {

                    model.showOverview(
                            (AuthorDataOverviewEntity) baseTr.getData());

                } else {
                    model.showOverviewError();
                }
            }

            @Override
            public final void a(int errorCode, String errorMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                model.showOverviewError();
            }
        });
    }

    /**
     * Same pattern as the banner loader: no parameters, and an empty list replaces any unusable
     * reply or error.
     */
    public final void loadEveryDayWords() {
        BaseHttpRequest postRequest = ViseHttp.a("writer.taskAward/everyDayWord");
        postRequest.f(new ACallback<BaseTr<List<EveryDayWordEntity>>>() {
            @Override
            public final void b(BaseTr<List<EveryDayWordEntity>> result) {
                BaseTr baseTr = (BaseTr) result;
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1
                        && baseTr.getData() != null) {

                    model.showEveryDayWords(
                            (List<EveryDayWordEntity>) baseTr.getData());

                } else {
                    model.showEveryDayWords(new ArrayList<>());
                }
            }

            @Override
            public final void a(int errorCode, String errorMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                model.showEveryDayWords(new ArrayList<>());
            }
        });
    }

    /**
     * Loads the task award list and follows the same empty-list fallback. A successful list can
     * itself be empty, and the view cannot tell that apart from a failure.
     */
    public final void loadTaskAwardList() {
        BaseHttpRequest postRequest = ViseHttp.a("writer.taskAward/list");
        postRequest.f(new ACallback<BaseTr<List<AuthorTaskAwardListEntity>>>() {
            @Override
            public final void b(BaseTr<List<AuthorTaskAwardListEntity>> result) {
                BaseTr baseTr = (BaseTr) result;
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1
                        && baseTr.getData() != null) {

                    model.showTaskAwardList(
                            (List<AuthorTaskAwardListEntity>) baseTr.getData());

                } else {
                    model.showTaskAwardList(new ArrayList<>());
                }
            }

            @Override
            public final void a(int errorCode, String errorMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                model.showTaskAwardList(new ArrayList<>());
            }
        });
    }


    /**
     * Methods that model receives from this presenter. Every list method is always given a
     * non-null list, and showAward and showOverview only ever get non-null data.
     */
    public interface IView {
        void showTaskAwardList(List<AuthorTaskAwardListEntity> list);

        void showBookList(List<AuthorBooksEntity> list);

        void showActivityBanners(List<NovelActiveEntity> list);

        void showAward(AuthorAwardEntity data);

        void showAwardError(String msg);

        void showOverview(AuthorDataOverviewEntity data);

        void showOverviewError();

        void showEveryDayWords(List<EveryDayWordEntity> list);
    }
}
