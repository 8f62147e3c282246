/*
 * Holds one shared ImagesHandler, which stays null until create builds it from the middle layer's
 * multiDomain and lobbyRepository.
 */
package com.bralevo.unified.utils.extentions

import com.bralevo.middle.IMiddleLayer

object ImageHandlerContainer {
    internal val IMAGE_URL_PLACEHOLDER_REGEX_LANGUAGE = "(\\[lang\\]|\\{lang\\})".toRegex()

    var instance: ImagesHandler? = null

    fun create(middleLayer: IMiddleLayer) {
        instance = ImagesHandler(
            multiDomain = middleLayer.multiDomain,
            repository = middleLayer.lobbyRepository
        )
    }
}
