package com.bralevo.middle.model.config.lobby.style

/**
 * Style for buttons: adds disabled, highlighted, activated, pressed and selected variants on top
 * of text, visibility, background and margin styling.
 */
interface ButtonStyle: TextStyle, Hidable, BackgroundStyle, MarginsStyle {
    /**
     * There is no setter for the disabled image, so that value can only come from the implementing
     * type.
     */
    var buttonFontColorDisabled: String?
    var buttonFontColorHighlighted: String?
    var buttonFontColorPressed: String?
    /**
     * All image and colour values are optional; null means that state has no override.
     */
    var buttonImageActivated: String?
    val buttonImageDisabled: String?
    var buttonImagePressed: String?
    var buttonImageSelected: String?
}
