/*
 * Fills the author header of AuthorSimpleActivity from the author info reply. It stores the entity
 * in activity.authorInfo, which AuthorSimpleScrollListener reads for the toolbar title. A failed
 * request, or a result other than 1, leaves the header and authorInfo unchanged.
 */
package app.bookdetail.listener;

import app.http.callback.ResponseCallback;
import f.d.a.l.ImageLoader;
import app.user.session.NumberFormatter;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.activity.AuthorSimpleActivity;
import com.evvodex.vixs.bookdetail.entity.AuthorSimpleEntity;
import com.evvodex.vixs.entity.BaseTr;

/**
 * 作者信息接口请求回调
 */
public class AuthorSimpleCallback extends ResponseCallback<BaseTr<AuthorSimpleEntity>> {
    public final AuthorSimpleActivity activity;

    public AuthorSimpleCallback(AuthorSimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseTr<AuthorSimpleEntity> data) {
        BaseTr<AuthorSimpleEntity> tr = data;
        if (tr.getResult() == 1 && tr.getData() != null) {
            activity.authorInfo = tr.getData();

            activity.viewBinding.infoText.setText(tr.getData().author_penname);
            ImageLoader.load(tr.getData().avater, activity.viewBinding.avatar, -1);
            // The published word count goes through NumberFormatter.formatCount, while the book
            // count on the next line is shown as a plain number.
            activity.viewBinding.shareText.setText(NumberFormatter.formatCount(tr.getData().published_book_word_num));
            activity.viewBinding.followersText.setText("" + tr.getData().published_book_num);
            // A positive book count picks profile_author, and zero or a negative count picks
            // profile_author1.
            activity.viewBinding.likesText.setText(activity.getResources().getString(
                    tr.getData().published_book_num > 0 ? R.string.profile_author : R.string.profile_author1));
            activity.viewBinding.commentsText.setText(activity.getString(
                    R.string.comment3, tr.getData().author_penname + ""));
        }
    }

    @Override
    public void onFailure(int code, String failureMsg) {
    }
}
