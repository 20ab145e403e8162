/*
 * Exercises the novel reader's activity and its dialogs against the backend: the first chapter's
 * laid-out text, the coins dialog's steps and claim, a paid chapter unlocked from the catalog, the
 * share popup and the exit popup. The coins-dialog tests build the dialog directly, using open
 * with task steps made by step, and host it in a bare FragmentActivity. The reader tests open
 * BookReaderNovelActivity on book 1001 through AppRun and then read its bindings and controllers.
 * Server-side effects are checked on Store.User objects returned by the sign-in helpers.
 */
package com.evvodex.vixs.bookreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.evvodex.vixs.bookreader.page.bean.BookBean;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.bookreader.entity.TotalTaskEntity;
import com.evvodex.vixs.bookreader.view.GetCoinsDialog;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.entity.TaskAdStepEntity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.reader.element.PageElement;
import app.reader.element.PageElementList;
import app.reader.element.TextLinesElement;
import app.reader.popup.SharePopup;
import app.user.session.UserManager;

import backend.BackendServer;
import backend.Store;

/**
 * The old novel reader (another version's) opens on the stand-in's book and lays out the first chapter's text;
 * its ad-cloud coins dialog opens on its task and claims a step; a paid chapter unlocks with coins; its share panel opens.
 */
@RunWith(RobolectricTestRunner.class)
public class OldReaderNovelTest {

    @After
    public void tearDown() {
        // Runs after every test so that no server from one test carries over into the next one.
        BackendServer.stop();
    }

    /**
     * Each step uses its code as its id, an empty token, a bonus of 5 and a count of 1. The tests
     * use hasDo 1 for a step the progress bar counts as done and hasDo 2 for a step whose button
     * claims the reward.
     */
    static TaskAdStepEntity.ListDTO step(int code, int hasDo) {
        TaskAdStepEntity.ListDTO step = new TaskAdStepEntity.ListDTO();
        step.setTaskCode(code);
        step.setTaskToken("");
        step.setTaskId(code);
        step.setHasDo(hasDo);
        step.setTaskBonus(5);
        step.setTaskCount(1);
        return step;
    }

    /**
     * The task carries a current reward of 5 out of 15 and reaches the dialog as a Serializable
     * argument under "totalTaskEntity", which is set before show.
     */
    static GetCoinsDialog open(TaskAdStepEntity.ListDTO... steps) {
        TotalTaskEntity task = new TotalTaskEntity();
        task.setNowReward(5);
        task.setTotalReward(15);
        task.setList(Arrays.asList(steps));
        Bundle args = new Bundle();
        args.putSerializable("totalTaskEntity", task);
        GetCoinsDialog dialog = new GetCoinsDialog();
        dialog.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "coins");
        // Idling the main looper commits the show transaction, so the dialog's binding exists when
        // it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTheStepsAndFillsTheBarUpToTheLastDoneStep() {
        GetCoinsDialog dialog = open(step(3, 1), step(3, 0), step(3, 0));
        // The label is built from the task's nowReward and totalReward, which are 5 and 15.
        assertEquals("Rewards earned: 5/15", dialog.binding.tvTotalReward.getText().toString());
        assertEquals(3, dialog.binding.rvTaskSteps.getAdapter().getItemCount());
        // first of three steps done: half its share (16) plus 5% of a share (1)
        assertEquals(17, dialog.binding.progressBar.getProgress());
    }

    @Test
    public void claimingAStepCreditsItsRewardOnTheServer() throws Exception {
        DetailRig.start();
        // The returned user is the server-side record, so the test reads its coupons directly
        // before and after the claim.
        Store.User reader = DetailRig.signIn();
        int before = reader.coupons;
        GetCoinsDialog dialog = open(step(3, 2));
        // A RecyclerView creates no view holders until it has been measured and laid out. Without
        // these two calls, findViewHolderForAdapterPosition returns null.
        dialog.binding.rvTaskSteps.measure(0, 0);
        dialog.binding.rvTaskSteps.layout(0, 0, 1000, 1000);
        dialog.binding.rvTaskSteps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_task_ad).performClick();
        // Lets the claim request complete before the balance is checked.
        DetailRig.settle();
        // The single step's taskBonus of 5 is credited to the user's coupons.
        assertEquals(before + 5, reader.coupons);
    }

    @Test
    public void readerOpensTheBookAndLaysOutTheFirstChaptersText() throws Exception {
        AppRun.returningUser();
        BookBean book = new BookBean();
        book.setBook_id("1001");
        BookReaderNovelActivity screen = (BookReaderNovelActivity) AppRun.open(
                new Intent(RuntimeEnvironment.getApplication(), BookReaderNovelActivity.class).putExtra("bookBean", book));
        AppRun.settle();
        // The catalog lists the book's 4 chapters.
        assertEquals(4, screen.viewBinding.thirdHolder.list.getAdapter().getItemCount());
        assertEquals("The Lighthouse Letters", screen.viewBinding.thirdHolder.vTitle.getText().toString());
        StringBuilder text = new StringBuilder();
        // Gathers the text of every page by joining the lines of each TextLinesElement and
        // skipping all other element kinds.
        for (PageElementList page : screen.pageController.pages) {
            for (PageElement element : page.elements) {
                if (element instanceof TextLinesElement) {
                    text.append(String.join("", ((TextLinesElement) element).lines));
                }
            }
        }
        assertEquals(2, screen.pageController.pageState);
        // The gathered text is passed as the message, so a failure shows what was actually laid
        // out.
        assertTrue(text.toString(), text.toString().contains("The tide brought the bottle in on a grey Tuesday."));
    }

    @Test
    public void paidChapterTappedInTheCatalogIsUnlockedWithCoins() throws Exception {
        AppRun.returningUser();
        Store.User reader = DetailRig.signIn();
        // the balance a sign-in stores with the user, and auto-unlock ticked on an earlier unlock
        UserEntity me = UserManager.getCurrentUser();
        // The local user is given the same coin and coupon balance as the server-side user, so the
        // reader sees enough to pay before it asks the server.
        me.setMoney_coin(String.valueOf(reader.coins));
        me.setMoney_coupon(String.valueOf(reader.coupons));
        me.save();
        d.a0.AppUtils.putBoolean("READ_AUTO_UNLOCK", true);
        BookBean book = new BookBean();
        book.setBook_id("1001");
        BookReaderNovelActivity screen = (BookReaderNovelActivity) AppRun.open(
                new Intent(RuntimeEnvironment.getApplication(), BookReaderNovelActivity.class).putExtra("bookBean", book));
        RecyclerView catalog = screen.viewBinding.thirdHolder.list;
        // Laying the catalog out first makes the row at position 2, the third chapter, available
        // to click.
        catalog.measure(0, 0);
        catalog.layout(0, 0, 600, 1200);
        catalog.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRun.settle();
        // chapter 3 costs 30: the 20 coupons first, then 10 coins
        assertTrue(reader.unlocked.contains(1001003L));
        assertEquals(0, reader.coupons);
        assertEquals(90, reader.coins);
        // the reader's list, asked again after the unlock, has the chapter open
        assertEquals(2, screen.bookChapters.get(2).is_pay);
    }

    @Test
    public void sharePanelShowsItsTargetsAndCopiesTheInviteLink() throws Exception {
        AppRun.returningUser();
        DetailRig.signIn();
        BookBean book = new BookBean();
        book.setBook_id("1001");
        BookReaderNovelActivity screen = (BookReaderNovelActivity) AppRun.open(
                new Intent(RuntimeEnvironment.getApplication(), BookReaderNovelActivity.class).putExtra("bookBean", book));
        screen.viewBinding.fourthHolder.secondLayout.performClick();
        // Idling lets the click's work show the popup.
        shadowOf(Looper.getMainLooper()).idle();
        SharePopup share = screen.popupWindow;
        assertTrue(share.isShowing());
        // The share panel is a PopupWindow, not a dialog, and while it is up the most recently
        // created dialog is not showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Positive heights on the first and fourth rows show that the rows were really laid out,
        // not merely inflated.
        assertTrue(share.binding.row1.getHeight() > 0 && share.binding.row4.getHeight() > 0);
        share.binding.row1.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first share target copies a link that carries the signed-in reader's user id.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("user_id=" + DetailRig.READER));
        // Clicking the title closes the panel.
        share.binding.titleText.performClick();
        assertFalse(share.isShowing());
    }

    @Test
    public void exitPopupStaysInTheReaderOrLeavesIt() throws Exception {
        AppRun.returningUser();
        BookBean book = new BookBean();
        book.setBook_id("1001");
        BookReaderNovelActivity screen = (BookReaderNovelActivity) AppRun.open(
                new Intent(RuntimeEnvironment.getApplication(), BookReaderNovelActivity.class).putExtra("bookBean", book));
        AppRun.settle();
        app.ui.dialog.ReaderPopup stay = new app.ui.dialog.ReaderPopup();
        // The callback is wired to the open activity, so the popup's buttons act on this screen.
        stay.callback = new BookReaderNovelActivity.ReaderPopupCallback(screen);
        stay.show(screen.getSupportFragmentManager(), "exit");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stay.getDialog().isShowing());
        stay.binding.subtitleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The subtitle button is the "stay" choice. It sets the tracker's stay flag to 1, removes
        // the popup and leaves the activity running.
        assertEquals(1, screen.readerTracker.stayFlag);
        assertTrue(!stay.isAdded() && !screen.isFinishing());
        app.ui.dialog.ReaderPopup leave = new app.ui.dialog.ReaderPopup();
        leave.callback = new BookReaderNovelActivity.ReaderPopupCallback(screen);
        leave.show(screen.getSupportFragmentManager(), "exit");
        shadowOf(Looper.getMainLooper()).idle();
        // The title button is the "leave" choice, and it finishes the activity within the click
        // itself, with no looper idle before the check.
        leave.binding.titleText.performClick();
        assertTrue(screen.isFinishing());
    }
}
