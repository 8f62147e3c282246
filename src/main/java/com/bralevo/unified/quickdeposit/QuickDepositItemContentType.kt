/*
 * Maps a list index to its field's content type by calling contentType on items[index].
 */
package com.bralevo.unified.quickdeposit

internal class QuickDepositItemContentType(
    private val contentType: (QuickDepositField) -> Any?,
    private val items: List<QuickDepositField>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
