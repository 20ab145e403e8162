/*
 * Robolectric tests for the collection-account screens, withdrawal and the amount field. They seed
 * the signed-in author's data straight into the shared Store and read the results back from the
 * Store's per-user extras map. Store changes are made inside synchronized blocks on the Store, the
 * same object the backend server answers from. Account rows are typed through AccountEditActivity
 * by the type helper, and a saved account is then read back by the account screen. Withdrawals are
 * checked as negative entries in the author's "bills" list.
 */
package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.contribute.activity.AccountEditActivity;
import com.evvodex.vixs.contribute.activity.CollectionAccountActivity;
import com.evvodex.vixs.contribute.activity.CollectionAccountAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.EditLoadingBinding;
import app.ui.binding.PickerLayoutBinding;
import app.ui.binding.SearchInputBinding;
import backend.BackendServer;
import backend.Store;

import java.util.List;
import java.util.Map;

/** The old collection-account screens open and show the author's account and the cash methods. */
@RunWith(RobolectricTestRunner.class)
public class ContributeAccountsTest {

    /**
     * The author's cash account is placed in the Store before the screen opens, so the screen can
     * only show it by loading it from the server.
     */
    @Test
    public void accountScreensShowTheAccountAndTheMethods() throws Exception {
        Store.User author = AuthorRig.author();
        synchronized (AuthorRig.store()) {
            // computeIfAbsent creates the author's extras map on first use; BackendServer.m builds
            // the account map from alternating keys and values.
            AuthorRig.store().extra.computeIfAbsent(author.id, k -> new java.util.LinkedHashMap<>())
                    .put("cash", BackendServer.m("cash_id", 1, "cash_name", "PayPal", "cash_account", "t@mail.test", "cash_username", "Tobin"));
        }
        CollectionAccountActivity accounts = (CollectionAccountActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", CollectionAccountActivity.class.getName()));
        EditLoadingBinding view = (EditLoadingBinding) accounts.viewBinding;
        AppRun.await(() -> "Tobin".contentEquals(view.listBinding.nameText.getText()));
        assertEquals("t@mail.test", view.listBinding.accountText.getText().toString());

        CollectionAccountAddActivity add = (CollectionAccountAddActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", CollectionAccountAddActivity.class.getName()));
        PickerLayoutBinding picker = (PickerLayoutBinding) add.viewBinding;
        // The method names arrive asynchronously, and the picker reports null displayed values
        // until they are set.
        AppRun.await(() -> picker.picker.getDisplayedValues() != null);
        assertArrayEquals(new String[]{"PayPal", "Bank transfer"}, picker.picker.getDisplayedValues());
    }

    /** An account typed on the add screen is saved; the account screen then withdraws from it. */
    @Test
    public void addedAccountTakesAWithdrawal() throws Exception {
        Store.User author = AuthorRig.author();
        synchronized (AuthorRig.store()) {
            Store.Chapter paid = AuthorRig.store().books.get(1002L).chapters.get(2);
            // Records a spend by user 9001 and ties it to the chapter at index 2 of book 1002,
            // before any screen reads the author's figures.
            AuthorRig.store().record(AuthorRig.store().users.get(9001L), "used", "Apprentice of the Ninth Map", 6000, 0).sectionId = paid.id;
        }
        CollectionAccountAddActivity add = (CollectionAccountAddActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", CollectionAccountAddActivity.class.getName()));
        PickerLayoutBinding form = (PickerLayoutBinding) add.viewBinding;
        // The method row shows PayPal only once the methods have loaded; typing before that could
        // race the load.
        AppRun.await(() -> "PayPal".contentEquals(form.secondItem.nameText.getText()));
        type(add, form.firstItem.rootView, "t@mail.test");
        type(add, form.thirdItem.rootView, "Tobin");
        // The title view saves the account; the screen finishes after the server accepts it, and
        // the Store then holds the typed values.
        form.titleView.performClick();
        AppRun.await(add::isFinishing);
        Map<?, ?> cash = (Map<?, ?>) AuthorRig.store().extra.get(author.id).get("cash");
        assertEquals("t@mail.test", cash.get("cash_account"));
        assertEquals("Tobin", cash.get("cash_username"));

        CollectionAccountActivity accounts = (CollectionAccountActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", CollectionAccountActivity.class.getName()).putExtra("canDrawPayPrice", "60.00"));
        EditLoadingBinding view = (EditLoadingBinding) accounts.viewBinding;
        AppRun.await(() -> "t@mail.test".contentEquals(view.listBinding.accountText.getText()));
        view.editText.setText("50");
        view.loadingLayout.performClick();
        AppRun.await(accounts::isFinishing);
        List<?> bills = (List<?>) AuthorRig.store().extra.get(author.id).get("bills");
        // A withdrawal of 50 is stored as a bill of -50.0 at the head of the list, compared within
        // 1e-9.
        assertEquals(-50.0, ((Number) ((Map<?, ?>) bills.get(0)).get("amount")).doubleValue(), 1e-9);
        assertTrue(accounts.isFinishing());
    }

    /** An amount with cents typed into the withdrawal field stays there when the field loses focus. */
    @Test
    public void amountWithCentsSurvivesLeavingTheField() throws Exception {
        AuthorRig.author();
        CollectionAccountActivity accounts = (CollectionAccountActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", CollectionAccountActivity.class.getName()).putExtra("canDrawPayPrice", "60.00"));
        EditLoadingBinding view = (EditLoadingBinding) accounts.viewBinding;
        // Focus must actually be taken, or the clearFocus below would not produce a focus-loss for
        // the field to react to.
        assertTrue(view.editText.requestFocus());
        view.editText.setText("50.50");
        view.editText.clearFocus();
        AppRun.settle();
        // The field must keep "50.50" as typed after losing focus, and typing alone must not end
        // the screen.
        assertEquals("50.50", view.editText.getText().toString());
        assertFalse(accounts.isFinishing());
    }

    /** Taps an account row, types the text on the edit screen it opens and confirms there. */
    private static void type(CollectionAccountAddActivity add, android.view.View row, String text) throws Exception {
        // Each row opens its own AccountEditActivity, whose title view confirms the input.
        row.performClick();
        AccountEditActivity edit = (AccountEditActivity) AuthorRig.next(add);
        ((SearchInputBinding) edit.viewBinding).input.setText(text);
        ((SearchInputBinding) edit.viewBinding).included.titleView.performClick();
        // Waits for the editor to finish so the typed value has reached the add screen before the
        // next row is used.
        AppRun.await(edit::isFinishing);
    }
}
