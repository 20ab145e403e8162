/*
 * Handles the floating-ad response for TalveTixFragment. On result 1 with data, it passes the ad
 * list to the fragment's floating layout, unless a close was stored earlier today. Failures are
 * ignored, so the layout keeps whatever it already shows.
 */
package com.evvodex.vixs.main.fragment;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.databinding.FragmentTalveTixBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.SaleAdEntity;

import java.util.List;

class FloatingAdCallback extends ACallback<BaseTr<List<SaleAdEntity>>> {
    private final TalveTixFragment fragment;

    public FloatingAdCallback(TalveTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
    }

    @Override
    public void onSuccess(BaseTr<List<SaleAdEntity>> o) {
        BaseTr<List<SaleAdEntity>> tagEntityBaseTr = o;
        if (!fragment.isDetached()) {

            // Result 1 is the success code this screen checks. A null data list or a null binding
            // drops the response without changing the view.
            if (tagEntityBaseTr.getResult() == 1 && tagEntityBaseTr.getData() != null && null != fragment.binding) {
                // A close stored by TalveTixFragment today blocks new ads until the date changes.
                // Ads already on screen are left as they are.
                if (DateUtil.isToday(SPUtils.getLong2("book_mall_floating_close_time", 0L))) {
                    return;
                }

                ((FragmentTalveTixBinding) fragment.binding).floatingLayout.setAds(tagEntityBaseTr.getData());
            }
        }
    }
}
