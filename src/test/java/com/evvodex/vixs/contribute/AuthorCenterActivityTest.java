package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;
import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.contribute.activity.DataStatisticsActivity;
import com.evvodex.vixs.contribute.activity.NovelInfoActivity;
import com.evvodex.vixs.contribute.entity.AuthorEntity;
import com.evvodex.vixs.pay.PayTestSupport;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.CollapsingTabBinding;
import app.ui.binding.RelativeLoadingBinding;
import app.ui.dialog.OptionsDialog;
import backend.Store;

/**
 * J1: the old author centre, opened from its Intent, shows the signed-in author's pen name and lists
 * the author's novels from the stand-in's author/getNovel.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorCenterActivityTest {

    @Test
    public void showsAuthorAndNovels() throws Exception {
        Store.User user = AuthorRig.author();
        long books = AuthorRig.store().books.values().stream().filter(b -> !b.deleted && b.authorId == user.authorId).count();
        AuthorCenterActivity screen = (AuthorCenterActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorCenterActivity.class.getName()));
        PayTestSupport.await(() -> screen.adapter.getData().size() > 0);
        assertEquals(books, screen.adapter.getData().size());
        assertEquals(user.penName, screen.nameView.getText().toString());
        AuthorEntity.NovelMessage first = (AuthorEntity.NovelMessage) screen.adapter.getData().get(0);
        assertEquals(String.valueOf(AuthorRig.store().books.values().stream()
                .filter(b -> !b.deleted && b.authorId == user.authorId).findFirst().get().id), first.getBook_id());
    }

    /** The centre's statistics entry opens the data centre: the author's totals and a row a book. */
    @Test
    public void statisticsEntryOpensTheDataCentre() throws Exception {
        Store.User user = AuthorRig.author();
        long books = AuthorRig.store().books.values().stream().filter(b -> !b.deleted && b.authorId == user.authorId).count();
        AuthorCenterActivity centre = (AuthorCenterActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorCenterActivity.class.getName()));
        PayTestSupport.await(() -> centre.authorInfoJson != null);
        AuthorRig.click(centre.commentLayout);
        DataStatisticsActivity screen = (DataStatisticsActivity) AuthorRig.next(centre);
        PayTestSupport.await(() -> screen.workDataList != null && screen.statisticsEntity != null);
        assertEquals(books, screen.workDataList.size());
        assertEquals(String.valueOf(screen.statisticsEntity.getReadCount().getAllNum()), screen.headerTextOne.getText().toString());
    }

    /** A novel's row leads to its detail, whose options sheet opens the novel's info form, filled. */
    @Test
    public void aNovelsOptionsOpenItsInfoForm() throws Exception {
        AuthorRig.author();
        AuthorCenterActivity centre = (AuthorCenterActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorCenterActivity.class.getName()));
        PayTestSupport.await(() -> centre.adapter.getData().size() > 0);
        AuthorEntity.NovelMessage novel = (AuthorEntity.NovelMessage) centre.adapter.getData().get(0);
        centre.adapter.getOnItemClickListener().onItemClick(centre.adapter, null, 0);
        AuthorNovelDetailActivity detail = (AuthorNovelDetailActivity) AuthorRig.next(centre);
        AuthorRig.click(((CollapsingTabBinding) detail.viewBinding).includedBinding.imageView2);
        AuthorRig.find(detail, OptionsDialog.class).binding.fourth.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        NovelInfoActivity form = (NovelInfoActivity) AuthorRig.next(detail);
        assertEquals(novel.getOther_name(), ((RelativeLoadingBinding) form.viewBinding).nameText.getText().toString());
        assertEquals(novel.getCategory_name(), ((RelativeLoadingBinding) form.viewBinding).categoryText.getText().toString());
    }
}
