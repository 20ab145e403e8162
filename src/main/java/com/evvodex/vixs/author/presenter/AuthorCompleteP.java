/*
 * Turns the current user into an author, saves their author profile and refreshes cached account
 * data; it also asks the server for a code name. becomeAuthor chains three requests: becomeAuthor,
 * then settingsInfo with the caller's map only when the reply says isAuthor is 1, then
 * user/getUserInfo once the settings are saved. Each step runs inside the previous step's success
 * callback, so a later request never starts unless the earlier one succeeded. Every callback
 * re-checks that activity is alive before touching model. The view hears onSettingsSaved before
 * the refresh, and onAuthorInfoUpdated only after the cached user data has been rewritten.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.author.entity.BecomeAuthorEntity;
import com.evvodex.vixs.author.entity.EditCodeNameEntity;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.UserRefreshEntity;
import com.evvodex.vixs.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class AuthorCompleteP extends BasePresenter<AuthorCompleteP.IView> {

    /**
     * Hands the argument to BasePresenter, which supplies the activity and model fields used
     * below.
     */
    public AuthorCompleteP(Object o) {
        super(o);
    }

    // writer.personal/becomeAuthor 成为作者，成功后提交作者信息
    public final void becomeAuthor(Map<String, String> map) {
        // The map is not sent with this request; the callback holds it and posts it later with
        // settingsInfo.
        ViseHttp.request("writer.personal/becomeAuthor")
                .execute(new ACallback<BaseTr<BecomeAuthorEntity>>() {
                    @Override
                    public void onFail(int code, String msg) {

                        if (activity != null && !activity.isDestroyed()) {
                            model.showError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseTr<BecomeAuthorEntity> tr) {

                        if (activity != null && !activity.isDestroyed()) {
                            if (tr.getResult() == 1 && null != tr.getData()) {

                                // Only an isAuthor of exactly 1 moves on; any other value falls
                                // through to showError with this response's error message.
                                if (tr.getData().getIsAuthor() == 1) {
                                    BaseHttpRequest request = ViseHttp.request("writer.personal/settingsInfo");
                                    // Every entry of the caller's map becomes a request param, so
                                    // the map decides which author fields are saved.
                                    request.addParams(map);
                                    request.execute(new ACallback<BaseTr>() {
                                                @Override
                                                public void onFail(int code, String msg) {

                                                    if (activity != null && !activity.isDestroyed()) {
                                                        model.showError(msg);
                                                    }
                                                }

                                                @Override
                                                public void onSuccess(BaseTr tr) {

                                                    if (activity != null && !activity.isDestroyed()) {
                                                        // This step needs non-null data as well as result 1;
                                                        // a result-1 reply with null data is reported as an
                                                        // error through getErrorMsg.
                                                        if (tr.getResult() == 1 && null != tr.getData()) {
                                                            // Called before the user-info refresh starts, so the
                                                            // view learns the save succeeded even if the refresh
                                                            // later fails.
                                                            model.onSettingsSaved();

                                                            // A failed refresh is silent, and
                                                            // onAuthorInfoUpdated is then never called.
                                                            ViseHttp.request("user/getUserInfo")
                                                                    .execute(new ACallback<BaseTr<UserRefreshEntity>>() {
                                                                        @Override
                                                                        public void onFail(int code, String msg) {

                                                                        }

                                                                        @Override
                                                                        public void onSuccess(BaseTr<UserRefreshEntity> tr) {

                                                                            if (activity != null && !activity.isDestroyed()) {
                                                                                if (tr.getResult() == 1 && null != tr.getData()) {

                                                                                    // Copies coins, VIP state, author state, crowd tag,
                                                                                    // read-VIP state and the new-registration flag into
                                                                                    // UserUtils before the view is told, so
                                                                                    // onAuthorInfoUpdated sees the fresh values.
                                                                                    UserUtils.updateCoins(tr.getData().getMoney_coin(), tr.getData().getMoney_coupon());
                                                                                    UserUtils.updateVipInfo(tr.getData().getIs_vip(), tr.getData().getVip_title(), tr.getData().getVip_expires());
                                                                                    UserUtils.updateAuthorInfo(tr.getData().getIs_author(), tr.getData().getAuthor_email(), tr.getData().getAuthor_info_done(), tr.getData().isHave_book());
                                                                                    UserUtils.setCrowdTag(tr.getData().getCrowd_tag());
                                                                                    UserUtils.setIsReadVip(tr.getData().getIs_read_vip());
                                                                                    UserUtils.setReadVipExpires(tr.getData().getRead_vip_expires());
                                                                                    UserUtils.setIsNewReg(tr.getData().getIs_new_reg());

                                                                                    // 更新登录账户信息
                                                                                    SPUtils.putString("USER_ID", tr.getData().id);
                                                                                    SPUtils.putInt(tr.getData().getAccount_type(), "account_type");

                                                                                    model.onAuthorInfoUpdated();
                                                                                }
                                                                            }
                                                                        }
                                                                    });
                                                        } else {
                                                            model.showError(tr.getErrorMsg());
                                                        }
                                                    }
                                                }
                                            });

                                    // Ends the outer callback here, so the showError below runs
                                    // only when becomeAuthor itself did not produce an author.
                                    return;
                                }
                            }

                            // Reached when the result is not 1, when data is null, or when
                            // isAuthor is not 1.
                            model.showError(tr.getErrorMsg());
                        }
                    }
                });
    }

    // writer.personal/getCodeName 获取代码名称
    public final void getCodeName(HashMap<String, String> params, String code) {
        // params is not sent; only the edit code is. params comes back unchanged with the result
        // so the view can carry on with the values it collected.
        BaseHttpRequest request = ViseHttp.request("writer.personal/getCodeName");
        request.addParam("edit_code", code);
        request.execute(new ACallback<BaseTr<EditCodeNameEntity>>() {
                    // Inside this callback, code is the int failure code and shadows the edit-code
                    // argument.
                    @Override
                    public void onFail(int code, String msg) {

                        if (activity != null && !activity.isDestroyed()) {
                            model.showCodeNameError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseTr<EditCodeNameEntity> tr) {

                        if (activity != null && !activity.isDestroyed()) {
                            if (tr.getResult() == 1 && null != tr.getData()) {
                                model.showCodeNameResult(params, tr.getData());
                            } else {
                                model.showCodeNameError(tr.getErrorMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Screen callbacks; showError covers every failure along the becomeAuthor chain except the
     * silent user-info refresh.
     */
    public interface IView {
        void showError(String msg);

        void showCodeNameResult(HashMap<String, String> params, EditCodeNameEntity entity);

        void showCodeNameError(String msg);

        void onAuthorInfoUpdated();

        void onSettingsSaved();
    }
}
