/*
 * Routes the action chosen in the locked-chapter view for one comic chapter. Action 0 opens login,
 * action 1 opens recharge with an order built for this chapter, and action 2 asks the presenter to
 * unlock the section. Any other value does nothing.
 */
package app.reader.listener;

import android.content.Intent;

import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;
import com.evvodex.vixs.bookreader.entity.ComicChapterBean;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.view.CustomUnlockLoginComicView;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.main.entity.OrderLocalEntity;

/**
 * 动漫-阅读-解锁-按钮回调
 */
public class ComicUnlockActionListener implements CustomUnlockLoginComicView.Callback {
    public final BookReaderComicActivity activity;
    /**
     * This chapter's ids fill both the recharge order and the unlock request.
     */
    public final ComicChapterBean chapter;
    /**
     * Passed unchanged to unlockSection, along with the chapter it belongs to.
     */
    public final int chapterIndex;

    public ComicUnlockActionListener(BookReaderComicActivity activity, ComicChapterBean chapter, int chapterIndex) {
        this.activity = activity;
        this.chapter = chapter;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public void onUnlockAction(int actionType) {
        switch (actionType) {
            case 0:
                activity.startActivity(new Intent(activity.mContext, LoginActivity.class));
                break;
            case 1:
                // The order takes its book id from the chapter's cartoon id and its section id
                // from the chapter. It sets active id "3", book type "2" and channel "readpage",
                // and goes to jumpRecharge with a newly built RechargeSensorsData.
                OrderLocalEntity entityUnlock = new OrderLocalEntity();
                entityUnlock.setBook_id(chapter.getCartoon_id());
                entityUnlock.setActive_id("3");
                entityUnlock.setSection_id(chapter.getSection_id());
                entityUnlock.setBook_type("2");
                entityUnlock.setChannel("readpage");
                ContentUtil.jumpRecharge(activity.mContext, entityUnlock,
                        new RechargeSensorsData());
                break;
            case 2:
                chapter.getCoin();
                // The unlock request carries the book id and name, type "2", the section id, the
                // activity's auto-unlock setting, the chapter's free flag and chapterIndex.
                activity.presenter.unlockSection(
                        activity.book.getBook_id(),
                        activity.book.getBook_name(),
                        "2", chapter.getSection_id(),
                        activity.isAutoUnlockEnabled(),
                        chapter.getIs_free(), chapterIndex);
                break;
        }
    }
}
