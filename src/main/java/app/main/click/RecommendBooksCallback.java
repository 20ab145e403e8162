/*
 * Fills the recharge screen's recommended-book list from the server reply and trims it to three or
 * two books depending on screen height. An error, a result other than 1, null data or a null list
 * leaves the list untouched.
 */
package app.main.click;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.UserRechargeActivity;
import com.evvodex.vixs.main.entity.BookEntity;

import app.http.callback.ResponseCallback;

import java.util.List;

public class RecommendBooksCallback extends ResponseCallback<BaseTr<List<BookEntity>>> {
    public final UserRechargeActivity activity;

    public RecommendBooksCallback(UserRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onSuccess(BaseTr<List<BookEntity>> obj) {
        BaseTr<List<BookEntity>> resp = obj;
        if (resp.getResult() == 1 && resp.getData() != null) {
            if (activity.novelList == null) {
                return;
            }

            // Clearing before adding replaces the earlier recommendations instead of appending to
            // them.
            activity.novelList.clear();

            // Example: with five books on a screen taller than about 694dp, the first three are
            // kept; on a shorter screen, only the first two.
            if (resp.getData().size() >= 3) {
                // Three books only fit when more than 100dp remain below the 594dp panel.
                if (d.a0.AppHelper.getDisplayMetrics().heightPixels - d.a0.AppHelper.dp2px(594.0F) > d.a0.AppHelper.dp2px(100.0F)) {
                    activity.novelList.addAll(resp.getData().subList(0, 3));
                } else {
                    activity.novelList.addAll(resp.getData().subList(0, 2));
                }
                return;
            }

            // Lists of one or two books are added whole; an empty list leaves novelList cleared.
            if (resp.getData().size() > 0) {
                activity.novelList.addAll(resp.getData());
            }
        }
    }
}
