/*
 * Sends a keyword to four writer.ai endpoints (inspiration, name, outline and story setting) and
 * routes each reply to the matching IView success or error method. Every request is a POST whose
 * tag is this presenter, and every reply follows the same shape. If the inherited activity is null
 * or destroyed, the reply is dropped. If the result is 1 and data is present, the data is shown.
 * Otherwise an error message is passed on. The isReplace flag is not sent to the server; it is
 * only echoed back to the view with the data. The story-setting request also sends a type derived
 * from the caller's index.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.vixs.author.entity.AiInspirationEntity;
import com.evvodex.vixs.entity.BaseTr;

public class AuthorAiProduceP extends BasePresenter<AuthorAiProduceP.IView> {
    public AuthorAiProduceP(Object obj) {
        super(obj);
    }

    /**
     * Each request method has one success method and one error method here. Error methods receive
     * the message text exactly as it arrives, from either the error callback or getErrorMsg.
     */
    public interface IView {

        /**
         * 获取灵感数据成功
         */
        void showInspiration(boolean isReplace, AiInspirationEntity data);

        /**
         * 获取灵感数据失败
         */
        void showInspirationError(String error);

        /**
         * 获取取名数据成功
         */
        void showName(boolean isReplace, AiInspirationEntity data);

        /**
         * 获取故事设定数据成功
         */
        void showStorySetting(boolean isReplace, AiInspirationEntity data);

        /**
         * 获取大纲数据成功
         */
        void showOutline(boolean isReplace, AiInspirationEntity data);

        /**
         * 获取故事设定数据失败
         */
        void showStorySettingError(String error);

        /**
         * 获取大纲数据失败
         */
        void showOutlineError(String error);

        /**
         * 获取取名数据失败
         */
        void showNameError(String error);
    }

    /**
     * 查询灵感
     */
    public void requestInspiration(String keyword, boolean isReplace) {
        PostRequest post = ViseHttp.a("writer.ai/inspiration");
        post.tag = this;
        post.c("keyword", keyword);
        post.f(new ACallback<BaseTr<AiInspirationEntity>>() {
            @Override
            public void a(int errCode, String errMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                // Both this errMsg and the getErrorMsg value below reach showInspirationError. The
                // view cannot tell the two cases apart by which method is called.
                model.showInspirationError(errMsg);
            }

            @Override
            public void b(BaseTr<AiInspirationEntity> baseTr) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    // isReplace is captured from the method argument, so the view receives the
                    // flag of the call that produced this data, even when several requests
                    // overlap.
                    model.showInspiration(isReplace, baseTr.getData());
                    return;
                }

                // This covers a result other than 1, and also a result of 1 with null data. In
                // either case the message passed is whatever getErrorMsg holds.
                model.showInspirationError(baseTr.getErrorMsg());

            }
        });
    }

    /**
     * 生成书名
     */
    public void requestName(String keyword, boolean isReplace) {
        // Same flow as requestInspiration, against the name endpoint; results go to showName or
        // showNameError.
        PostRequest post = ViseHttp.a("writer.ai/name");
        post.tag = this;
        post.c("keyword", keyword);
        post.f(new ACallback<BaseTr<AiInspirationEntity>>() {
            @Override
            public void a(int errCode, String errMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                model.showNameError(errMsg);
            }

            @Override
            public void b(BaseTr<AiInspirationEntity> baseTr) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    model.showName(isReplace, baseTr.getData());
                    return;
                }

                model.showNameError(baseTr.getErrorMsg());

            }
        });
    }

    /**
     * 生成大纲
     */
    public void requestOutline(String keyword, boolean isReplace) {
        // Same flow as requestInspiration, against the outline endpoint; results go to showOutline
        // or showOutlineError.
        PostRequest post = ViseHttp.a("writer.ai/outline");
        post.tag = this;
        post.c("keyword", keyword);
        post.f(new ACallback<BaseTr<AiInspirationEntity>>() {
            @Override
            public void a(int errCode, String errMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                model.showOutlineError(errMsg);
            }

            @Override
            public void b(BaseTr<AiInspirationEntity> baseTr) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    model.showOutline(isReplace, baseTr.getData());
                    return;
                }
                model.showOutlineError(baseTr.getErrorMsg());

            }
        });
    }

    /**
     * 生成故事设定
     */
    public void requestStorySetting(int index, String keyword, boolean isReplace) {
        PostRequest post = ViseHttp.a("writer.ai/storySetting");
        post.tag = this;
        post.c("keyword", keyword);
        // The sent type is the index plus one, so index 0 sends "1" and index 2 sends "3". No
        // range check is made, so any int is sent after adding one, and Integer.MAX_VALUE would
        // wrap to a negative number.
        post.c("type", String.valueOf(index + 1));
        post.f(new ACallback<BaseTr<AiInspirationEntity>>() {
            @Override
            public void a(int errCode, String errMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                model.showStorySettingError(errMsg);
            }

            @Override
            public void b(BaseTr<AiInspirationEntity> baseTr) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    // The story-setting reply is shown through showStorySetting with the same
                    // success rule as the other three requests.
                    model.showStorySetting(isReplace, baseTr.getData());
                    return;
                }

                model.showStorySettingError(baseTr.getErrorMsg());

            }
        });
    }
}
