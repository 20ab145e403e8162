/*
 * Fills the recommendation row of the wait-for-free page from a recommendation response, showing
 * the row only when the response has result 1 and at least one book.
 */
package app.pelnotix;

import com.evvodex.vixs.talvetix.entity.PelnoTixRecommendBean;
import android.view.View;

import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;

import java.util.Collection;
import java.util.List;

public class PelnoTixRecommendCallback extends ResponseCallback<BaseTr<List<PelnoTixRecommendBean>>> {

    public final PelnoTixFragment fragment;

    public PelnoTixRecommendCallback(PelnoTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseTr<List<PelnoTixRecommendBean>> result) {
        BaseTr data = (BaseTr) result;
        // Any other result, a null list, or an empty list hides the row instead.
        if (data.getResult() == 1) {
            if (data.getData() != null && ((List) data.getData()).size() > 0) {
                fragment.emptyLayout.setVisibility(View.VISIBLE);
                // replaceData swaps out the whole recommendation list rather than appending to it.
                fragment.recommendAdapter.replaceData((Collection) data.getData());
            } else {
                fragment.emptyLayout.setVisibility(View.GONE);
            }
        } else {
            fragment.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A failed request leaves the row's visibility as it was.
     */
    @Override
    public void onFailure(int code, String msg) {
    }
}
