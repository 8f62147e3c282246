package com.bralevo.middle.model.config.lobby.style

/**
 * Progress style declares its own corner radius rather than extending CornerRadiusStyle.
 */
interface ProgressStyle: BackgroundColorStyle {
    var progressColor: String?
    var cornerRadius: Int?
    var progressActiveColor: String?
}
