package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;
import com.evvodex.vixs.contribute.entity.AuthorEntity;
import com.evvodex.vixs.pay.PayTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
