/*
 * Maps a list index to its item's content type; an index out of range throws.
 */
package com.bralevo.unified.quickdeposit

class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
