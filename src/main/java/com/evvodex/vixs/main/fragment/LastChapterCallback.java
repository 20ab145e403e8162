/*
 * Handles the last-chapter response that drives the last-read bar. With result 1 and data, it
 * fills the bar and tells the fragment to hide the login-reward entrance. Any other result, and
 * any failure, hides the bar, clears its data and lets updateEntranceAnimation decide whether the
 * entrance may show.
 */
package com.evvodex.vixs.main.fragment;

import android.view.View;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.databinding.FragmentTalveTixBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.LastChapterEntity;
import com.evvodex.vixs.widget.MallAnimationLayout;

class LastChapterCallback extends ACallback<BaseTr<LastChapterEntity>> {
    private final TalveTixFragment fragment;

    public LastChapterCallback(TalveTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        if (fragment.isDetached()) return;
        ((FragmentTalveTixBinding) fragment.binding).animationLayout.setVisibility(View.GONE);
        MallAnimationLayout animationLayout = ((FragmentTalveTixBinding) fragment.binding).animationLayout;
        animationLayout.setVisibility(View.GONE);
        // Clearing data resets the bar; the fragment's click handler returns early when getData()
        // is null.
        animationLayout.data = null;
        // true lets updateEntranceAnimation show the login-reward entrance if the app config and
        // identity checks allow it.
        fragment.updateEntranceAnimation(true);
    }

    @Override
    public void onSuccess(BaseTr<LastChapterEntity> o) {
        BaseTr<LastChapterEntity> tr = o;
        if (fragment.isDetached()) return;
        if (tr.getResult() == 1 && tr.getData() != null) {
            ((FragmentTalveTixBinding) fragment.binding).animationLayout.setData(tr.getData());
            // false hides the login-reward entrance while the last-read bar holds data.
            fragment.updateEntranceAnimation(false);
        } else {
            ((FragmentTalveTixBinding) fragment.binding).animationLayout.setVisibility(View.GONE);
            MallAnimationLayout animationLayout = ((FragmentTalveTixBinding) fragment.binding).animationLayout;
            animationLayout.setVisibility(View.GONE);
            animationLayout.data = null;
            fragment.updateEntranceAnimation(true);
        }
    }
}
