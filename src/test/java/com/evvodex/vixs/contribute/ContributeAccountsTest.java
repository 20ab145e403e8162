package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.contribute.activity.CollectionAccountActivity;
import com.evvodex.vixs.contribute.activity.CollectionAccountAddActivity;
import com.evvodex.vixs.pay.PayTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.EditLoadingBinding;
import app.ui.binding.PickerLayoutBinding;
import backend.BackendServer;
import backend.Store;

/** J5: the old collection-account screens open and show the author's account and the cash methods. */
@RunWith(RobolectricTestRunner.class)
public class ContributeAccountsTest {

    @Test
    public void accountScreensShowTheAccountAndTheMethods() throws Exception {
        Store.User author = AuthorRig.author();
        synchronized (AuthorRig.store()) {
            AuthorRig.store().extra.computeIfAbsent(author.id, k -> new java.util.LinkedHashMap<>())
                    .put("cash", BackendServer.m("cash_id", 1, "cash_name", "PayPal", "cash_account", "t@mail.test", "cash_username", "Tobin"));
        }
        CollectionAccountActivity accounts = (CollectionAccountActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", CollectionAccountActivity.class.getName()));
        EditLoadingBinding view = (EditLoadingBinding) accounts.viewBinding;
        PayTestSupport.await(() -> "Tobin".contentEquals(view.listBinding.nameText.getText()));
        assertEquals("t@mail.test", view.listBinding.accountText.getText().toString());

        CollectionAccountAddActivity add = (CollectionAccountAddActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", CollectionAccountAddActivity.class.getName()));
        PickerLayoutBinding picker = (PickerLayoutBinding) add.viewBinding;
        PayTestSupport.await(() -> picker.picker.getDisplayedValues() != null);
        assertArrayEquals(new String[]{"PayPal", "Bank transfer"}, picker.picker.getDisplayedValues());
    }
}
