/*
 * Supplies CreationExtras for ViewModel creation as a function object, so the source is chosen
 * again on every call rather than at construction.
 */
package com.bralevo.unified.html.game

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The first non-null source wins: the producer's result, then the owner's defaults, then
        // CreationExtras.Empty. Because of this order, ownerDelegate is only forced when the
        // producer is absent or returns null.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
