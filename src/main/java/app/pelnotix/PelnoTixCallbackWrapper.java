package app.pelnotix;

import com.evvodex.common.retrofit.OnHttpRequestListener;

/**
 * Listener handed to the request control with a page of the list: it ends the list when the last
 * page is in.
 */
public class PelnoTixCallbackWrapper implements OnHttpRequestListener {

    public final PelnoTixRequestCallback callback;

    public PelnoTixCallbackWrapper(PelnoTixRequestCallback callback) {
        this.callback = callback;
    }

    /** The last page is in: the list shows its end. */
    @Override
    public void onLoadMoreEnd() {
        callback.fragment.pelnoTixAdapter.loadMoreEnd(true);
    }
}
