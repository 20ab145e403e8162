package com.evvodex.vixs.main.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


class JalraFenItemFragment$3 extends RecyclerView.OnScrollListener {
    public final JalraFenItemFragment fragment;

    public JalraFenItemFragment$3(JalraFenItemFragment jalraFenItemFragment) {
        this.fragment = jalraFenItemFragment;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // RecyclerView states: 0 is idle, 1 is dragging, 2 is settling. The parent's floating
        // layout animates out while the list moves and back when it stops. This only happens when
        // the parent is a JalraFenFragment.
        if (i != 0) {
            if (i != 1 && i != 2) return;
            Fragment parentFragment = this.fragment.getParentFragment();
            if (parentFragment instanceof JalraFenFragment) {
                ((JalraFenFragment) parentFragment).binding.mallFloatingLayout.setAnimationShow(true);
            }
        } else {
            Fragment parentFragment = this.fragment.getParentFragment();
            if (parentFragment instanceof JalraFenFragment) {
                ((JalraFenFragment) parentFragment).binding.mallFloatingLayout.setAnimationShow(false);
            }
        }
    }
}
