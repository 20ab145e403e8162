/*
 * A ReadMenuPopup.ReadMenuCallback that only holds the RackFragment it was created with.
 */
package app.main.home;

import app.popup.ReadMenuPopup;

public final class FooterStateCallback implements ReadMenuPopup.ReadMenuCallback {
    public final RackFragment owner;

    public FooterStateCallback(RackFragment owner) {
        this.owner = owner;
    }
}
