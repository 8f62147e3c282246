/*
 * Resolves CreationExtras in three steps: a non-null result from the optional producer, else the
 * default extras of the owner, whose Lazy is read only at this point, else CreationExtras.Empty.
 */
package com.bralevo.unified.externalpage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelsExtrasSource<T>(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<T>,
) : () -> CreationExtras where T : ViewModelStoreOwner {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
