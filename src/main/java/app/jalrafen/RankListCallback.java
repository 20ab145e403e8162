/*
 * Handles the invite rank list response. It trims the list to at most five entries before handing
 * it to showRankList, and ignores failures and results other than 1 with data.
 */
package app.jalrafen;

import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RankListCallback extends ResponseCallback {
    public final InvitePresenter presenter;

    public RankListCallback(InvitePresenter invitePresenter) {
        this.presenter = invitePresenter;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr tr = (BaseTr) obj;
        if (tr.getResult() == 1 && tr.getData() != null) {
            // A new ArrayList is filled instead of passing subList on, so the view gets a list
            // separate from the response's list.
            ArrayList arrayList = new ArrayList();
            // only the first five ranks are shown
            if (((List) tr.getData()).size() > 5) {
                // For 8 entries, indices 0 through 4 are kept. A list of 5 or fewer is copied
                // whole.
                arrayList.addAll(((List) tr.getData()).subList(0, 5));
            } else {
                arrayList.addAll((Collection) tr.getData());
            }
            this.presenter.view.showRankList(arrayList);
        }
    }
}
