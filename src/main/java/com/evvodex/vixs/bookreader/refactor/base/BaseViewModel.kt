package com.evvodex.vixs.bookreader.refactor.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

/**
 * Base of the reader's view-models; jobs it starts in viewModelScope end with it.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val context: Context
        get() = getApplication()
}
