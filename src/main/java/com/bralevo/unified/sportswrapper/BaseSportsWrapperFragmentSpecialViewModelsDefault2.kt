/*
 * Forwards each call to the given producer without caching, so the ViewModelStoreOwner is resolved
 * anew every time.
 */
package com.bralevo.unified.sportswrapper

import androidx.lifecycle.ViewModelStoreOwner

internal class BaseSportsWrapperFragmentSpecialViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
