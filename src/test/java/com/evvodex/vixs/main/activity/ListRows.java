package com.evvodex.vixs.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.utils.UserUtils;

/**
 * What the user-centre tests share: the backend stand-in with a returning user's guest session as
 * the start makes it, and a list laid out as a phone screen with the row a user taps.
 */
public final class ListRows {

    private ListRows() {
    }

    /** A returning user (language and reading preference chosen) with the guest session. */
    public static void guest() throws Exception {
        AppRun.returningUser();
        UserUtils.guestLogin();
        AppRun.settle();
        // until the guest session landed: a late answer would replace an account signed in after it
        AppRun.await(UserUtils::isLoggedIn);
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
