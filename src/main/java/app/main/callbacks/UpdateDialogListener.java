/*
 * ConfirmDialog callback object that holds the MainActivity, the update entity and the dialog it
 * was created with; all three are final and set only in the constructor.
 */
package app.main.callbacks;

import com.evvodex.vixs.main.MainActivity;
import com.evvodex.vixs.main.entity.UpdateEntity;

import app.ui.dialog.ConfirmDialog;

public class UpdateDialogListener implements ConfirmDialog.ConfirmCallback {
    public final MainActivity activity;
    public final UpdateEntity entity;
    public final ConfirmDialog dialog;

    public UpdateDialogListener(MainActivity activity, UpdateEntity updateEntity, ConfirmDialog dialog) {
        this.activity = activity;
        this.entity = updateEntity;
        this.dialog = dialog;
    }
}
