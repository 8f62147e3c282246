/*
 * Computes the URL of a game's zip in one of four ways, recomputed on every read of gameFileUrl.
 * The GPAS and Bingo legacy variants use "<server>/<games subfolder>/<id>.zip", the NGM variant
 * uses "<server>/<id>.zip", and the distributed variant fills in a path template.
 */
package com.bralevo.game.dynamicload

import com.bralevo.unified.commons.model.GameInfo.GameTechnology

sealed class GameSourceProvider {

    abstract val gameFileUrl: String

    class GPASLegacyGameSourceProvider(
        private val serverUrl: String?,
        private val gameTechnology: GameTechnology,
        private val gameId: String
    ) : GameSourceProvider() {
        override val gameFileUrl: String
            get() = "$serverUrl/${ModuleResource.getGamesSubfolder(gameTechnology)}/$gameId.zip"
    }

    class NGMLegacyGameSourceProvider(
        private val serverUrl: String?,
        private val gameId: String
    ) : GameSourceProvider() {
        override val gameFileUrl: String
            get() = "$serverUrl/$gameId.zip"
    }

    class DistributedGameSourceProvider(
        private val gamePathTemplate: String?,
        private val gameId: String
    ) : GameSourceProvider() {
        override val gameFileUrl: String
            get() = gamePathTemplate.toString()
                .replace("{game_code}", gameId)
    }

    class BingoLegacyGameSourceProvider(
        private val serverUrl: String?,
        private val gameTechnology: GameTechnology,
        private val gameId: String
    ) : GameSourceProvider() {
        override val gameFileUrl: String
            get() = "$serverUrl/${ModuleResource.getGamesSubfolder(gameTechnology)}/$gameId.zip"
    }

}
