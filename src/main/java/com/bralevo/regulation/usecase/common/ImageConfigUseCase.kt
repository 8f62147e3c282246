/*
 * Turns an optional Style into an ImageConfig whose view config comes from `ViewConfigUseCase` and
 * whose URLs are resolved through the shared `ImageHandlerContainer` instance.
 */
package com.bralevo.regulation.usecase.common

import android.content.Context
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.utils.extentions.ImageHandlerContainer

class ImageConfigUseCase(private val context: Context) {
    private val viewConfig = ViewConfigUseCase()

    operator fun get(style: Style?): ImageConfig {
        if (style == null) return ImageConfig()

        // Each URL is null when the style lacks it or when `ImageHandlerContainer.instance` is
        // null. The landscape URL falls back to `imageUrl` when `imageUrlLand` is absent.
        return ImageConfig(
            viewConfig = viewConfig.get(style),
            url = style.imageUrl?.let { ImageHandlerContainer.instance?.resolveImageUrl(context, it) },
            urlSelected = style.buttonImageSelected?.let { ImageHandlerContainer.instance?.resolveImageUrl(context, it) },
            urlLandscape = (style.imageUrlLand ?: style.imageUrl)
                ?.let { ImageHandlerContainer.instance?.resolveImageUrl(context, it) }
        )
    }
}
