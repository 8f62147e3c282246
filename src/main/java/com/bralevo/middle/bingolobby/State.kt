/*
 * Holds an optional BingoGame child element, which stays null when absent.
 */
package com.bralevo.middle.bingolobby

import org.simpleframework.xml.Element

data class State (
        @field:Element(name = "BingoGame", required = false) var bingoGame: BingoGame? = null
)
