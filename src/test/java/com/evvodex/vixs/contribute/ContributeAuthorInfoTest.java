/*
 * Robolectric tests for the author-info screen and its pen-name editor. Each opens
 * AuthorInfoActivity through the open helper with a JSON profile in AUTHOR_INFO. The editor's
 * reply is injected with receiveResult, so the screen is shown what the editor would return
 * without running it. Saving sends the profile to the server, and the tests then check the Store's
 * user record. A success finishes the screen; a refused name keeps it open with a toast.
 */
package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;
import com.evvodex.vixs.contribute.activity.EditAuthorInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.ProfileDetailBinding;
import app.ui.binding.SearchInputBinding;
import backend.Store;

/** The old author-info screen shows the profile it is handed, and saves an edited pen name to the server. */
@RunWith(RobolectricTestRunner.class)
public class ContributeAuthorInfoTest {

    @Test
    public void editedPenNameIsSaved() throws Exception {
        Store.User author = AuthorRig.author();
        AuthorInfoActivity screen = open(author);
        ProfileDetailBinding view = (ProfileDetailBinding) screen.viewBinding;
        // nameText shows the email from the handed profile and actionText shows its intro.
        assertEquals(author.authorEmail, view.nameText.getText().toString());
        assertEquals("Old intro", view.actionText.getText().toString());

        view.bottomRow.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        // The injected AUTHOR_EDIT_CONTENT must show up at once in titleText, the pen-name row.
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("AUTHOR_EDIT_CONTENT", "Quill Marsh"));
        assertEquals("Quill Marsh", view.titleText.getText().toString());

        view.loading.performClick();
        AppRun.await(screen::isFinishing);
        assertEquals("Quill Marsh", author.penName);
        // authorSex 2 and the intro come from the handed JSON, so saving a new pen name sends the
        // other fields unchanged.
        assertEquals(2, author.authorSex);
        assertEquals("Old intro", author.authorIntro);
    }

    /** A pen name another author holds is refused by the server: the loading is cleared and the failure shown. */
    @Test
    public void takenPenNameShowsTheFailure() throws Exception {
        Store.User author = AuthorRig.author();
        AuthorInfoActivity screen = open(author);
        ProfileDetailBinding view = (ProfileDetailBinding) screen.viewBinding;

        view.bottomRow.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        // author 501's pen name
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("AUTHOR_EDIT_CONTENT", "Mara Quill"));

        view.loading.performClick();
        AppRun.settle();
        // The divider hides once the refused request ends, and the server's refusal appears as the
        // change_failed toast.
        assertEquals(View.GONE, view.divider.getVisibility());
        assertEquals(screen.getString(R.string.change_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The Store keeps the rig author's original pen name.
        assertEquals("Tobin Ashgrove", author.penName);
    }

    /** The keyboard's Done on the pen-name editor (an IME action, with no key event) leaves the editor as it was. */
    @Test
    public void keyboardDoneOnTheEditorIsHandled() throws Exception {
        Store.User author = AuthorRig.author();
        AuthorInfoActivity screen = open(author);
        ((ProfileDetailBinding) screen.viewBinding).bottomRow.performClick();
        // Starts the editor from the Intent the screen asked for, so it runs with exactly the
        // extras the screen supplies.
        EditAuthorInfoActivity edit = (EditAuthorInfoActivity) AppRun.open(shadowOf(screen).getNextStartedActivityForResult().intent);
        SearchInputBinding view = (SearchInputBinding) edit.viewBinding;

        view.input.setText("Quill Marsh");
        // onEditorAction sends only the IME action code; the editor must neither finish nor alter
        // the text.
        view.input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRun.settle();
        assertFalse(edit.isFinishing());
        assertEquals("Quill Marsh", view.input.getText().toString());
    }

    /** Opens the screen with the profile the author centre hands it: no pen name, gender 2, an intro. */
    private static AuthorInfoActivity open(Store.User author) throws Exception {
        // The empty name and gender "2" are the values the edited save must keep or replace.
        return (AuthorInfoActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorInfoActivity.class.getName())
                .putExtra("AUTHOR_INFO", "{\"name\":\"\",\"gender\":\"2\",\"email\":\"" + author.authorEmail + "\",\"desc\":\"Old intro\"}"));
    }
}
