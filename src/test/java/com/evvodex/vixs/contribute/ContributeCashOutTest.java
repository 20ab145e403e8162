/*
 * Robolectric test that withdraws through CashOutActivity and then lists the withdrawal in
 * CashOutListActivity. The Store is prepared inside one synchronized block: the author is marked
 * as having submitted a contract, a spend on a chapter of book 1002 is recorded, and a PayPal cash
 * account is set. The cash-out screen receives the amount as the "price" extra and must select the
 * stored method's id before the picker is read.
 */
package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.contribute.activity.CashOutActivity;
import com.evvodex.vixs.contribute.activity.CashOutListActivity;
import com.evvodex.vixs.contribute.entity.CashOutListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.ui.binding.PickerBinding;
import backend.BackendServer;
import backend.Store;

/** The old cash-out screen loads the cash methods; the chosen method and amount are withdrawn and listed. */
@RunWith(RobolectricTestRunner.class)
public class ContributeCashOutTest {

    @Test
    public void cashOutWithdrawsTheAmountWithTheChosenMethod() throws Exception {
        Store.User author = AuthorRig.author();
        author.contractSubmitted = true;
        synchronized (AuthorRig.store()) {
            Store.Chapter paid = AuthorRig.store().books.get(1002L).chapters.get(2);
            AuthorRig.store().record(AuthorRig.store().users.get(9001L), "used", "Apprentice of the Ninth Map", 30, 5).sectionId = paid.id;
            AuthorRig.store().extra.computeIfAbsent(author.id, k -> new java.util.LinkedHashMap<>())
                    .put("cash", BackendServer.m("cash_id", 1, "cash_name", "PayPal", "cash_account", "t@mail.test", "cash_username", "Tobin"));
        }
        CashOutActivity screen = (CashOutActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", CashOutActivity.class.getName()).putExtra("price", "0.20"));
        PickerBinding view = (PickerBinding) screen.viewBinding;
        // selectedMethod turns "1", the stored cash_id, only after the methods load, so the picker
        // is read after that.
        AppRun.await(() -> "1".equals(screen.selectedMethod));
        assertArrayEquals(new String[]{"PayPal", "Bank transfer"}, view.picker1.getDisplayedValues());

        // tvInfo confirms the picker choice into tv, and tv1 submits the withdrawal.
        view.tvInfo.performClick();
        assertEquals("PayPal", view.tv.getText().toString());
        view.tv1.performClick();
        AppRun.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The 0.20 withdrawal is stored as the first bill with amount -0.20.
        assertEquals(-0.20, ((Number) ((List<Map<String, Object>>) AuthorRig.store().extra.get(author.id).get("bills")).get(0).get("amount")).doubleValue(), 1e-9);

        CashOutListActivity list = (CashOutListActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", CashOutListActivity.class.getName()));
        AppRun.await(() -> list.cashOutAdapter.getData().size() == 1);
        assertEquals("0.20", ((CashOutListEntity.CashRecord) list.cashOutAdapter.getItem(0)).getCash_price());
        // The list shows the single 0.20 record, and the remainder view must read 0.15.
        assertEquals("0.15", list.remainderView.getText().toString());
    }
}
