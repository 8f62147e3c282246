/*
 * Maps a list index to the key computed for that item.
 */
package com.bralevo.unified.quickdeposit

class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override operator fun invoke(index: Int): Any? = key(items[index])
}
