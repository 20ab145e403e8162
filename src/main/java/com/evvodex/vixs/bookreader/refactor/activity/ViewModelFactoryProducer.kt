/*
 * Function that supplies the owning activity's default ViewModel factory each time it is invoked.
 */
package com.evvodex.vixs.bookreader.refactor.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val owner: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = this.owner.defaultViewModelProviderFactory
}
