/*
 * Turns a list index into a lazy list key by applying key to items[index].
 */
package com.bralevo.unified.quickdeposit

internal class QuickDepositItemKey(
    private val key: (QuickDepositField) -> Any,
    private val items: List<QuickDepositField>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
