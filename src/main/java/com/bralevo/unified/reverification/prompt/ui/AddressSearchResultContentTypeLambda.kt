/*
 * Supplies a content type for each list position, and that type is always null.
 */
package com.bralevo.unified.reverification.prompt.ui

import com.bralevo.unified.reverification.prompt.api.ReverificationAddressItem

internal class AddressSearchResultContentTypeLambda(
    private val items: List<ReverificationAddressItem>,
) : (Int) -> Any? {
    /**
     * Indexing still throws for an out-of-range position before null is returned.
     */
    override fun invoke(i: Int): Any? = items[i].run { null }
}
