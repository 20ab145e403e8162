package app.contribute.listener2;

import app.ui.dialog.OptionsDialog;

/**
 * The novel detail screen's listener on its options dialog: the dialog's actions reach the screen
 * through the more-button listener that opened it.
 */
public final class AuthorNovelCallback implements OptionsDialog.OptionListener {
    public final AuthorNovelDetailMoreListener outer;

    public AuthorNovelCallback(AuthorNovelDetailMoreListener outer) {
        this.outer = outer;
    }
}
