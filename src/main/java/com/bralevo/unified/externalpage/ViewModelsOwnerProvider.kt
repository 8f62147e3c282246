/*
 * Delegates to the wrapped owner producer on each call, so nothing is cached between invocations.
 */
package com.bralevo.unified.externalpage

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
