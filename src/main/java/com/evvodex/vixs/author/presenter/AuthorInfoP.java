/*
 * Wraps three author profile requests: fetching a code name for an edit code, saving a settings
 * map and uploading an avatar image. Each request reports back to the IView in model through one
 * success method and one failure method. Every callback returns early when activity is null or
 * destroyed. The code-name request carries the caller's params map through to onCodeNameLoaded, so
 * the view gets back the same map it started with.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.http.request.UploadRequest;
import com.evvodex.vixs.author.entity.AuthorUploadImageEntity;
import com.evvodex.vixs.author.entity.EditCodeNameEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AuthorInfoP extends BasePresenter<AuthorInfoP.IView> {

    public AuthorInfoP(Object object) {
        super(object);
    }

    /**
     * params is never sent, and only editCode goes into the request. The callback holds on to
     * params and passes it back only on success, while the failure paths drop it.
     */
    public final void requestCodeName(final HashMap params, final String editCode) {
        BaseHttpRequest postRequest = ViseHttp.a("writer.personal/getCodeName");
        postRequest.c("edit_code", editCode);
        postRequest.f(new ACallback<BaseTr<EditCodeNameEntity>>() {

            public final void b(BaseTr<EditCodeNameEntity> object) {
                BaseTr tr = (BaseTr) object;

                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (tr.getResult() == 1 && tr.getData() != null) {
                    model.onCodeNameLoaded(params, (EditCodeNameEntity) tr.getData());
                } else {
                    model.onCodeNameFailed(tr.getErrorMsg());
                }
            }

            public final void a(int errorCode, String errorMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                model.onCodeNameFailed(errorMsg);
            }
        });
    }

    /**
     * Every entry of map is added as request parameters through addParams. The callback is raw, so
     * the reply arrives as Object and is cast to BaseTr before use.
     */
    public final void saveSettings(Map map) {
        BaseHttpRequest postRequest = ViseHttp.a("writer.personal/settingsInfo");
        postRequest.addParams(map);
        postRequest.f(new ACallback() {

            public final void b(Object object) {
                BaseTr baseTr = (BaseTr) object;

                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                // Success needs only result 1, and the data is never read. A null reply counts as
                // failure.
                if (baseTr != null && baseTr.getResult() == 1) {
                    model.onSettingsSaved();
                } else {
                    model.onSettingsFailed();
                }
            }

            public final void a(int errorCode, String errorMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                // onSettingsFailed takes no message, so both failure paths look the same to the
                // view.
                model.onSettingsFailed();
            }
        });
    }

    /**
     * Uploads file under the form name file, with the fixed position value author_avatar. The view
     * gets the upload entity on success, and otherwise the reply's or the callback's error
     * message.
     */
    public final void uploadAvatar(final File file) {
        UploadRequest uploadRequest = ViseHttp.upload("writer.common/uploadImage");
        uploadRequest.c("position", "author_avatar");
        uploadRequest.addFile(file, "file");
        uploadRequest.f(new ACallback<BaseTr<AuthorUploadImageEntity>>() {

            public final void b(BaseTr<AuthorUploadImageEntity> object) {
                BaseTr baseTr = (BaseTr) object;

                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    model.onUploadSucceeded((AuthorUploadImageEntity) baseTr.getData());
                } else {
                    model.onUploadFailed(baseTr.getErrorMsg());
                }
            }

            public final void a(int errorCode, String errorMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                model.onUploadFailed(errorMsg);
            }
        });
    }


    /**
     * Only onCodeNameLoaded receives the caller's own params map back, and onUploadSucceeded and
     * onCodeNameLoaded are only called with non-null data.
     */
    public interface IView {

        void onSettingsSaved();

        void onSettingsFailed();

        void onUploadFailed(String msg);

        void onCodeNameFailed(String msg);

        void onUploadSucceeded(AuthorUploadImageEntity data);

        void onCodeNameLoaded(HashMap params, EditCodeNameEntity data);
    }
}
