/*
 * Hands the author center's current author data to AuthorInfoActivity. On click it serializes
 * activity.authorInfo to JSON with the shared Gson instance and sends that string as the
 * AUTHOR_INFO extra.
 */
package app.contribute.listener2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;
import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;

import app.util.DebouncedClickListener;

public class AuthorCenterToAuthorInfoClick extends DebouncedClickListener {

    public final AuthorCenterActivity activity;

    public AuthorCenterToAuthorInfoClick(AuthorCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        Context mContext = activity.mContext;
        // Serialization happens at click time, so the extra reflects authorInfo as it is now; Gson
        // writes the text null if the field is null.
        String author_Info = d.a0.AppHelper.getGson().toJson(activity.authorInfo);
        Intent intent = new Intent(mContext, AuthorInfoActivity.class);
        intent.putExtra("AUTHOR_INFO", author_Info);
        // This listener starts the activity from mContext, while the other author-center listeners
        // call activity.startActivity.
        mContext.startActivity(intent);
    }
}
