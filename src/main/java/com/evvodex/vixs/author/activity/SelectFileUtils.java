package com.evvodex.vixs.author.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Opens the system picker for a text file; the choice comes back through the launcher.
 */
public class SelectFileUtils {

    public static void selectTextFile(Activity activity, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("text/plain");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        launcher.launch(intent);
    }
}
