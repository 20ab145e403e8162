package app.main.click;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.BookEntity;
import com.evvodex.vixs.main.activity.BookToRechargeActivity;

import java.util.List;
import java.util.Objects;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.interf.HttpRequestControl;
import com.evvodex.common.interf.IHttpRequestControl;
import com.evvodex.vixs.AppImpl;

import app.http.callback.ResponseCallback;

/**
 * Forwards the book list response to the app's request control, cast to AppImpl, with the
 * activity's request state.
 */
public class BookToRechargeCallback extends ResponseCallback<BaseTr<List<BookEntity>>> {

    public final BookToRechargeActivity activity;

    public BookToRechargeCallback(BookToRechargeActivity activity) {
        this.activity = activity;

    }

    /**
     * Failures reach onRequestError with the server message.
     */
    @Override
    public void onFailure(int code, String message) {
        HttpRequestControl requestControl = FastManager.getInstance().httpRequestControl;

        Objects.requireNonNull(activity);
        IHttpRequestControl bridge = activity.createRequestControl();

        ((AppImpl) requestControl).onRequestError(bridge, message);
    }

    @Override
    public void onSuccess(BaseTr<List<BookEntity>> result) {
        BaseTr baseTr = (BaseTr) result;
        // Result 1 with data passes the list on. Any other result, or null data, still calls
        // onRequestSuccess with null, so the view is always updated.
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            HttpRequestControl requestControl = FastManager.getInstance().httpRequestControl;
            Objects.requireNonNull(activity);
            IHttpRequestControl bridge = activity.createRequestControl();
            List data = (List) baseTr.getData();
            ((AppImpl) requestControl).onRequestSuccess(bridge, data, null);
        } else {
            HttpRequestControl requestControl = FastManager.getInstance().httpRequestControl;
            Objects.requireNonNull(activity);
            IHttpRequestControl bridge = activity.createRequestControl();
            ((AppImpl) requestControl).onRequestSuccess(bridge, null, null);
        }
    }

}
