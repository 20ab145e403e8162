/*
 * Shows or hides the first tab icon of the owning MallFragment from a sign-status response. Only a
 * result of 1 with data equal to "2" makes the icon visible. Every other success response hides
 * it, and a failure leaves it as it was.
 */
package app.main.home;

import android.view.View;

import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;
import app.ui.binding.CoordinatorTabBinding;

public class SignStatusCallback extends ResponseCallback {

    public final MallFragment owner;

    public SignStatusCallback(MallFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object responseMessage) {
        BaseTr baseTr = (BaseTr) responseMessage;
        // A detached owner is skipped so its binding is not changed after it leaves its activity.
        if(owner.isDetached()) {
            return;
        }
        // The data is cast to String and compared with "2". A missing payload or any other value
        // falls through to GONE.
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            if (((String) baseTr.getData()).equals("2")) {
                ((CoordinatorTabBinding) owner.binding).firstIcon.setVisibility(View.VISIBLE);
            } else {
                ((CoordinatorTabBinding) owner.binding).firstIcon.setVisibility(View.GONE);
            }

        } else {
            ((CoordinatorTabBinding) owner.binding).firstIcon.setVisibility(View.GONE);
        }
    }

    /**
     * A failure changes nothing, so the icon keeps whatever state it had before.
     */
    @Override
    public void onFailure(int responseCode, String responseMessage) {

    }
}
