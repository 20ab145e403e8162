/*
 * Backs the contract-signing form for a book: it loads the country list and any existing sign
 * info, uploads identity images and submits the filled-in contract. Each method sends one request.
 * Once activity is confirmed non-null and not destroyed, it forwards the outcome to the view in
 * model. The two loaders stay quiet on failure, while upload and submit report errors through
 * their own IView callbacks. A key chosen by the caller travels with each upload and returns with
 * its result.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.http.request.UploadRequest;
import com.evvodex.vixs.author.entity.AuthorUploadImageEntity;
import com.evvodex.vixs.author.entity.CountryEntity;
import com.evvodex.vixs.author.entity.SignContractInfoEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class AuthorContractEditP extends BasePresenter<AuthorContractEditP.IView> {

    public AuthorContractEditP(Object o) {
        super(o);
    }

    // writer.common/getCountryList
    public final void loadCountryList() {
        // Failures and non-1 results are ignored; the view gets showCountryList only with non-null
        // data.
        ViseHttp.request("writer.common/getCountryList")
                .execute(new ACallback<BaseTr<List<CountryEntity>>>() {
                    @Override
                    public void onFail(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(BaseTr<List<CountryEntity>> tr) {
                        if (activity != null && !activity.isDestroyed()) {
                            if (tr.getResult() == 1 && null != tr.getData()) {
                                model.showCountryList(tr.getData());
                            }
                        }
                    }
                });
    }

    // writer.signContract/getSignInfo
    public final void loadSignInfo(String book_id) {
        // book_id selects which book's contract info is fetched; as with the country list, a
        // failure leaves the form untouched.
        BaseHttpRequest request = ViseHttp.request("writer.signContract/getSignInfo");
        request.addParam("book_id", book_id);
        request.execute(new ACallback<BaseTr<SignContractInfoEntity>>() {
                    @Override
                    public void onFail(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(BaseTr<SignContractInfoEntity> tr) {
                        if (activity != null && !activity.isDestroyed()) {
                            if (tr.getResult() == 1 && null != tr.getData()) {
                                model.showSignInfo(tr.getData());
                            }
                        }
                    }
                });
    }

    // 将图片上传到服务器
    public final void uploadIdentityImage(File imageFile, String key) {
        // Sent through ViseHttp.upload rather than request, because the body carries a file.
        UploadRequest request = ViseHttp.upload("writer.common/uploadImage");
        request.addParam("position", "identity_card"); // 图片用途
        // The image goes under the field name "file".
        request.addFile(imageFile, "file");
        // key is never sent; it only comes back in onImageUploaded, so the view can tell which
        // image slot this result fills.
        request.execute(new ACallback<BaseTr<AuthorUploadImageEntity>>() {
                    @Override
                    public void onFail(int code, String msg) {

                        if (activity != null && !activity.isDestroyed()) {
                            model.showUploadError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseTr<AuthorUploadImageEntity> tr) {

                        if (activity != null && !activity.isDestroyed()) {
                            if (tr.getResult() == 1 && null != tr.getData()) {
                                model.onImageUploaded(key,tr.getData());
                            } else {
                                model.showUploadError(tr.getErrorMsg());
                            }
                        }
                    }
                });
    }

    // writer.signContract/submitContract
    public final void submitContract(HashMap<String, String> params) {
        BaseHttpRequest request = ViseHttp.request("writer.signContract/submitContract");
        // Every entry of params is posted as it is, and this method adds nothing of its own.
        request.addParams(params);
        request.execute(new ACallback<BaseTr>() {
                    @Override
                    public void onFail(int code, String msg) {

                        if (activity != null && !activity.isDestroyed()) {
                            model.showSubmitError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseTr tr) {

                        if (activity != null && !activity.isDestroyed()) {
                            // Success here needs only result 1, with no check on data, unlike the
                            // other methods in this class.
                            if (tr.getResult() == 1) {
                                model.onContractSubmitted();
                                // Returning keeps the error callback below from also firing after
                                // a successful submit.
                                return;
                            }

                            model.showSubmitError(tr.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Screen callbacks; upload errors and submit errors arrive through separate methods, so the
     * view can show them apart.
     */
    public interface IView {

        void showCountryList(List<CountryEntity> countryList);

        void showSignInfo(SignContractInfoEntity entity);

        void showUploadError(String msg);

        void showSubmitError(String msg);

        void onImageUploaded(String key,AuthorUploadImageEntity entity);

        void onContractSubmitted();
    }
}
