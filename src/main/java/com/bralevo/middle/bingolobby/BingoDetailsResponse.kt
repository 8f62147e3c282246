/*
 * Maps a Response XML root to this wrapper, keeping only its LobbyRoomInformation child, which
 * Simple XML requires by default.
 */
package com.bralevo.middle.bingolobby

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
data class BingoDetailsResponse @JvmOverloads constructor(

    @field:Element(name = "LobbyRoomInformation")
    var bingoGetInfoModel: BingoGetInfoModel? = null
)
