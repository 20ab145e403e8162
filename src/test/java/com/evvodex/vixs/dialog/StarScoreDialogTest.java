/*
 * Starts as a returning user on the splash screen and shows the rating dialog as Settings does,
 * with the tag "settings". It checks the second star's height of at least 40 dp and its drawable,
 * taps it and expects a rating of 2, the fill drawable on the star and a visible feedback box.
 * Padded text is committed, and the user found through the token stored in preferences must hold
 * it, trimmed, as their first feedback entry.
 */
package com.evvodex.vixs.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.guide.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** A low score tapped on the rating dialog's stars (as Settings opens it) sends the user's feedback. */
@RunWith(RobolectricTestRunner.class)
public class StarScoreDialogTest {

    /**
     * Stops the backend server after each test so later tests do not reuse its state.
     */
    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aLowScoreSendsTheWrittenFeedback() throws Exception {
        AppRun.returningUser();
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        StarScoreDialog dialog = StarScoreDialog.showScoreDialog(splash.getSupportFragmentManager(), "settings", true);
        AppRun.settle();

        // the stars are drawn at a finger's size with their picture; a tap on the second rates two
        android.widget.ImageView star = (android.widget.ImageView) dialog.binding.ratingBar.getChildAt(1);
        // 40 dp in pixels: the display density times 40.
        assertTrue(star.getHeight() >= 40 * star.getResources().getDisplayMetrics().density);
        assertNotNull(star.getDrawable());
        // The tap is given the dialog window's decor view along with the star, not a direct call
        // on the star.
        AuthorRig.tap(dialog.getDialog().getWindow().getDecorView(), star);
        assertEquals(2, dialog.starRating);
        // Same instance: the tapped star now shows the rating bar's fill drawable.
        assertSame(dialog.binding.ratingBar.fillDrawable, star.getDrawable());
        assertEquals(View.VISIBLE, dialog.binding.includeEdit.getRoot().getVisibility());
        dialog.binding.includeEdit.etEdit.setText("  Too many ads  ");
        dialog.binding.includeEdit.tvCommit.performClick();
        AppRun.settle();

        Store store = BackendServer.store();
        // The token saved under USER_TOKEN maps to the user's id in the server store, and that id
        // to the user.
        Store.User user = store.users.get(store.tokens.get(SPUtils.getString2("USER_TOKEN", "")));
        // The spaces around the typed text are gone in what was stored.
        assertEquals("Too many ads", user.feedback.get(0).get("content"));
    }
}
