/*
 * Supplies the CreationExtras used when creating a view model, trying several sources in order.
 */
package com.bralevo.unified.sportswrapper

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class BaseSportsWrapperFragmentSpecialViewModelsDefault4(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :  () -> CreationExtras{
    override fun invoke(): CreationExtras {
        // Priority order: the producer's result if it is non-null; otherwise the owner's default
        // extras if the owner has a default factory; otherwise CreationExtras.Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
