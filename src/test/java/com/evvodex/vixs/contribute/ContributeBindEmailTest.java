package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.contribute.activity.BindEmailVerifyActivity;
import com.evvodex.vixs.pay.PayTestSupport;
import com.evvodex.vixs.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import app.ui.binding.LinearTripleBinding;
import backend.BackendServer;
import backend.Store;

/** J2: a reader binds an e-mail from the old verify screen: the mail is sent, its link followed, the check makes them an author. */
@RunWith(RobolectricTestRunner.class)
public class ContributeBindEmailTest {

    @Test
    public void verifiedEmailMakesTheReaderAnAuthor() throws Exception {
        Store.User reader = PayTestSupport.signIn(9001);
        BindEmailVerifyActivity screen = (BindEmailVerifyActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", BindEmailVerifyActivity.class.getName())
                .putExtra("email", "pen.one@mail.test").putExtra("password", "secret1"));
        LinearTripleBinding view = (LinearTripleBinding) screen.viewBinding;

        view.subtitle.performClick();
        PayTestSupport.await(() -> BackendServer.store().extra.containsKey(reader.id)
                && BackendServer.store().extra.get(reader.id).get("pendingCode") != null);
        // the reader follows the link of the mail the server sent
        String code = (String) BackendServer.store().extra.get(reader.id).get("pendingCode");
        HttpURLConnection link = (HttpURLConnection) new URL(BackendServer.baseUrl() + "author/verifyEmail?code=" + code).openConnection();
        assertEquals(200, link.getResponseCode());

        view.titleText.performClick();
        PayTestSupport.await(screen::isFinishing);
        assertEquals("pen.one@mail.test", reader.authorEmail);
        assertTrue(reader.authorId != 0);
        assertEquals("1", UserUtils.getCurrentUser().getIs_author());
    }
}
