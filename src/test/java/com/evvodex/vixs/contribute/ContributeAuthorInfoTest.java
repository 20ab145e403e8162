package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ui.binding.ProfileDetailBinding;
import backend.Store;

/** The old author-info screen shows the profile it is handed, and saves an edited pen name to the server. */
@RunWith(RobolectricTestRunner.class)
public class ContributeAuthorInfoTest {

    @Test
    public void editedPenNameIsSaved() throws Exception {
        Store.User author = AuthorRig.author();
        AuthorInfoActivity screen = (AuthorInfoActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorInfoActivity.class.getName())
                .putExtra("AUTHOR_INFO", "{\"name\":\"\",\"gender\":\"2\",\"email\":\"" + author.authorEmail + "\",\"desc\":\"Old intro\"}"));
        ProfileDetailBinding view = (ProfileDetailBinding) screen.viewBinding;
        assertEquals(author.authorEmail, view.nameText.getText().toString());
        assertEquals("Old intro", view.actionText.getText().toString());

        view.bottomRow.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("AUTHOR_EDIT_CONTENT", "Quill Marsh"));
        assertEquals("Quill Marsh", view.titleText.getText().toString());

        view.loading.performClick();
        AppRun.await(screen::isFinishing);
        assertEquals("Quill Marsh", author.penName);
        assertEquals(2, author.authorSex);
        assertEquals("Old intro", author.authorIntro);
    }
}
