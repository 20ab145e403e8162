/*
 * Fetches creation activities of type "1" and passes only those whose isFinish value is 0 to the
 * view. Failures and unusable replies both go to showActivityError. The request's tag is set to
 * this presenter, and the callbacks return early once the inherited activity is null or destroyed.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.vixs.author.entity.NovelActiveEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.ArrayList;
import java.util.List;

public class AuthorAddActiveP extends BasePresenter<AuthorAddActiveP.IView> {

    public AuthorAddActiveP(Object obj) {
        super(obj);
    }

    public interface IView {
        void showUnfinishedActivities(ArrayList<NovelActiveEntity> activities);

        void showActivityError();
    }

    public void loadUnfinishedActivities() {
        PostRequest request = ViseHttp.a("writer.creation/getCreateActivity");
        // No page or limit is sent here, unlike AuthorActiveP's paged call to the same path.
        request.c("type", "1");
        request.tag = this;
        request.f(new ACallback<BaseTr<List<NovelActiveEntity>>>() {
                    @Override
                    public void a(int errCode, String errMsg) {
                        if (activity == null || activity.isDestroyed()) {
                            return;
                        }
                        model.showActivityError();
                    }

                    @Override
                    public void b(BaseTr<List<NovelActiveEntity>> baseTr) {
                        if(activity == null || activity.isDestroyed()) {
                            return;
                        }
                        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                            // finish collects only the entries whose isFinish is 0. For example,
                            // flags 0, 1, 0 yield a two-item list. If none match, an empty list is
                            // still passed to showUnfinishedActivities instead of an error.
                            ArrayList<NovelActiveEntity> finish = new ArrayList<>();
                            for (NovelActiveEntity dto : baseTr.getData()) {
                                if (dto.getIsFinish() == 0) {
                                    finish.add(dto);
                                }
                            }
                            model.showUnfinishedActivities(finish);
                            return;
                        }

                        model.showActivityError();
                    }
                });
    }


}
