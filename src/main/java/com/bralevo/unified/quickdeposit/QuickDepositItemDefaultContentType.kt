/*
 * Returns null as the content type for any item passed in.
 */
package com.bralevo.unified.quickdeposit

internal object QuickDepositItemDefaultContentType :
    (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }
}
