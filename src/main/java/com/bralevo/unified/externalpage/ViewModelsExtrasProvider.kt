/*
 * Supplies CreationExtras for a view model lookup: the explicit producer's result wins when
 * present and non-null, then the lazily resolved owner's default extras if it offers them, else
 * CreationExtras.Empty.
 */
package com.bralevo.unified.externalpage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelsExtrasProvider<T>(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<T>
) : () -> CreationExtras where T : ViewModelStoreOwner {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
