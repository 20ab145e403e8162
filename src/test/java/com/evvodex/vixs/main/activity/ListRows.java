package com.evvodex.vixs.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.utils.UserUtils;

/** The guest session the start makes, and a list laid out as a phone screen would, with the row a user taps. */
public final class ListRows {

    private ListRows() {
    }

    /** A returning user with the guest session the start signs in. */
    public static void guest() throws Exception {
        AppRun.returningUser();
        UserUtils.guestLogin();
        AppRun.settle();
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
