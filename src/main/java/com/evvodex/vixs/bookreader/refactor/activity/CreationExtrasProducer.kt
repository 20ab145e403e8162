/*
 * Supplies ViewModel creation extras, using the given producer when one is passed and otherwise
 * the activity's default creation extras.
 */
package com.evvodex.vixs.bookreader.refactor.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val owner: ComponentActivity) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke()?: owner.defaultViewModelCreationExtras
}
