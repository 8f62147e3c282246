package com.bralevo.middle.model.config.lobby.style

/**
 * Text styling; the Boolean flags are nullable, so null means not set and is distinct from false.
 */
interface TextStyle: BackgroundColorStyle {
    var text: String?
    var textColor: String?
    var isTextUnderline: Boolean?
    var isTextBold: Boolean?
    var isNoElevation: Boolean?
    var textBackground: String?
    /**
     * Read-only here; no matching setter is declared.
     */
    val textAlignment: Alignment?
    var fontName: String?
    /**
     * Font is a Style object held alongside the plain font name string; both may be set.
     */
    var font: Style?
    var hint: String?
    var textFieldHintColor: String?
    var labelColorSelected: String?
    var labelColorActivated: String?
    var labelLinkColor: String?
    var buttonImage: String?
    var buttonLeftIcon: String?
    var buttonRightIcon: String?
    var buttonLeftIconSelected: String?
    var textStrokeColor: String?
    /**
     * Nullable Integer, so an unset stroke size stays distinct from 0.
     */
    var textStrokeSize: Int?
    /**
     * Stroke and fill each take a gradient in addition to their plain colour fields.
     */
    var textStrokeGradient: GradientStyle?
    var textGradient: GradientStyle?
    var isTextAllCaps: Boolean?
    var contentDescription: String?
    var roleDescription: String?
    var textFieldImageLeft: String?
    /**
     * Nullable, so callers must handle null as well as true and false.
     */
    var isTextFieldSecured: Boolean?
    var textFieldInputType: String?
}
