/*
 * Hides the second layout of ShortTalveTixFragment by setting it to GONE. If the binding is null
 * or its secondLayout is null, the method returns without doing anything, so it can run after the
 * binding has been cleared.
 */
package com.evvodex.vixs.main.fragment;

import android.view.View;

import com.evvodex.vixs.databinding.FragmentShortTalveTixBinding;

public final class ShortTalveTixHideRunnable implements Runnable {
    public final ShortTalveTixFragment fragment;

    public ShortTalveTixHideRunnable(ShortTalveTixFragment shortTalveTixFragment) {
        this.fragment = shortTalveTixFragment;
    }

    @Override
    public final void run() {
        FragmentShortTalveTixBinding binding = this.fragment.binding;
        View view = binding != null ? binding.secondLayout : null;
        if (view == null) {
            return;
        }
        view.setVisibility(View.GONE);
    }
}
