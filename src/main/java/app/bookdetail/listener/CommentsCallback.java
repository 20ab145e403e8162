/*
 * Feeds one page of book comments into the comment screen's shared request control. Success with
 * comments hides the header layout and passes the discuss list; an empty or failed result reports
 * success with a null list, showing the header only when pageIndex is 0; a network failure shows
 * the header and reports an error.
 */
package app.bookdetail.listener;

import android.view.View;

import com.evvodex.vixs.bookdetail.activity.CommentListActivity;
import com.evvodex.vixs.bookdetail.entity.CommentEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

import app.http.callback.ResponseCallback;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.interf.HttpRequestControl;
import com.evvodex.vixs.databinding.ActivityCommentBinding;

public class CommentsCallback extends ResponseCallback {
    public final CommentListActivity commentListActivity;
    /**
     * The page this request loads; 0 is the first page.
     */
    public final int pageIndex;

    public CommentsCallback(CommentListActivity commentListActivity, int pageIndex) {
        this.commentListActivity = commentListActivity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onFailure(int code, String message) {
        ((ActivityCommentBinding) this.commentListActivity.viewBinding).headerLayout.rootLayout.setVisibility(View.VISIBLE);
        HttpRequestControl tracking = FastManager.getInstance().httpRequestControl;
        tracking.onRequestError(this.commentListActivity.createRequestControl(), message);
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr baseTr = (BaseTr) obj;
        // The checks short-circuit in order, so the data is cast and its list read only after
        // result 1 and non-null data are confirmed; an empty list counts as no data.
        if (baseTr.getResult() != 1 || baseTr.getData() == null || ((CommentEntity) baseTr.getData()).getDiscuss().size() <= 0) {
            // Only the first page shows the header when empty; later empty pages leave the layout
            // as it is.
            if (this.pageIndex == 0) {
                ((ActivityCommentBinding) this.commentListActivity.viewBinding).headerLayout.rootLayout.setVisibility(View.VISIBLE);
            }
            HttpRequestControl tracking = FastManager.getInstance().httpRequestControl;
            CommentListActivity trackingActivity = this.commentListActivity;
            tracking.onRequestSuccess(trackingActivity.createRequestControl(), null, null);
            return;
        }
        ((ActivityCommentBinding) this.commentListActivity.viewBinding).headerLayout.rootLayout.setVisibility(View.GONE);
        HttpRequestControl tracking = FastManager.getInstance().httpRequestControl;
        CommentListActivity trackingActivity = this.commentListActivity;
        List<CommentEntity.DiscussEntity> truncatedColumns = ((CommentEntity) baseTr.getData()).getDiscuss();
        tracking.onRequestSuccess(trackingActivity.createRequestControl(), truncatedColumns, null);
    }

}
