/*
 * Returns a ViewModelStoreOwner by calling the wrapped producer function again on every
 * invocation.
 */
package com.bralevo.unified.html.game

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelOwnerProducer(public val ownerProducer: () -> ViewModelStoreOwner) {
    public operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
