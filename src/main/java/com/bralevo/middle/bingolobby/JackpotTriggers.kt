/*
 * Collects JackpotTrigger child elements, read inline with no wrapper tag, into a list that stays
 * null if none appear.
 */
package com.bralevo.middle.bingolobby

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class JackpotTriggers(
    @field:ElementList(entry = "JackpotTrigger", inline = true, required = false)
    var list: List<JackpotTrigger>? = null
)
