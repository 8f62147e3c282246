/*
 * Maps a bingo lobby update from XML: a required Tabs element, Game children listed straight under
 * the root with no wrapper, and a required success attribute.
 */
package com.bralevo.middle.bingolobby

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class BingoUpdateLobbyModel(
        @field:Element(name = "Tabs")
        var tabs: BingoTabsModel? = null,
        @field:ElementList(entry = "Game", inline = true, required = false)
        var listOfGames: List<Game>? = null,
        @field:Attribute(name = "success")
        var success: Boolean? = null
)
