/*
 * Records one unlock by user 9001 of a chapter of book 1002 into the store, then opens the income
 * report for that book and waits for its one day row. The row must show income "0.35" and one
 * subscription, the summary title must contain that amount, and the first title must carry the
 * book name from the extra.
 */
package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.contribute.activity.ReportActivity;
import com.evvodex.vixs.contribute.entity.ReportListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.RecyclerListBinding;
import backend.Store;

/** The old income report of a book shows this month's unlock income, day by day. */
@RunWith(RobolectricTestRunner.class)
public class ContributeReportTest {

    @Test
    public void reportShowsTheMonthsIncomeOfTheBook() throws Exception {
        AuthorRig.author();
        synchronized (AuthorRig.store()) {
            // Index 2 is the book's third chapter.
            Store.Chapter paid = AuthorRig.store().books.get(1002L).chapters.get(2);
            // The lookup and the record are made under one lock; pointing the record's section id
            // at this chapter links the income to book 1002, the book the report is opened for.
            AuthorRig.store().record(AuthorRig.store().users.get(9001L), "used", "Apprentice of the Ninth Map", 30, 5).sectionId = paid.id;
        }
        ReportActivity screen = (ReportActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", ReportActivity.class.getName())
                .putExtra("BOOK_ID", "1002").putExtra("BOOK_NAME", "Apprentice of the Ninth Map"));
        // One record in the month yields a single day row.
        AppRun.await(() -> screen.adapter.getData().size() == 1);
        ReportListEntity.MonthlyRecord day = (ReportListEntity.MonthlyRecord) screen.adapter.getItem(0);
        assertEquals("0.35", day.getIncome());
        assertEquals("1", day.getSubscription_num());
        assertTrue(((RecyclerListBinding) screen.viewBinding).secondTitle.getText().toString().contains("0.35"));
        assertEquals("Apprentice of the Ninth Map", ((RecyclerListBinding) screen.viewBinding).firstTitle.getText().toString());
    }
}
