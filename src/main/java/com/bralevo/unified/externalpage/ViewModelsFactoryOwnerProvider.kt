/*
 * Returns the owner's default ViewModelProvider.Factory, falling back to the given fragment's
 * default factory when the owner does not implement HasDefaultViewModelProviderFactory; reading
 * ownerDelegate.value here initializes the lazy owner if needed.
 */
package com.bralevo.unified.externalpage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsFactoryOwnerProvider<T>(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<T>,
) : () -> ViewModelProvider.Factory where T : ViewModelStoreOwner {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
