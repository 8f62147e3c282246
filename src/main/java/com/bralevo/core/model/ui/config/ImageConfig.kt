package com.bralevo.core.model.ui.config

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment

@Immutable
data class ImageConfig(
    val viewConfig: ViewConfig = ViewConfig(),
    val alignment: Alignment = Alignment.Center,
    @param:DrawableRes val resId: Int = 0,
    @param:DrawableRes val resIdLandscape: Int = 0,
    val url: String? = null,
    val urlSelected: String? = null,
    val urlLandscape: String? = null
) {
    /**
     * Creates a new [ImageConfig] with the given visibility
     * @param isVisible true to show image, false to hide it
     * @return new ImageConfig instance with updated visibility
     */
    fun copyWithVisibility(isVisible: Boolean): ImageConfig = copy(
        viewConfig = viewConfig.copy(isVisible = isVisible)
    )

    /**
     * Mutable mirror of the ImageConfig fields with the same defaults; it has no build method of
     * its own.
     */
    data class Builder(
        var viewConfig: ViewConfig = ViewConfig(),
        var alignment: Alignment = Alignment.Center,
        @param:DrawableRes var resId: Int = 0,
        @param:DrawableRes var resIdLandscape: Int = 0,
        var url: String? = null,
        var urlSelected: String? = null,
        var urlLandscape: String? = null
    )

}
