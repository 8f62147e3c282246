package com.bralevo.middle.bingolobby

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * JvmOverloads adds a no-argument constructor, which Simple XML needs to build the object before
 * it fills the annotated fields. Error and UpdateLobby may be missing.
 */
@Root(name = "Response", strict = false)
data class BingoLobbyGamesResponse @JvmOverloads constructor(
        @field:Attribute(name = "timestamp")
        var timestamp: String? = null,
        @field:Element(name = "Error", required = false)
        var error: BingoErrorModel? = null,
        @field:Element(name = "UpdateLobby", required = false)
        var updateLobbyModel: BingoUpdateLobbyModel? = null)
