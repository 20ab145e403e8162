/*
 * Applies one page of the message-list response to MsgListActivity. It stores the page, replaces
 * or extends the accumulated list, and reports success to the shared request control. It also ends
 * load-more on a short first page and shows the mark-as-read title only while a loaded message is
 * unread. A failed request, a non-1 result or null data hides that title and reports to the same
 * request control without items.
 */
package app.contribute.listener2;

import android.view.View;

import app.ui.binding.RelativeDoubleBinding;
import com.evvodex.common.app.FastManager;
import app.http.callback.ResponseCallback;
import com.evvodex.common.log.Logger.LogUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.MsgListActivity;
import com.evvodex.vixs.contribute.entity.MsgEntity;
import com.evvodex.vixs.entity.BaseTr;
import app.tools.build.outline.StringUtils;

import java.util.Collection;
import java.util.List;

public class MsgListCallback extends ResponseCallback<BaseTr<List<MsgEntity>>> {
    public final MsgListActivity activity;
    /**
     * The page number this request was made for. It only decides whether load-more ends, while
     * replacing or appending follows the activity's own pageIndex.
     */
    public final int page;

    public MsgListCallback(MsgListActivity a, int p) {
        this.activity = a;
        this.page = p;
    }

    @Override
    public void onSuccess(BaseTr<List<MsgEntity>> tr) {
        BaseTr response = ((BaseTr) tr);
        if (response.getResult() == 1 && response.getData() != null) {
            String msg = StringUtils.formatLog(response, StringUtils.tagOf("TAG"));
            LogUtils.print(msg);

            // pageItems always holds just this response's messages; it is what the request control
            // receives.
            activity.pageItems = (List<MsgEntity>) response.getData();
            // On the first page, the accumulated list becomes the response list object itself.
            // Later pages are appended to it, so that first response list grows as pages arrive.
            if (activity.pageIndex == 0) {
                activity.pendingItems = (List<MsgEntity>) response.getData();
            } else {
                activity.pendingItems.addAll((Collection<MsgEntity>) response.getData());
            }
            FastManager.getInstance().httpRequestControl.onRequestSuccess(
                    activity.createRequestControl(), activity.pageItems, null);
            // A first page with fewer than 10 items ends load-more; for example, 7 items ends it
            // and 10 do not.
            if (page == 0 && ((List) response.getData()).size() < 10) {
                activity.msgAdapter.loadMoreEnd(true);
            }

            // The scan sets allRead to false and stops at the first status 0, while each status 1
            // sets it to true and other statuses leave it alone. For example, statuses [1, 1, 0]
            // give false and [1, 1] give true. An empty list keeps the previous value.
            for (int i = 0; i < activity.pendingItems.size(); i++) {
                if (activity.pendingItems.get(i).getStatus() == 0) {
                    activity.allRead = false;
                    break;
                } else {
                    if (activity.pendingItems.get(i).getStatus() == 1) {
                        activity.allRead = true;
                    }
                }
            }
            if (activity.allRead) {
                ((RelativeDoubleBinding) activity.viewBinding).content.titleView.setVisibility(View.GONE);
                // batchUpdating is cleared only when every scanned message reads as read.
                activity.batchUpdating = false;
            } else {
                ((RelativeDoubleBinding) activity.viewBinding).content.titleView.setText(activity.getResources().getString(R.string.CAN_MARK_AS_READ));
                ((RelativeDoubleBinding) activity.viewBinding).content.titleView.setVisibility(View.VISIBLE);
            }

            // An empty first page hides the title even when allRead was left false.
            if (activity.pageIndex == 0 && activity.pageItems.size() == 0) {
                ((RelativeDoubleBinding) activity.viewBinding).content.titleView.setVisibility(View.GONE);
            }
        } else {
            ((RelativeDoubleBinding) activity.viewBinding).content.titleView.setVisibility(View.GONE);
            // An unsuccessful result or null data is still reported through onRequestSuccess, but
            // with no items.
            FastManager.getInstance().httpRequestControl.onRequestSuccess(
                    activity.createRequestControl(), null, null);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ((RelativeDoubleBinding) activity.viewBinding).content.titleView.setVisibility(View.GONE);
        // The server message is passed on, so the request control can display it for a failed
        // request.
        FastManager.getInstance().httpRequestControl.onRequestError(
                activity.createRequestControl(), msg);
    }
}
