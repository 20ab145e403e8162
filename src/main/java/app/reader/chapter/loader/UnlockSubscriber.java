/*
 * Completes a chapter unlock for a ComicReadPresenter. On success it toasts the coins paid, writes
 * the new coin and coupon balances to UserManager, tells the view the chapter at position is
 * unlocked, and logs the spent credits for the book. Otherwise it shows the server's error
 * message. After either outcome it publishes a NoopCallbackB on the shared EventSupport subject. A
 * transport error only shows the message.
 */
package app.reader.chapter.loader;

import android.widget.Toast;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.page.bean.UnLockBean;
import com.evvodex.vixs.entity.BaseTr;

import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventRegistrar;
import app.event.internal.EventSupport;
import app.http.callback.ResponseCallback;
import app.reader.stub.NoopCallbackB;
import com.evvodex.common.utils.view.ToastUtils;
import app.track.event.EventLogger;
import app.user.session.UserManager;
import app.tools.build.outline.StringUtils;
import app.util.ValueUtils;

import java.util.Objects;

public class UnlockSubscriber extends ResponseCallback<BaseTr<UnLockBean>> {
    public final ComicReadPresenter presenter;
    public final int position;
    public final String bookId;

    public UnlockSubscriber(ComicReadPresenter presenter, int position, String bookId) {
        this.presenter = presenter;
        this.position = position;
        this.bookId = bookId;
    }

    @Override
    public void onSuccess(BaseTr<UnLockBean> object) {
        BaseTr baseTr = (BaseTr) object;
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            UnLockBean unLockInfoBean = (UnLockBean) baseTr.getData();
            // unlock_coin is turned into a string and passed through stripDecimalZeros before it
            // is formatted into the str_paied_coin text.
            String price = ValueUtils.stripDecimalZeros("" + ((UnLockBean) baseTr.getData()).unlock_coin);
            ToastUtils.show(presenter.fragmentActivity.getString(R.string.str_paied_coin, price), Toast.LENGTH_SHORT);
            // Both balances are passed as strings: money_coin through StringUtils.append with an
            // empty suffix, and money_coupon by concatenation with "".
            UserManager.updateMoney(StringUtils.append(new StringBuilder(), unLockInfoBean.money_coin, ""), "" + unLockInfoBean.money_coupon);
            // Uses the position given at construction, so it must still match the chapter the
            // request was made for when the reply arrives.
            presenter.value.notifyChapterUnlocked(position);
            EventLogger.logFacebookSpentCredits(bookId, unLockInfoBean.unlock_coin);
        } else {
            presenter.value.showError(baseTr.getErrorMsg());
        }

        // Runs after both branches, so listeners get the event even when the unlock failed;
        // onError does not publish it.
        EventBus eventBus = EventBusProvider.getRegistrar();
        NoopCallbackB event = new NoopCallbackB();
        Objects.requireNonNull((EventRegistrar) eventBus);
        EventSupport.subject.onNext(event);
    }

    @Override
    public void onError(int code, String msg) {
        presenter.value.showError(msg);
    }
}
