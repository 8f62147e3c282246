/*
 * Prepares game resources through GameWrapperFactory using the middle layer, then starts the
 * download helper with the configured technology settings.
 */
package com.bralevo.game

import com.bralevo.middle.MiddleLayer

class GameStartupTask(
    private val impl: GameLayerImpl,
    private val middleLayer: MiddleLayer,
) {
    suspend fun run() {
        val prepareResourcesBlock = PrepareResourcesBlock(middleLayer)
        GameWrapperFactory.prepareResources(prepareResourcesBlock)
        impl.gameDownloadHelper.onStart(middleLayer.repository.configs.gameContent.gameTechnologiesSettings)
    }
}
