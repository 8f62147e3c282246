package com.bralevo.middle.model.config.lobby.style

/**
 * Image style with portrait and landscape URLs for the normal, pressed and activated states, plus
 * background colour and visibility.
 */
interface ImageStyle: BackgroundColorStyle, Hidable, CornerRadiusStyle {
    var imageUrl: String?
    var imageUrlLand: String?
    /**
     * Pressed and activated URLs are set independently of the base URL; any of them may be null.
     */
    var imageUrlPressed: String?
    var imageUrlLandPressed: String?
    var imageUrlActivated: String?
    var imageUrlLandActivated: String?
}
