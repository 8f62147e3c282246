package com.bralevo.middle.model.config.lobby.style

/**
 * Capability interface for style objects that carry a nullable background colour string; null
 * means no colour is set.
 */
interface BackgroundColorStyle {
    var backgroundColor: String?
}
