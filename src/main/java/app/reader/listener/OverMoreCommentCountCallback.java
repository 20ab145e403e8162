/*
 * Fills the subtitle text on the end-of-book screen from the comment count in the server response.
 */
package app.reader.listener;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.CommentEntity;
import app.ui.binding.BookDetailBinding;
import com.evvodex.vixs.bookreader.activity.OverMoreActivity;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;

public class OverMoreCommentCountCallback extends ResponseCallback<BaseTr<CommentEntity>> {
    public final OverMoreActivity activity;

    public OverMoreCommentCountCallback(OverMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseTr<CommentEntity> data) {
        BaseTr<CommentEntity> baseTr = data;
        // A result of 1 with a count above zero puts the count into on_success_text; 7 comments
        // fills that resource with 7. Any other result, or a zero count, shows on_success_text_2.
        if (baseTr.getResult() == 1 && baseTr.getData().getCount() > 0) {
            ((BookDetailBinding) activity.viewBinding).subtitleText.setText(
                    activity.getString(R.plurals.on_success_text, baseTr.getData().getCount()));
        } else {
            ((BookDetailBinding) activity.viewBinding).subtitleText.setText(
                    activity.getString(R.plurals.on_success_text_2));
        }
    }

    /**
     * On failure the subtitle keeps whatever text it already had.
     */
    @Override
    public void onFailure(int code, String msg) {
        // No-op
    }
}
