/*
 * Turns an (index, item) key function into an index-only one by looking up the item, so an
 * out-of-range index throws.
 */
package com.bralevo.unified.reverification.prompt.ui

import com.bralevo.unified.reverification.prompt.api.ReverificationAddressItem

internal class AddressSearchResultItemKeyLambda(
    private val key: (Int, Any) -> Any,
    private val items: List<ReverificationAddressItem>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key.invoke(i, items[i])
}
