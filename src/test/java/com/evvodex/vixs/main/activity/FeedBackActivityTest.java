/*
 * Walks a guest from the help screen's contact entry through the feedback type list to the
 * feedback form, opening each screen with AppRun.open from the intent the previous one started.
 * One test checks that sending stores the text and the chosen type on the session's server user
 * and that the history screen lists it. The other checks that a form without content shows a tip
 * toast and sends nothing.
 */
package com.evvodex.vixs.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityFeedBackBinding;
import com.evvodex.vixs.databinding.ActivityFeedBackTypeBinding;
import com.evvodex.vixs.databinding.ActivityHelpBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.BackendServer;
import backend.Store;

/** Feedback of a chosen type is sent, shows in my feedback, and empty text is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * Taps the path a user takes: the help screen's contact row, then row 1 of the types list, so
     * the form is opened for the second type.
     */
    private static FeedBackActivity openFormForSecondType() throws Exception {
        ListRows.guest();
        HelpActivity help = (HelpActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class));
        ((ActivityHelpBinding) help.viewBinding).contactLayout.performClick();
        FeedBackTypeActivity types = (FeedBackTypeActivity) AppRun.open(shadowOf(help).getNextStartedActivity());
        ListRows.row(((ActivityFeedBackTypeBinding) types.viewBinding).feedbackTypeRv, 1).performClick();
        return (FeedBackActivity) AppRun.open(shadowOf(types).getNextStartedActivity());
    }

    /**
     * Resolves the server user through the token the app saved under USER_TOKEN, so the assertions
     * read what reached the server.
     */
    private static Store.User sessionUser() {
        Store store = BackendServer.store();
        return store.users.get(store.tokens.get(SPUtils.getString2("USER_TOKEN", "")));
    }

    @Test
    public void sentFeedbackReachesTheServerAndMyFeedbackList() throws Exception {
        FeedBackActivity form = openFormForSecondType();
        ActivityFeedBackBinding binding = form.viewBinding;
        assertEquals("Content", binding.countText.getText().toString());
        binding.contentEdit.setText("Chapter 3 repeats chapter 2");
        binding.contactEdit.setText("reader@example.com");
        // Tapping the title text submits the form; settle lets the request finish before the store
        // is read.
        binding.titleText.performClick();
        AppRun.settle();

        Map<String, Object> sent = sessionUser().feedback.get(0);
        assertEquals("Chapter 3 repeats chapter 2", sent.get("content"));
        // agree_type 2 is the type picked at row 1 in openFormForSecondType.
        assertEquals(2, sent.get("agree_type"));
        // The form finishes itself after the send succeeds.
        assertTrue(form.isFinishing());

        FeedBackHistoryActivity history = (FeedBackHistoryActivity) AppRun.open(new Intent(form, FeedBackHistoryActivity.class));
        // The history screen loads from the server, so its first row shows the text just sent.
        TextView content = ListRows.row(history.recyclerView, 0).findViewById(R.id.tv_content);
        assertEquals("Chapter 3 repeats chapter 2", content.getText().toString());
    }

    @Test
    public void emptyFeedbackIsRefusedAndNothingIsSent() throws Exception {
        FeedBackActivity form = openFormForSecondType();
        // Only the contact field is filled, which leaves the content empty.
        form.viewBinding.contactEdit.setText("reader@example.com");
        form.viewBinding.titleText.performClick();
        AppRun.settle();

        assertEquals(form.getString(R.string.feedback_tip0), ShadowToast.getTextOfLatestToast());
        // The server user's feedback list stays empty, so the refusal happens before any request.
        assertTrue(sessionUser().feedback.isEmpty());
    }
}
