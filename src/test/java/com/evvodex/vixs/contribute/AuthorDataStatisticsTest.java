package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.contribute.activity.AuthorDataStatisticsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The old per-book statistics screen opens from its Intent, loads the book's months and
 * data types from the stand-in and shows the first type with the month's totals.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorDataStatisticsTest {

    @Test
    public void opensWithTheBooksFigures() throws Exception {
        AuthorRig.author();
        AuthorDataStatisticsActivity screen = (AuthorDataStatisticsActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorDataStatisticsActivity.class.getName())
                .putExtra("bookId", "1002").putExtra("other_name", "Apprentice of the Ninth Map"));
        AppRun.await(() -> screen.firstStatValue.getText().length() > 0);
        assertEquals("Reads", screen.typeFilterView.getText().toString());
        assertEquals("read", screen.startDate);
    }
}
