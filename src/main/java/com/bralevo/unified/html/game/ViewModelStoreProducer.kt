/*
 * Returns the ViewModelStore of a lazily resolved owner; the first call resolves the Lazy, and
 * later calls reuse that owner.
 */
package com.bralevo.unified.html.game

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

public class ViewModelStoreProducer(public val owner: Lazy<ViewModelStoreOwner>) {
    public operator fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
