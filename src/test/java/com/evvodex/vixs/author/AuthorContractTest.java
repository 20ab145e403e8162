/*
 * Opens the contract status screen for book 1002 under Robolectric and follows where it leads,
 * against the backend Store. One test stores a contract form for the author and expects the status
 * button to start the PDF preview. With no form stored, the screen starts the edit form on its
 * own; one test checks that form's fields, another follows its ID-photo choice to the camera. Each
 * test waits for the started intent with nextIntentPeek before taking it with nextIntent.
 */
package com.evvodex.vixs.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.activity.AuthorContractEditActivity;
import com.evvodex.vixs.author.activity.AuthorContractStatusActivity;
import com.evvodex.vixs.author.activity.PDFPreviewActivity;
import com.evvodex.vixs.databinding.ActivityAuthorContractEditBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Store;

/** A book with no contract yet opens the contract form filled from the book; an approved contract leads to its PDF. */
@RunWith(RobolectricTestRunner.class)
public class AuthorContractTest {

    @Test
    public void approvedContractOpensItsPdf() throws Exception {
        Store.User user = AuthorRig.author();
        synchronized (AuthorRig.store()) {
            // Map.of gives an immutable map with no fixed order, so its entries are copied into a
            // LinkedHashMap. The form goes under key contract:1002 in the author's extra map,
            // which computeIfAbsent creates on first use.
            Map<String, Object> form = new LinkedHashMap<>(Map.of("real_name", "Tobin Ashgrove", "status", "5", "time", Store.now()));
            AuthorRig.store().extra.computeIfAbsent(user.id, k -> new LinkedHashMap<>()).put("contract:1002", form);
        }
        AuthorContractStatusActivity status = openStatus();
        // Waiting for the button to turn visible lets the status load before it is clicked.
        AppRun.await(() -> status.viewBinding.contractStatusBtn.getVisibility() == View.VISIBLE);
        AuthorRig.click(status.viewBinding.contractStatusBtn);
        AppRun.await(() -> AuthorRig.nextIntentPeek(status) != null);
        Intent pdf = AuthorRig.nextIntent(status);
        assertEquals(PDFPreviewActivity.class.getName(), pdf.getComponent().getClassName());
        // Only the end of fileUrl is checked, so whatever precedes files/contract-1002.pdf may
        // vary.
        assertTrue(pdf.getStringExtra("fileUrl").endsWith("files/contract-1002.pdf"));
    }

    @Test
    public void aBookWithNoContractOpensTheFormFilledFromTheBook() throws Exception {
        AuthorRig.author();
        AuthorContractStatusActivity status = openStatus();
        // Nothing is tapped here: with no form stored, the status screen starts the edit form by
        // itself.
        AppRun.await(() -> AuthorRig.nextIntentPeek(status) != null);
        Intent form = AuthorRig.nextIntent(status);
        assertEquals(AuthorContractEditActivity.class.getName(), form.getComponent().getClassName());

        AuthorContractEditActivity edit = (AuthorContractEditActivity) AppRun.open(form);
        ActivityAuthorContractEditBinding b = (ActivityAuthorContractEditBinding) edit.viewBinding;
        // label4 fills in after loading, so its text is awaited before the three fields are
        // compared: the book's name, the author's real name, and input2 left empty.
        AppRun.await(() -> b.label4.getText().length() > 0);
        assertEquals("Apprentice of the Ninth Map", b.label4.getText().toString());
        assertEquals("Tobin Ashgrove", b.label7.getText().toString());
        assertEquals("", b.input2.getText().toString());
    }

    /** With the camera allowed, taking the ID card's photo opens the camera without asking for storage on SDK 35. */
    @Test
    public void withTheCameraAllowedTheIdPhotoOpensTheCamera() throws Exception {
        AuthorRig.author();
        AuthorContractStatusActivity status = openStatus();
        AppRun.await(() -> AuthorRig.nextIntentPeek(status) != null);
        AuthorContractEditActivity edit = (AuthorContractEditActivity) AppRun.open(AuthorRig.nextIntent(status));
        ActivityAuthorContractEditBinding b = (ActivityAuthorContractEditBinding) edit.viewBinding;
        AppRun.await(() -> b.label4.getText().length() > 0);

        // CAMERA is granted beforehand, so the click below must lead to no permission request at
        // all.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AuthorRig.click(b.container2);
        // Item 1 of the picker dialog is the photo-taking choice, as the camera intent checked
        // below shows.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        // settle lets the click's work finish before the shadow's records are read.
        AppRun.settle();
        assertNull("asked for the permissions again", shadowOf(edit).getLastRequestedPermission());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(edit).getNextStartedActivityForResult().intent.getAction());
    }

    /** Opens the contract status screen of book 1002, as the author's works list does. */
    private static AuthorContractStatusActivity openStatus() throws Exception {
        // bookId goes as the string "1002", not as a number.
        return (AuthorContractStatusActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorContractStatusActivity.class.getName()).putExtra("bookId", "1002"));
    }
}
