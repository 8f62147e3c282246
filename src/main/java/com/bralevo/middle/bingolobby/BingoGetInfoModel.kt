/*
 * XML model that carries one text element from a bingo info response.
 */
package com.bralevo.middle.bingolobby

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict false, XML elements other than Text are ignored when parsing instead of failing.
 */
@Root(strict = false)
data class BingoGetInfoModel(
    @field:Element(name = "Text")
    var text: String? = null
)
