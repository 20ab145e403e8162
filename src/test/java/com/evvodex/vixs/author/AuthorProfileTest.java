package com.evvodex.vixs.author;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.activity.AuthorCenterActivity2;
import com.evvodex.vixs.author.activity.AuthorInfoActivity;
import com.evvodex.vixs.author.fragment.AuthorAccountFragment;
import com.evvodex.vixs.databinding.ActivityAuthorInfoBinding;
import com.evvodex.vixs.databinding.FragmentAuthorAccountBinding;
import com.evvodex.vixs.dialog.SexSelectDialog;
import com.evvodex.vixs.pay.PayTestSupport;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** I11: the author changes pen name and gender on the profile screen opened from the account tab. */
@RunWith(RobolectricTestRunner.class)
public class AuthorProfileTest {

    @Test
    public void penNameAndGenderAreSaved() throws Exception {
        Store.User user = AuthorRig.author();
        FragmentActivity host = (FragmentActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorCenterActivity2.class.getName()));
        AuthorRig.tab(host, 3);
        AuthorAccountFragment account = AuthorRig.find(host, AuthorAccountFragment.class);
        PayTestSupport.await(() -> account.accountInfo != null);
        AuthorRig.click(((FragmentAuthorAccountBinding) account.binding).authorInfo);

        AuthorInfoActivity info = (AuthorInfoActivity) AppRun.open(AuthorRig.nextIntent(host));
        ActivityAuthorInfoBinding ib = (ActivityAuthorInfoBinding) info.viewBinding;
        assertEquals("Tobin Ashgrove", ib.input4.getText().toString());
        ib.input4.setText("T. Ashgrove");
        ib.input2.setText("5550111");
        AuthorRig.click(ib.container1);
        SexSelectDialog sex = (SexSelectDialog) info.getSupportFragmentManager().findFragmentByTag("sex_select");
        AuthorRig.click(sex.binding.femaleText);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        AuthorRig.click(ib.label2);
        PayTestSupport.await(info::isFinishing);
        synchronized (AuthorRig.store()) {
            assertEquals("T. Ashgrove", user.penName);
            assertEquals(2, user.authorSex);
        }
    }
}
