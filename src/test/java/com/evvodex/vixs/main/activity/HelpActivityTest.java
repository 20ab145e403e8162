/*
 * As a guest, opens the help screen and finds the Account category at row 1. It taps the first
 * question in that category's nested list. It then checks that the started intent names the
 * question and that the detail screen shows its title.
 */
package com.evvodex.vixs.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityHelpBinding;
import com.evvodex.vixs.databinding.ActivityHelpDetailBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Help lists the question categories, and a question opens its answer. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aQuestionFromTheCategoriesOpensItsAnswer() throws Exception {
        ListRows.guest();
        HelpActivity help = (HelpActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class));

        // Each category row carries its own RecyclerView of questions.
        View category = ListRows.row(((ActivityHelpBinding) help.viewBinding).helpList, 1);
        assertEquals("Account", ((TextView) category.findViewById(R.id.help_name)).getText().toString());
        // The nested list is laid out through ListRows.row as well, because its first row only
        // exists once it has a size.
        ListRows.row((RecyclerView) category.findViewById(R.id.rv_list), 0).performClick();

        Intent toAnswer = shadowOf(help).getNextStartedActivity();
        // The question's id is passed as the helpId extra.
        assertEquals("q3", toAnswer.getStringExtra("helpId"));
        HelpDetailActivity answer = (HelpDetailActivity) AppRun.open(toAnswer);
        assertEquals("How do I keep my purchases?", ((ActivityHelpDetailBinding) answer.viewBinding).helpName.getText().toString());
    }
}
