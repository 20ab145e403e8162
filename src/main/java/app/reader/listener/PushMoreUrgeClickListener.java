/*
 * Sends an urge-update request for the current book when the user is logged in, and opens login
 * otherwise.
 */
package app.reader.listener;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.bookreader.activity.PushMoreActivity;
import com.evvodex.vixs.login.LoginActivity;

import app.http.request.ApiRequest;
import app.user.session.UserManager;
import app.util.DebouncedClickListener;

import java.util.HashMap;

/**
 * 小说-推荐-催更按钮
 */
public class PushMoreUrgeClickListener extends DebouncedClickListener {
    public final PushMoreActivity activity;

    public PushMoreUrgeClickListener(PushMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        if (UserManager.isLoggedIn()) {
            String bookId = activity.bookId;
            HashMap<String, String> params = new HashMap<>();
            params.put("book_id", bookId);
            // A "book_hurry" event with the book id is logged before the request to "urg/addUrg"
            // is built.
            d.a0.AppHelper.logEvent("book_hurry", params);
            ApiRequest request = new ApiRequest("urg/addUrg");
            request.addParam("book_id", activity.bookId);
            request.addParam("section_id", activity.sectionId);
            // Appending "" turns bookType into its string form, so 1 becomes "1". PushMoreCallback
            // then handles the response.
            request.addParam("book_type", activity.bookType + "");
            request.execute(new PushMoreCallback(activity));
        } else {
            // 登录
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }
}
