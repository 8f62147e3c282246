/*
 * Supplies the ViewModelProvider.Factory for ViewModel creation as a function object, so the
 * factory is resolved each time it is invoked rather than when the object is built.
 */
package com.bralevo.unified.html.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Uses the owner's default [ViewModelProvider.Factory], falling back to the fragment's own default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value forces the lazy owner. If the owner does not implement
        // HasDefaultViewModelProviderFactory, the safe cast yields null and the fragment's factory
        // is used.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
