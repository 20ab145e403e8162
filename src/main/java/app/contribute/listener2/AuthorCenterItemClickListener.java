/*
 * Opens the author novel detail screen for a tapped row in the author center list. The row's
 * NovelMessage is serialized to JSON with the shared Gson instance and passed as the
 * mCurrNovelInfo extra.
 */
package app.contribute.listener2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;
import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.contribute.entity.AuthorEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import d.a0.AppUtils;

public final class AuthorCenterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AuthorCenterActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter ba, View view, int position) {

        // The adapter's items must be AuthorEntity.NovelMessage or this cast throws; a null item,
        // such as one at a position with no item, opens nothing.
        AuthorEntity.NovelMessage o = ((AuthorEntity.NovelMessage) (ba.getItem(position)));
        if (o != null) {
            Context mContext = activity.mContext;
            // The same extra key and JSON form are used by the add-novel success screen, so the
            // detail screen reads both the same way.
            String json = AppUtils.getGson().toJson(o);
            Intent intent = new Intent(mContext, AuthorNovelDetailActivity.class);
            intent.putExtra("mCurrNovelInfo", json);
            mContext.startActivity(intent);
        }
    }

    public AuthorCenterItemClickListener(AuthorCenterActivity activity) {
        this.activity = activity;
    }
}
