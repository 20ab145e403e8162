/*
 * Routes a click to one of four static handlers on ReaderBottomMenuView, chosen by type. Types 0,
 * 1 and 2 go to the first three handlers, and any other value goes to the fourth. Only the second
 * handler also receives the clicked view.
 */
package com.evvodex.vixs.bookreader.refactor.view;

import android.view.View;

/**
 * Click handler for {@link ReaderBottomMenuView}, selected by {@code type}.
 */
public final class ReaderBottomMenuClickListener implements View.OnClickListener {
    public final int type;
    public final ReaderBottomMenuView menuView;

    public ReaderBottomMenuClickListener(ReaderBottomMenuView view, int type) {
        this.type = type;
        this.menuView = view;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ReaderBottomMenuView.onFirstButtonClick(menuView);
                return;
            case 1:
                ReaderBottomMenuView.onSecondButtonClick(menuView, view);
                return;
            case 2:
                ReaderBottomMenuView.onThirdButtonClick(menuView);
                return;
            // Any unrecognised type, negatives included, reaches the fourth handler.
            default:
                ReaderBottomMenuView.onFourthButtonClick(menuView);
                return;
        }
    }
}
