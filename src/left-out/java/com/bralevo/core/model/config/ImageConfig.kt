/*
 * Describes an image's view settings, alignment and source, as drawable resources or URLs, each
 * with its own landscape variant.
 */
package com.bralevo.core.model.config

import androidx.annotation.DrawableRes
import androidx.compose.ui.Alignment

data class ImageConfig(
    val viewConfig: ViewConfig = ViewConfig(),
    val alignment: Alignment = Alignment.Center,
    @DrawableRes val resId: Int = 0,
    @DrawableRes val resIdLandscape: Int = 0,
    val url: String? = null,
    val urlLandscape: String? = null
)
