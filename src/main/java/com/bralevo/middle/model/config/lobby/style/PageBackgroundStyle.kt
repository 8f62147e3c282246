package com.bralevo.middle.model.config.lobby.style

/**
 * Background style for paged content; adds colours for the page indicator dots, the normal one and
 * the selected one.
 */
interface PageBackgroundStyle: BackgroundStyle {
    var pageControlCircleColor: String?
    var pageControlSelectedColor: String?
}
