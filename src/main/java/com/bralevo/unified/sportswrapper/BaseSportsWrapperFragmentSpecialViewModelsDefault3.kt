/*
 * Reads the ViewModelStore from the lazily resolved owner, which is resolved on the first call and
 * reused on later calls.
 */
package com.bralevo.unified.sportswrapper

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class BaseSportsWrapperFragmentSpecialViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
