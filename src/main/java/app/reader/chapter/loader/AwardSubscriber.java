/*
 * Handles the reply to a reward request in the chapter reader. A result of 1 with data does one of
 * two things: it redeems the returned coupon for a logged-in user, or it shows a success toast. It
 * then writes the new coin and coupon balances to UserManager and publishes a LogoutEvent on the
 * shared EventSupport subject. Other results and transport errors are ignored.
 */
package app.reader.chapter.loader;

import android.text.TextUtils;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.page.bean.AwardEntity;
import com.evvodex.vixs.entity.BaseTr;

import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventRegistrar;
import app.event.internal.EventSupport;
import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;
import app.ui.event.LogoutEvent;
import app.user.session.UserManager;
import d.a0.AppUtils;

import java.util.Objects;

public class AwardSubscriber extends ResponseCallback<BaseTr<AwardEntity>> {
    public final ChapterPresenter view;

    public AwardSubscriber(ChapterPresenter view) {
        this.view = view;
    }

    @Override
    public void onSuccess(BaseTr<AwardEntity> object) {
        BaseTr baseTr = (BaseTr) object;
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            // A coupon is redeemed only when the user is logged in and reward_coupon is neither
            // empty nor "0". For example, a value of "0" falls through to the success toast.
            if (UserManager.isLoggedIn() && !TextUtils.isEmpty(((AwardEntity) baseTr.getData()).reward_coupon) && !((AwardEntity) baseTr.getData()).reward_coupon.equals("0")) {
                AppUtils.redeemCoupon(view.fragmentActivity, ((AwardEntity) baseTr.getData()).reward_coupon);
            } else {
                ToastUtils.showText(R.string.str_reward_success);
            }

            // Balances are updated on every successful result, whichever branch ran above.
            UserManager.updateMoney(((AwardEntity) baseTr.getData()).money_coin, ((AwardEntity) baseTr.getData()).money_coupon);
            EventBus eventBus = EventBusProvider.getRegistrar();
            LogoutEvent event = new LogoutEvent();
            // The cast and the null check throw, before anything is published, if the provider
            // returns null or a bus that is not an EventRegistrar. The event itself is sent on the
            // static EventSupport subject, not through this variable.
            Objects.requireNonNull((EventRegistrar) eventBus);
            EventSupport.subject.onNext(event);
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Do nothing
    }
}
