/*
 * Joins the gradient, colour and image background contracts with button, border, elevation and
 * corner settings. Every setting is nullable, so a value left out of the config stays null.
 * anyCornerIsRounded treats a null flag as not rounded and returns true once any corner flag or
 * isRoundedCorners is true.
 */
package com.bralevo.middle.model.config.lobby.style

interface BackgroundStyle:
    GradientBackgroundStyle,
    BackgroundColorStyle,
    BackgroundImageStyle {

    val buttonColorDisabled: String?
    val backgroundPressedColor: String?
    var backgroundColorAlpha: String?
    var backgroundActivatedColor: String?
    var backgroundActivatedColorAlpha: String?
    var borderSize: Int?
    var buttonSelectedColor: String?
    var borderColor: String?
    var borderHighlightColor: String?
    var isRoundedCorners: Boolean?
    var elevation: Int?
    var isRoundLeftTop: Boolean?
    var isRoundLeftBottom: Boolean?
    var isRoundRightTop: Boolean?
    var isRoundRightBottom: Boolean?
    var buttonBorderPressedColor: String?

    fun anyCornerIsRounded() =
        isRoundLeftBottom == true || isRoundLeftTop == true || isRoundRightBottom == true || isRoundRightTop == true || isRoundedCorners == true
}
