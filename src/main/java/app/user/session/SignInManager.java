/*
 * Holds daily sign-in state in one shared instance. loadSignList queries the server, stores the
 * signed day, sign count and last reward in public fields, and reports each outcome to every
 * registered SignListener. The pendingReward flag, read and cleared here, decides whether a
 * successful load reports a granted reward or just the updated day. UserManager.logout resets
 * signedDay to -1 directly.
 */
package app.user.session;


import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.SignListEntity;

import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import app.util.security.DateFormats;

import d.a0.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class SignInManager {
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile SignInManager instance = null;

    public static SignInManager getInstance() {
        if (instance == null) {
            synchronized (SignInManager.class) {
                if (instance == null) {
                    instance = new SignInManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stays -1 when sign-in is hidden, the user is logged out or nothing has loaded yet; otherwise
     * it holds the server's status value.
     */
    public int signedDay = -1;
    public int signCount;
    public int coinCount;
    public int rewardAmount;
    public boolean pendingReward;
    public List<SignListener> listeners = new ArrayList<>();

    public void loadSignList() {
        ApiRequest request = new ApiRequest("common/getSign");
        request.addParam("local_utc", DateFormats.getTimeZoneOffsetHours() + "");
        request.addParam("local_time", System.currentTimeMillis() / 1000 + "");
        request.enqueue(new ResponseCallback<BaseTr<SignListEntity>>() {
            @Override
            public void onSuccess(BaseTr<SignListEntity> response) {
                BaseTr data = (BaseTr) response;
                // When the server says not to show sign-in, listeners get only onSignHidden, and
                // the early return skips onSignListLoaded.
                if (data.getData() != null && ((SignListEntity) data.getData()).getIs_show() == 0) {
                    signedDay = -1;
                    // Callbacks must not add or remove listeners while this loop runs, because the
                    // for-each iterator would fail.
                    for (SignListener listener : listeners) {
                        listener.onSignHidden();
                    }
                    return;
                }

                int lastPosSign = 0;
                if (data.getResult() == 1 && data.getData() != null && ((SignListEntity) data.getData()).getSignDay() != null) {
                    signedDay = ((SignListEntity) data.getData()).getSignDay().getStatus();
                    signCount = ((SignListEntity) data.getData()).getSignDay().getNum();
                    try {
                        // Index of the latest signed day in signData: a count of 3 reads entry 2,
                        // and a count of 0 reads entry 0.
                        int st = ((SignListEntity) data.getData()).getSignDay().getNum() == 0 ? ((SignListEntity) data.getData()).getSignDay().getNum() : ((SignListEntity) data.getData()).getSignDay().getNum() - 1;

                        // A multiple of zero or less counts as 1. For example, multiple 2 with
                        // coupon "50" gives 100, and an unparsable coupon gives 0.
                        int multiple = ((SignListEntity) data.getData()).getSignData().get(st).getSign_multiple() > 0 ? ((SignListEntity) data.getData()).getSignData().get(st).getSign_multiple() : 1;
                        lastPosSign = multiple * AppHelper.parseInt(((SignListEntity) data.getData()).getSignData().get(st).getSign_coupon(), 0);
                        rewardAmount = lastPosSign;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (pendingReward) {
                        String coinCountText = lastPosSign + "";
                        for (SignListener listener : listeners) {
                            listener.onRewardGranted(coinCount, coinCountText, signCount, (ArrayList<SignListEntity.SignDataEntity>) ((SignListEntity) data.getData()).getSignData());
                        }
                        pendingReward = false;
                    } else {
                        signedDay = UserManager.isLoggedIn() ? ((SignListEntity) data.getData()).getSignDay().getStatus() : -1;
                        for (SignListener listener : listeners) {
                            listener.onSignDayUpdated(signedDay, signCount);
                        }
                    }
                }
                // Runs for every success that did not hit the hidden case, even when result is not
                // 1, so listeners may receive null data.
                for (SignListener listener : listeners) {
                    listener.onSignListLoaded((SignListEntity) data.getData());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                for (SignListener listener : listeners) {
                    listener.onSignRequestFailed();
                }
            }
        });
    }

    public interface SignListener {
        void onSignListLoaded(SignListEntity entity);
        void onSignDayUpdated(int day, int count);
        void onSignChecked();
        void onSignHidden();
        void onSignRequestFailed();
        void onRewardGranted(int coinCount, String coins, int signCount, ArrayList<SignListEntity.SignDataEntity> list);
        void onSignReset();
    }

    public void removeListener(SignListener listener) {
        // Removes only the first matching entry, so a listener added twice stays registered once.
        if (listeners.contains(listener)) listeners.remove(listener);
    }
}
