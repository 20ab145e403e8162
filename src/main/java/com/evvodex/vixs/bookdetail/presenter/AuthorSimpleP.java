/*
 * Presenter for the author screen, sending two POST requests. loadAuthorInfo fills the activity's
 * header from the author entity, or closes the activity on failure when closeOnFailure is set.
 * loadBookList asks for one page of 10 books and hands the reply to AuthorBookListCallback, which
 * reaches the activity through this presenter's model.
 */
package com.evvodex.vixs.bookdetail.presenter;

import android.view.View;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.activity.AuthorSimpleActivity;
import com.evvodex.vixs.bookdetail.entity.AuthorSimpleEntity;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.utils.WordsUtil;


public class AuthorSimpleP extends BasePresenter<AuthorSimpleActivity> {

    public AuthorSimpleP(Object view) {
        super(view);
    }

    /**
     * Any failure, whether a result other than 1, null data or a transport error, leaves the
     * header untouched. The activity is finished only if closeOnFailure is true.
     */
    public void loadAuthorInfo(String author_id) {

        PostRequest postRequest = ViseHttp.POST("v3.author/getAuthorInfo");
        postRequest.tag = this;
        // 增加 Post 请求参数
        postRequest.addParam("author_id", author_id);

        postRequest.request(new ACallback<BaseTr<AuthorSimpleEntity>>() {

            @Override
            public void onSuccess(BaseTr<AuthorSimpleEntity> o) {
                BaseTr t = (BaseTr) o;
                if (t.getResult() == 1 && t.getData() != null) {
                    AuthorSimpleActivity activity = model;
                    AuthorSimpleEntity data = (AuthorSimpleEntity) t.getData();
                    // Keeps the entity on the activity for later use, and the header is made
                    // visible only after it is filled.
                    activity.authorInfo = data;
                    activity.viewBinding.header.setVisibility(View.VISIBLE);
                    activity.viewBinding.infoText.setText(data.author_penname);
                    // The same avater URL fills both the cover image, with a mipmap placeholder,
                    // and the round avatar, which is passed -1.
                    GlideManager.loadImage(data.avater, activity.viewBinding.cover, R.mipmap.ic_book_detail2_activity_2);
                    GlideManager.loadCircleImage(data.avater, activity.viewBinding.avatar, -1);
                    activity.viewBinding.shareText
                            .setText(WordsUtil.formatCompactCount(data.published_book_word_num));
                    activity.viewBinding.followersText
                            .setText("" + data.published_book_num);
                    // Chooses between two string resources depending on whether the published book
                    // count is above zero.
                    activity.viewBinding.likesText
                            .setText(activity.getResources().getString(data.published_book_num > 0 ? R.string.on_success_text_2 : R.string.on_success_text));
                } else {
                    AuthorSimpleActivity activity = model;
                    if (activity.closeOnFailure) {
                        activity.finish();
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                AuthorSimpleActivity activity = model;
                if (activity.closeOnFailure) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * The page is sent as given. The limit of 10 must match the size check in
     * AuthorBookListCallback, which treats fewer than 10 items as the last page.
     */
    public void loadBookList(int page, String author_id) {

        PostRequest postRequest = ViseHttp.POST("v3.author/getBookList");
        postRequest.tag = this;
        // 增加 Post 请求参数
        postRequest.addParam("author_id", author_id);

        postRequest.addParam("page", "" + page);
        postRequest.addParam("limit", "10");
        postRequest.request(new AuthorBookListCallback(this));
    }

    public interface IView {
    }
}
