package com.bralevo.middle.model.config.lobby.style

/**
 * Separate landscape and portrait background images; either may be null independently of the
 * other.
 */
interface BackgroundImageStyle {
    var backgroundImageLandscape: String?
    var backgroundImagePortrait: String?
}
