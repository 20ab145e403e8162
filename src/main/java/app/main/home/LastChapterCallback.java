/*
 * Feeds the last-chapter response into the mall fragment's animationLayout, and hides that layout
 * when the request fails.
 */
package app.main.home;

import android.view.View;

import app.http.callback.ResponseCallback;
import app.ui.binding.CoordinatorTabBinding;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.LastChapterEntity;

public class LastChapterCallback extends ResponseCallback<BaseTr<LastChapterEntity>> {

    public final MallFragment fragment;

    public LastChapterCallback(MallFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String message) {
        ((CoordinatorTabBinding) fragment.binding).animationLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(BaseTr<LastChapterEntity> object) {
        // Unlike the other mall callbacks, onSuccess passes the data straight to setData whatever
        // the result code or the fragment's attached state.
        BaseTr tr = (BaseTr) object;
        ((CoordinatorTabBinding) fragment.binding).animationLayout.setData((LastChapterEntity) tr.getData());
    }
}
