/*
 * Picks the ViewModelProvider.Factory: the lazily resolved owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory, so
 * a plain ViewModelStoreOwner still gets one.
 */
package com.bralevo.unified.externalpage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsFactoryFallbackProvider<T>(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<T>
) : () -> ViewModelProvider.Factory where T : ViewModelStoreOwner {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
