/*
 * Edits the author profile under Robolectric with native graphics and checks the Store and the
 * account tab afterwards. Both tests open the centre, switch to tab 3, wait for
 * AuthorAccountFragment's accountInfo, click authorInfo and open the started intent as
 * AuthorInfoActivity. The first picks a 400×400 PNG as avatar, changes the pen name, input2 and
 * gender, saves from label2 and reads the user under the store's lock. The second changes only the
 * text fields and checks the name on the account tab.
 */
package com.evvodex.vixs.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.activity.AuthorInfoActivity;
import com.evvodex.vixs.author.fragment.AuthorAccountFragment;
import com.evvodex.vixs.databinding.ActivityAuthorInfoBinding;
import com.evvodex.vixs.databinding.FragmentAuthorAccountBinding;
import com.evvodex.vixs.dialog.SexSelectDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Store;

/** The author changes avatar, pen name and gender on the profile screen opened from the account tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthorProfileTest {

    @Test
    public void avatarPenNameAndGenderAreSaved() throws Exception {
        Store.User user = AuthorRig.author();
        FragmentActivity host = AuthorRig.centre();
        AuthorRig.tab(host, 3);
        AuthorAccountFragment account = AuthorRig.find(host, AuthorAccountFragment.class);
        // accountInfo must be loaded before authorInfo is clicked.
        AppRun.await(() -> account.accountInfo != null);
        AuthorRig.click(((FragmentAuthorAccountBinding) account.binding).authorInfo);

        AuthorInfoActivity info = (AuthorInfoActivity) AppRun.open(AuthorRig.nextIntent(host));
        ActivityAuthorInfoBinding ib = (ActivityAuthorInfoBinding) info.viewBinding;
        // input4 holds the pen name loaded for the author.
        assertEquals("Tobin Ashgrove", ib.input4.getText().toString());
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 40));
        File picked = new File(info.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The avatar from before the pick is kept so the wait below can tell when it changes.
        String before = info.authorInfo.getAvatar();
        AuthorRig.click(ib.avatarView);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        // Item 0 of the avatar dialog starts the picker; its result is the file's Uri, and no crop
        // activity runs here.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Objects.equals also copes with a null avatar from before the pick.
        AppRun.await(() -> !Objects.equals(before, info.authorInfo.getAvatar()));
        ib.input4.setText("T. Ashgrove");
        ib.input2.setText("5550111");
        // container1 opens the gender dialog, found by its sex_select tag.
        AuthorRig.click(ib.container1);
        SexSelectDialog sex = (SexSelectDialog) info.getSupportFragmentManager().findFragmentByTag("sex_select");
        AuthorRig.tapWord(sex.getDialog(), sex.binding.femaleText, "Female");

        // label2 is the save; the test then waits for the screen to finish.
        AuthorRig.click(ib.label2);
        AppRun.await(info::isFinishing);
        synchronized (AuthorRig.store()) {
            assertEquals("T. Ashgrove", user.penName);
            // Picking Female stores authorSex 2.
            assertEquals(2, user.authorSex);
            assertEquals(info.authorInfo.getAvatar(), user.avatar);
            // The avatar URL's last segment must be a key of the stored files, so the picked image
            // was uploaded.
            assertTrue(AuthorRig.store().files.containsKey(user.avatar.substring(user.avatar.lastIndexOf('/') + 1)));
        }
    }

    /** A pen name saved on the profile screen is the one the account tab then shows. */
    @Test
    public void savedPenNameShowsOnTheAccountTab() throws Exception {
        AuthorRig.author();
        FragmentActivity host = AuthorRig.centre();
        AuthorRig.tab(host, 3);
        AuthorAccountFragment account = AuthorRig.find(host, AuthorAccountFragment.class);
        AppRun.await(() -> account.accountInfo != null);
        AuthorRig.click(((FragmentAuthorAccountBinding) account.binding).authorInfo);

        AuthorInfoActivity info = (AuthorInfoActivity) AppRun.open(AuthorRig.nextIntent(host));
        ActivityAuthorInfoBinding ib = (ActivityAuthorInfoBinding) info.viewBinding;
        ib.input4.setText("T. Ashgrove");
        ib.input2.setText("5550111");
        AuthorRig.click(ib.label2);
        AppRun.await(info::isFinishing);
        // The account tab is read with no tab switch or reload, so its name must update from the
        // saved profile by itself.
        assertEquals("T. Ashgrove", ((FragmentAuthorAccountBinding) account.binding).authorName.getText().toString());
    }
}
