/*
 * Runs the record list fragments and the recharge popup against data put into the backend's store
 * for a signed-in reader. host attaches each BaseListFragment to a bare FragmentActivity, settles,
 * and returns the adapter's data, where month headers come before their rows. The first test
 * writes one recharge, one task and one used record, then checks month keys and titles in each
 * tab. The second waits for RechargePopup to load, selects its last item, and then shows
 * BookListDialog with one book to check the name it lists.
 */
package com.evvodex.vixs.main;

import static com.evvodex.vixs.pay.PayTestSupport.signIn;
import static com.evvodex.vixs.AppRun.await;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.main.entity.BookEntity;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.evvodex.vixs.main.entity.RecordRechargeEntity;
import com.evvodex.vixs.main.entity.RecordTaskEntity;
import com.evvodex.vixs.main.entity.RecordUsedEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseListFragment;
import app.main.home.RechargeRecordFragment;
import app.main.home.TaskRecordFragment;
import app.main.home.UsedRecordFragment;
import app.popup.RechargePopup;
import app.ui.dialog.BookListDialog;
import backend.BackendServer;
import backend.Store;

/** The legacy main screen's record tabs and the other version's recharge dialogs, on the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class OldRecordScreensTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * Each call builds a new FragmentActivity, so each tab is attached alone. commitNow adds it at
     * once, and settle lets its load finish before the adapter data is read.
     */
    private static List<?> host(BaseListFragment<?, ?> tab) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) tab).commitNow();
        AppRun.settle();
        return tab.adapter.getData();
    }

    @Test
    public void recordTabsListEachMonthThenItsRows() throws Exception {
        Store.User reader = signIn(9001);
        // The three writes sit in one block synchronized on the store object. Any code that also
        // synchronizes on the store waits until all three are in.
        synchronized (BackendServer.store()) {
            // record returns the entry it created, which lets the test set money on the recharge
            // row.
            BackendServer.store().record(reader, "recharge", "500 coins", 500, 50).money = "4.99";
            BackendServer.store().record(reader, "task", "Daily check-in", 0, 20);
            BackendServer.store().record(reader, "used", "Chapter 3", 30, 0);
        }
        String month = Store.date(Store.now()).substring(0, 7);

        List<?> recharge = host(new RechargeRecordFragment());
        // Index 0 is the month header, and index 1 is the first row under it.
        assertEquals(month, ((RecordRechargeEntity.MonthEntity) recharge.get(0)).getMonth());
        assertEquals("500 coins", ((RecordRechargeEntity.ListEntity) recharge.get(1)).getTitle());

        List<?> tasks = host(new TaskRecordFragment());
        // The task row is taken from the end of the list, so headers or other entries before it do
        // not matter.
        assertEquals("Daily check-in", ((RecordTaskEntity.ListEntity) tasks.get(tasks.size() - 1)).getTitle());

        List<?> used = host(new UsedRecordFragment());
        assertEquals(month, ((RecordUsedEntity.MonthEntity) used.get(0)).getMonthKey());
        // The used tab has two entries: one month header and the single Chapter 3 row.
        assertEquals(2, used.size());
    }

    @Test
    public void readerPopupListsTheItemsAndItsVipItemOpensTheContentDialog() throws Exception {
        signIn(9001);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderLocalEntity order = new OrderLocalEntity();
        // An empty order and empty sensors data are enough to build the popup, and no load is
        // started by the test.
        RechargePopup popup = new RechargePopup(host, order, new RechargeSensorsData());
        // await polls because the items arrive after the popup is built.
        await(() -> popup.rechargeAdapter.getData().size() > 0);
        List<RechargeEntity> items = popup.rechargeAdapter.getData();
        // The last item is taken to be the VIP one, and the is_vip check confirms it.
        RechargeEntity vip = items.get(items.size() - 1);
        assertEquals("1", vip.getIs_vip());

        // The selection goes through the adapter's listener directly, not through a view click.
        popup.rechargeAdapter.rechargeListener.onRechargeSelected(vip);
        AppRun.settle();
        assertEquals(2, popup.payDialog.binding.recyclerView.getAdapter().getItemCount());

        ArrayList<BookEntity> books = new ArrayList<>();
        books.add(new BookEntity());
        // The name comes from the first book the store holds. The dialog gets it as a one-entry
        // list under the novelList key.
        books.get(0).setBook_name(BackendServer.store().books.values().iterator().next().name);
        BookListDialog sheet = new BookListDialog();
        Bundle args = new Bundle();
        args.putSerializable("novelList", books);
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "books");
        AppRun.settle();
        // The adapter is cast to BaseQuickAdapter to read its data, and its first entry must carry
        // the same book name.
        assertEquals(books.get(0).getBook_name(), ((BookEntity) ((com.chad.library.adapter.base.BaseQuickAdapter) sheet.binding.list.getAdapter()).getData().get(0)).getBook_name());
    }
}
