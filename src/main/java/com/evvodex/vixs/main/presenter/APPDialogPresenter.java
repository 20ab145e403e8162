/*
 * Fetches data for app-level dialogs and passes each result either to the shared
 * DialogQueueManager holders or to the view. Three of the calls feed DialogQueueManager: the
 * version upgrade, the at-task list and the promotion list. Each posts exactly one value per
 * completed request, and null stands for every outcome that should not be shown. The look-library
 * check reads a stored timestamp instead of the network, and it is the only path that calls IView.
 * checkVersionUpgrade is static, so it never touches the presenter's activity or model.
 */
package com.evvodex.vixs.main.presenter;

import android.text.TextUtils;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.BogoOfferEntity;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.main.entity.UpdateEntity;
import com.evvodex.vixs.manager.DialogQueueManager;
import com.evvodex.vixs.utils.UserUtils;

import java.util.List;

public class APPDialogPresenter extends BasePresenter<APPDialogPresenter.IView> {

    public APPDialogPresenter(IView model) {
        super(model);
    }

    /**
     * 检测版本升级
     */
    public static void checkVersionUpgrade() {
        // Being static, this needs no presenter instance, and its outcome reaches the UI only
        // through updateLiveData.
        ViseHttp.POST("common/versionUpgrade")
                .request(new ACallback<BaseTr<UpdateEntity>>() {

                    @Override
                    public void onSuccess(BaseTr<UpdateEntity> object) {
                        BaseTr baseTr = (BaseTr) object;
                        // A result of 0 or missing data posts null, and the early return keeps
                        // this path from posting a second value below.
                        if (baseTr.getResult() == 0 || baseTr.getData() == null) {
                            DialogQueueManager.getInstance().updateLiveData.postValue(null);
                            return;
                        }

                        // Data is still withheld when types is 0 or the version code is empty, so
                        // only an entry with a nonzero types and a non-empty version code is
                        // posted.
                        if (((UpdateEntity) baseTr.getData()).getTypes() == 0 || TextUtils.isEmpty(((UpdateEntity) baseTr.getData()).getVersion_code())) {
                            DialogQueueManager.getInstance().updateLiveData.postValue(null);
                        } else {
                            DialogQueueManager.getInstance().updateLiveData.postValue((UpdateEntity) baseTr.getData());
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        DialogQueueManager.getInstance().updateLiveData.postValue(null);
                    }
                });
    }

    /**
     * 距上次查看书库超过一天时传入true
     */
    public void checkLookLibraryDialog() {
        // A missing key yields 0, so the difference below equals the current epoch time and the
        // true branch is taken on first use.
        long lookLibraryDate = SPUtils.getLong2("KEY_LOOK_LIBRARY_DATE", 0L);
        long diffValue = System.currentTimeMillis() - lookLibraryDate;
        // 24 * 60 * 60 * 1000 = 86,400,000 ms. The comparison is strict, so exactly one day
        // elapsed still takes the false branch.
        if (diffValue > 24 * 60 * 60 * 1000L) {
            // Both branches check the activity before calling the view, so nothing is shown when
            // the host is missing or destroyed.
            if (activity == null || activity.isDestroyed())
                return;

            model.showLookLibraryDialog(true);
        } else {
            if (activity == null || activity.isDestroyed())
                return;

            model.showLookLibraryDialog(false);
        }
    }


    /**
     * 加载AT任务
     */
    public void loadAtTask() {
        BaseHttpRequest baseHttpRequest = ViseHttp.POST("common/getAtTask");
        // Sends the value of DateUtil.a() as local_utc and the device clock in whole seconds as
        // local_time; for example, 5,250 ms becomes "5".
        baseHttpRequest.addParam("local_utc", DateUtil.a() + "");
        baseHttpRequest.addParam("local_time", System.currentTimeMillis() / 1000 + "");
        baseHttpRequest.request(new ACallback<BaseTr<List<TaskListEntity>>>() {

            @Override
            public void onSuccess(BaseTr<List<TaskListEntity>> object) {

                BaseTr baseTr = (BaseTr) object;
                // Success needs result 1 and non-null data. Unlike loadPromotionList, this makes
                // no activity check, so the list is posted even after the host is destroyed.
                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    DialogQueueManager.getInstance().taskListLiveData.postValue((List) baseTr.getData());
                } else {
                    DialogQueueManager.getInstance().taskListLiveData.postValue(null);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                DialogQueueManager.getInstance().taskListLiveData.postValue(null);
            }
        });


    }

    /**
     * 加载促销活动列表
     */
    public void loadPromotionList() {
        BaseHttpRequest baseHttpRequest = ViseHttp.POST("Promotion/list");
        baseHttpRequest.addParam("user_id", UserUtils.getUserId());

        baseHttpRequest.request(new ACallback<BaseTr<List<BogoOfferEntity>>>() {

            @Override
            public void onSuccess(BaseTr<List<BogoOfferEntity>> object) {


                BaseTr baseTr = (BaseTr) object;
                // A missing or destroyed activity still posts null instead of returning silently,
                // so the holder always receives a value for this request.
                if (activity == null || activity.isDestroyed()) {
                    DialogQueueManager.getInstance().bogoOfferLiveData.postValue(null);
                    return;
                }
                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    DialogQueueManager.getInstance().bogoOfferLiveData.postValue((List) baseTr.getData());
                } else {
                    DialogQueueManager.getInstance().bogoOfferLiveData.postValue(null);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                DialogQueueManager.getInstance().bogoOfferLiveData.postValue(null);
            }
        });


    }


    public interface IView {
        void showLookLibraryDialog(boolean showLink);
    }

}
