/*
 * Fills the push-more screen's comment count label from the server response, or shows a fallback
 * text.
 */
package app.reader.listener;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.CommentEntity;
import app.ui.binding.ActivityPushMoreBinding;
import com.evvodex.vixs.bookreader.activity.PushMoreActivity;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;

/**
 * 回调-获取评论数量结果
 */
public class PushMoreCommentCountCallback extends ResponseCallback<BaseTr<CommentEntity>> {
    public final PushMoreActivity activity;

    public PushMoreCommentCountCallback(PushMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseTr<CommentEntity> data) {
        BaseTr<CommentEntity> baseTr = data;
        // A result of 1 with a count above zero puts the count into on_success_text. A result of 1
        // with a zero count, or any other result, shows on_success_text_2.
        if (baseTr.getResult() == 1) {
            if (baseTr.getData().getCount() > 0) {
                ((ActivityPushMoreBinding) activity.viewBinding).commentCountText.setText(activity.getString(R.plurals.on_success_text,
                        baseTr.getData().getCount()));
            } else {
                ((ActivityPushMoreBinding) activity.viewBinding).commentCountText.setText(
                        activity.getString(R.plurals.on_success_text_2));
            }
        } else {
            ((ActivityPushMoreBinding) activity.viewBinding).commentCountText.setText(
                    activity.getString(R.plurals.on_success_text_2));
        }
    }

    /**
     * On failure the label keeps its current text.
     */
    @Override
    public void onFailure(int errCode, String message) {

    }
}
