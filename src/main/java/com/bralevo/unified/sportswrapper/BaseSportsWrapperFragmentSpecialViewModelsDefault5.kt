/*
 * Supplies the view model factory, forcing the lazy owner to resolve first.
 */
package com.bralevo.unified.sportswrapper

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class BaseSportsWrapperFragmentSpecialViewModelsDefault5(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner's default factory is used when the owner implements
        // HasDefaultViewModelProviderFactory. Otherwise the fragment's own default factory is the
        // fallback.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
