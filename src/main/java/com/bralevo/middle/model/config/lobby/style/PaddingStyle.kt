package com.bralevo.middle.model.config.lobby.style

/**
 * Padding uses start and end rather than left and right, unlike MarginsStyle.
 */
interface PaddingStyle {
    var paddingStart: Int?
    var paddingEnd: Int?
    var paddingTop: Int?
    var paddingBottom: Int?
}
