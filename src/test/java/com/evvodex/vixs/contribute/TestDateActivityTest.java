/*
 * Opens the date test screen as a returning user, taps its second button and expects the picker
 * dialog to be showing. The selected time is read, OK is pressed and queued work is settled so the
 * toast gets posted. The picked time must fall in the screen's range, and the toast must equal
 * that time formatted as yyyy-MM-dd HH:mm in the default locale.
 */
package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.contribute.activity.TestDateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.binding.ButtonBarBinding;

/** The old date test screen: its second button opens the date picker, whose OK toasts the picked time. */
@RunWith(RobolectricTestRunner.class)
public class TestDateActivityTest {

    @Test
    public void thePickerToastsThePickedTime() throws Exception {
        AppRun.returningUser();
        TestDateActivity screen = (TestDateActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", TestDateActivity.class.getName()));
        ((ButtonBarBinding) screen.viewBinding).secondButton.performClick();
        assertTrue(screen.datePicker.dialog.isShowing());

        // Read before OK, so the value checked is the one that press confirms.
        long picked = screen.datePicker.getSelectedMillis();
        ((AlertDialog) screen.datePicker.dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle();

        // The picked time may lie up to 60 000 ms (one minute) before startMillis but never after
        // endMillis.
        assertTrue(picked >= screen.startMillis - 60_000 && picked <= screen.endMillis);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(picked)), ShadowToast.getTextOfLatestToast());
    }
}
