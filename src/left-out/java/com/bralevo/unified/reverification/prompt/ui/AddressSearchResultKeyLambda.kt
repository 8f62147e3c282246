/*
 * Wraps addressSearchResultKey as an (Int, Any) -> Any function and casts each item to
 * ReverificationAddressItem, so any other item type throws ClassCastException.
 */
package com.bralevo.unified.reverification.prompt.ui

import com.bralevo.unified.reverification.prompt.api.ReverificationAddressItem

internal class AddressSearchResultKeyLambda : (Int, Any) -> Any {
    override fun invoke(index: Int, item: Any) =
        addressSearchResultKey(
            index = index,
            item = item as ReverificationAddressItem
        )
}
