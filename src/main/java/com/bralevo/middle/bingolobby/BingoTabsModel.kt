/*
 * Collects every Tab element sitting directly under a non-strict XML root, without a wrapper
 * element, into listOfTabs.
 */
package com.bralevo.middle.bingolobby

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class BingoTabsModel(
    @field:ElementList(entry = "Tab", inline = true)
    var listOfTabs: List<BingoTabModel>? = null
)
