/*
 * Reads viewModelStore from the owner held in the Lazy, which is initialized on first access if
 * needed and reused afterwards.
 */
package com.bralevo.unified.externalpage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsStoreSource<T>(
    private val ownerDelegate: Lazy<T>,
) : () -> ViewModelStore where T : ViewModelStoreOwner {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
