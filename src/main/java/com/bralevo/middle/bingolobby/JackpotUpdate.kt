/*
 * Maps an XML element to an optional list of inline Jackpot entries and ignores unknown content.
 */
package com.bralevo.middle.bingolobby

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class JackpotUpdate(
    @field:ElementList(entry = "Jackpot", inline = true, required = false) var jackpotList: List<Jackpot>? = null
)
