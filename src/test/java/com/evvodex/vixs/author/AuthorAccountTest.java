/*
 * These Robolectric tests drive the author centre's income account tab against an in-process
 * backend store. Each test seeds store data under the store's monitor, opens the account tab, and
 * follows the screens it launches: the withdrawal form, the bill list with its type filter, and
 * the dialog shown when no cash account is set. Each screen opened from the host is taken from the
 * host's next started intent, so screens are checked in the order they were launched. Results are
 * checked in the store's `extra` map as well as on screen.
 */
package com.evvodex.vixs.author;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.AuthorBillListActivity;
import com.evvodex.vixs.author.activity.AuthorWithdrawActivity;
import com.evvodex.vixs.author.activity.AuthorWithdrawAccountActivity;
import com.evvodex.vixs.author.dialog.AuthorBillFilterDialog;
import com.evvodex.vixs.author.entity.AuthorBillsListEntity;
import com.evvodex.vixs.author.fragment.AuthorAccountFragment;
import com.evvodex.vixs.databinding.ActivityAuthorBillListBinding;
import com.evvodex.vixs.databinding.FragmentAuthorAccountBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.Store;

/** The income account shows the balance from chapter unlocks; a withdrawal is applied for and listed in the bills; bills are filtered by type. */
@RunWith(RobolectricTestRunner.class)
public class AuthorAccountTest {

    /**
     * Seeds a chapter unlock and a cash account, withdraws 55 from a balance of 80, and expects 25
     * left in the store and the withdrawal in the bill list.
     */
    @Test
    public void withdrawalIsAppliedAndListedInBills() throws Exception {
        Store.User author = AuthorRig.author();
        // Holds the store's monitor while seeding, so these writes don't interleave with other
        // code that locks the same object.
        synchronized (AuthorRig.store()) {
            readerUnlocksAChapter();
            Map<Long, Map<String, Object>> extra = AuthorRig.store().extra;
            // Puts a PayPal cash account under the author's `extra` entry, creating that entry if
            // absent; without it the payouts button shows the set-up dialog instead of the form
            // (see the last test).
            extra.computeIfAbsent(author.id, k -> new java.util.LinkedHashMap<>()).put("cash", new java.util.LinkedHashMap<>(Map.of(
                    "id", 1, "cash_id", 1, "cash_name", "PayPal", "bank_name", "", "cash_account", "two@pay.test", "cash_username", "Tobin")));
        }
        FragmentActivity host = accountTab();
        AuthorAccountFragment account = AuthorRig.find(host, AuthorAccountFragment.class);
        FragmentAuthorAccountBinding ab = (FragmentAuthorAccountBinding) account.binding;
        // Waits until the cash method has loaded and the balance text starts with 80, the amount
        // `backendBalance` adds the bill amounts to.
        AppRun.await(() -> account.cashMethod != null && ab.authorBalanceNum.getText().toString().startsWith("80"));

        AuthorRig.click(ab.authorBalancePayouts);
        // The payouts tap starts the withdrawal screen; its intent is opened here by hand.
        AuthorWithdrawActivity withdraw = (AuthorWithdrawActivity) AppRun.open(AuthorRig.nextIntent(host));
        // The amount can only be submitted once the selected account and its info have loaded.
        AppRun.await(() -> withdraw.selectedAccount != null && withdraw.accountInfo != null);
        withdraw.viewBinding.input1.setText("55");
        AuthorRig.click(withdraw.viewBinding.label2);
        AppRun.await(withdraw::isFinishing);
        synchronized (AuthorRig.store()) {
            // The worked check: 80 plus the withdrawal's bill amount of -55 leaves 25.
            assertEquals(25.0, backendBalance(author), 0.001);
        }

        AuthorRig.click(ab.authorCenterRecords);
        AuthorBillListActivity bills = (AuthorBillListActivity) AppRun.open(AuthorRig.nextIntent(host));
        // Bills come grouped; one group is expected, holding the rows checked next.
        AppRun.await(() -> bills.adapter.getData().size() == 1);
        List<AuthorBillsListEntity.ListDTO> rows = ((AuthorBillsListEntity) bills.adapter.getItem(0)).getList();
        // Two rows in the group after the unlock and one withdrawal.
        assertEquals(2, rows.size());
    }

    /** The bill filter's type, picked by name from its list, narrows the bills to that type. */
    @Test
    public void billsAreFilteredByType() throws Exception {
        Store.User author = AuthorRig.author();
        synchronized (AuthorRig.store()) {
            readerUnlocksAChapter();
            // Seeds one withdrawal bill of -20 with type 2, the type the filter is expected to
            // select.
            AuthorRig.store().extra.computeIfAbsent(author.id, k -> new java.util.LinkedHashMap<>()).put("bills", new java.util.ArrayList<>(List.of(
                    new java.util.LinkedHashMap<>(Map.of("amount", -20.0, "classify", 2, "content", "Withdrawal", "draw_status", 0,
                            "title", "Withdrawal", "type", 2, "update_time", Store.now(), "id", AuthorRig.store().newId())))));
        }
        FragmentActivity host = accountTab();
        FragmentAuthorAccountBinding ab = (FragmentAuthorAccountBinding) AuthorRig.find(host, AuthorAccountFragment.class).binding;
        AuthorRig.click(ab.authorCenterRecords);
        AuthorBillListActivity bills = (AuthorBillListActivity) AppRun.open(AuthorRig.nextIntent(host));
        // Waits for the filter's type list too, since the dialog's rows are built from it.
        AppRun.await(() -> bills.adapter.getData().size() == 1 && !bills.typeList.isEmpty());
        // Unfiltered, the group holds two rows.
        assertEquals(2, ((AuthorBillsListEntity) bills.adapter.getItem(0)).getList().size());

        AuthorRig.click(((ActivityAuthorBillListBinding) bills.viewBinding).relativeLayout);
        AuthorBillFilterDialog filter = (AuthorBillFilterDialog) bills.getSupportFragmentManager().findFragmentByTag("bill_filter_dialog");
        // The filter list's third row, at position 2, is the one expected to read "Withdrawal".
        TextView withdrawal = filter.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.title);
        AuthorRig.tapWord(filter.getDialog(), withdrawal, "Withdrawal");
        AuthorRig.tapWord(filter.getDialog(), filter.binding.billFilterOk, "Confirm");
        // After confirming, the filter type is 2 and only the seeded withdrawal row is left.
        AppRun.await(() -> bills.filterType == 2 && bills.adapter.getData().size() == 1
                && ((AuthorBillsListEntity) bills.adapter.getItem(0)).getList().size() == 1);
        assertEquals("Withdrawal", ((AuthorBillsListEntity) bills.adapter.getItem(0)).getList().get(0).getTitle());
    }

    /**
     * With no cash account, the payouts button opens a dialog; its OK closes it, and its detail
     * view leads to the account set-up screen.
     */
    @Test
    public void withoutCashAccountTheDialogLeadsToAccountSetUp() throws Exception {
        AuthorRig.author();
        FragmentActivity host = accountTab();
        AuthorAccountFragment account = AuthorRig.find(host, AuthorAccountFragment.class);
        FragmentAuthorAccountBinding ab = (FragmentAuthorAccountBinding) account.binding;
        // Taps before the cash method has loaded would not show the set-up dialog this test
        // expects.
        AppRun.await(() -> account.cashMethod != null);

        AuthorRig.click(ab.authorBalancePayouts);
        // The dialog isn't a tagged fragment, so it is taken as the latest shown dialog.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AuthorRig.click(dialog.findViewById(com.evvodex.vixs.R.id.ok));
        assertEquals(false, dialog.isShowing());

        // the payouts button drops a second tap within its guard's second
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        AuthorRig.click(ab.authorBalancePayouts);
        dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AuthorRig.click(dialog.findViewById(com.evvodex.vixs.R.id.detailView));
        assertEquals(false, dialog.isShowing());
        // The detail view both closes the dialog and starts the account set-up screen.
        assertEquals(AuthorWithdrawAccountActivity.class.getName(), AuthorRig.nextIntent(host).getComponent().getClassName());
    }

    /** A reader's 8000-coin unlock of book 1002's first chapter: the seed author's income. */
    private static void readerUnlocksAChapter() {
        // Records a "used" 8000 entry for reader 9001 against the store.
        Store.Record unlock = AuthorRig.store().record(AuthorRig.store().users.get(9001L), "used", "Chapter 1", 8000, 0);
        // Tying the record to a chapter of book 1002 is what makes it count as the seed author's
        // income.
        unlock.sectionId = AuthorRig.store().books.get(1002L).chapters.get(0).id;
    }

    /** The author centre on its account tab. */
    private static FragmentActivity accountTab() throws Exception {
        FragmentActivity host = AuthorRig.centre();
        // Tab index 3 is the account tab.
        AuthorRig.tab(host, 3);
        return host;
    }

    private static double backendBalance(Store.User u) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> out = (List<Map<String, Object>>) AuthorRig.store().extra.get(u.id).get("bills");
        // Starts from the 80 shown after the unlock and adds every bill amount, so a withdrawal's
        // negative amount lowers it.
        return 80 + out.stream().mapToDouble(b -> ((Number) b.get("amount")).doubleValue()).sum();
    }
}
