package com.evvodex.vixs.bookreader.view;

import android.widget.LinearLayout;

import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.utils.UserUtils;

@SuppressWarnings("unused")
public class CustomUnlockLoginComicView extends LinearLayout {

    /**
     * Reads the current user's coin and coupon balances. When no user is logged in, nothing is
     * read.
     */
    private void getUserInfo() {
        UserEntity entity = UserUtils.getCurrentUser();
        if (entity != null) {
            NumberUtil.formatNumber(entity.getMoney_coin());
            NumberUtil.formatNumber(entity.getMoney_coupon());
        }
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    protected CustomUnlockLoginComicView() {
        super(null);
    }

    public interface Callback {
    }
}
