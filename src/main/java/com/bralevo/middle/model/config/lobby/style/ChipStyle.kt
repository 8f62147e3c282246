package com.bralevo.middle.model.config.lobby.style

/**
 * Button style that adds a highlight colour for the chip border.
 */
interface ChipStyle: ButtonStyle {
    override var borderHighlightColor: String?
}
