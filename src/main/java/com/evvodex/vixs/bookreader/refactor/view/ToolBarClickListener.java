/*
 * Maps a toolbar click to one of three actions by type. Type 0 shows the toolbar's read menu
 * dialog if one is set, type 1 calls handleFirstAction, and any other value calls
 * handleSecondAction.
 */
package com.evvodex.vixs.bookreader.refactor.view;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler for {@link ToolBarView}, selected by {@code type}.
 */
public final class ToolBarClickListener implements View.OnClickListener {
    public final int type;
    public final ToolBarView toolBarView;

    public ToolBarClickListener(ToolBarView view, int type) {
        this.type = type;
        this.toolBarView = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    // The dialog is read at click time, so a dialog assigned after this listener
                    // was created still shows. While the dialog is null, the click does nothing.
                    Dialog dialog = toolBarView.readMenuDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                    return;
                }
            case 1:
                ToolBarView.handleFirstAction(toolBarView);
                return;
            default:
                ToolBarView.handleSecondAction(toolBarView);
                return;
        }
    }
}
