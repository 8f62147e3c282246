package com.bralevo.middle.model.config.lobby.style

/**
 * Adds gradient states on top of corner radius; the selected gradient has a getter but no setter
 * here.
 */
interface GradientBackgroundStyle: CornerRadiusStyle {
    var gradientStyle: GradientStyle?
    var gradientStyleDisabled: GradientStyle?
    var gradientStylePressed: GradientStyle?

    /**
     * True when either the normal or the selected gradient is set; the disabled and pressed
     * gradients alone do not count.
     */
    val gradientPresent: Boolean
        get() = gradientStyle != null || gradientStyleSelected != null

    val gradientStyleSelected: GradientStyle?
}
