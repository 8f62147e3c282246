/*
 * Computes each list item's key by passing its index and element to the given function.
 */
package com.bralevo.unified.login.passkeylogin

internal class PasskeyItemKeyProvider(private val key: (Int, Any?) -> Any,
                             private val items: List<Any?>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
