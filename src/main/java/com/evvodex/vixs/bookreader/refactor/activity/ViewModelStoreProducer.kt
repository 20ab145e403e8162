/*
 * Function that returns the owning activity's ViewModelStore each time it is invoked.
 */
package com.evvodex.vixs.bookreader.refactor.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = this.owner.viewModelStore
}
