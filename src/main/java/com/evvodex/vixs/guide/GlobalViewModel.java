/*
 * Android view model tied to the application; its constructor passes the application to
 * AndroidViewModel and keeps no fields.
 */
package com.evvodex.vixs.guide;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class GlobalViewModel extends AndroidViewModel {

    public GlobalViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }
}
