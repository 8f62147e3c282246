/*
 * Maps one XML tab element's attributes through Simple XML, ignoring unknown content; displayName
 * and id must be present, while a missing defaultSelectedTab stays null.
 */
package com.bralevo.middle.bingolobby

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(strict = false)
data class BingoTabModel(
    @field:Attribute(name = "displayName")
    var displayName: String? = null,

    @field:Attribute(name = "id")
    var id:Int = 0,

    @field:Attribute(name = "defaultSelectedTab", required = false)
    var defaultSelectedTab: Boolean? = null
)
