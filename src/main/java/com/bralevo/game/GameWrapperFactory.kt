/*
 * Picks the shared GameWrapper that serves a game, based on its technology, and preloads resources
 * for every wrapper. The object holds one instance of each wrapper kind. The bingo, NGM and GPAS
 * wrappers are built lazily on first use, and the others are built when the object initializes.
 * environmentName and clientSkin must be set before the NGM or GPAS wrapper is first reached,
 * including through ALL or prepareResources, or the !! throws.
 */
package com.bralevo.game

import com.bralevo.game.web.BingoGamesWrapper
import com.bralevo.game.web.GPASEmbeddedGamesWrapper
import com.bralevo.game.web.Html5GPASGameWrapper
import com.bralevo.game.web.Html5GameWrapper
import com.bralevo.game.web.LiveGameWrapper
import com.bralevo.game.web.NGMEmbeddedGamesWrapper
import com.bralevo.game.web.SGAGameWrapper
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GameInfo.GameTechnology

@Suppress("MemberVisibilityCanPrivate")
object GameWrapperFactory {
    /**
     * Read only once, when the NGM and GPAS wrappers are built; a later change does not reach a
     * wrapper that already exists.
     */
    var environmentName: String? = null
    var clientSkin: String? = null
    private val BINGO_GAME_WRAPPER: GameWrapper by lazy {
        BingoGamesWrapper()
    }

    private val NGM_EMBEDDED_GAME_WRAPPER: GameWrapper by lazy {
        NGMEmbeddedGamesWrapper(environmentName!!, clientSkin!!)
    }
    private val GPAS_EMBEDDED_GAME_WRAPPER: GameWrapper by lazy {
        GPASEmbeddedGamesWrapper(environmentName!!, clientSkin!!)
    }
    private val HTML5_GAME_WRAPPER: GameWrapper = Html5GameWrapper()
    private val HTML5_GPAS_GAME_WRAPPER: GameWrapper = Html5GPASGameWrapper()
    private val SGA_GAME_WRAPPER: GameWrapper = SGAGameWrapper()
    private val LIVE_GAME_WRAPPER: GameWrapper = LiveGameWrapper()

    /**
     * Reading this list builds every lazy wrapper at once, so both settings above must already be
     * non-null.
     */
    val ALL: List<GameWrapper> by lazy {
        listOf(
            BINGO_GAME_WRAPPER,
            NGM_EMBEDDED_GAME_WRAPPER,
            GPAS_EMBEDDED_GAME_WRAPPER,
            HTML5_GAME_WRAPPER,
            HTML5_GPAS_GAME_WRAPPER,
            LIVE_GAME_WRAPPER,
            SGA_GAME_WRAPPER
        )
    }

    fun getGameWrapper(gameInfo: GameInfo): GameWrapper {
        // Any technology without its own branch falls to the plain HTML5 wrapper.
        return when (GameTechnology.fromString(gameInfo.gameTechnology)) {
            GameTechnology.NGM -> {
                NGM_EMBEDDED_GAME_WRAPPER
            }
            GameTechnology.GPAS -> {
                GPAS_EMBEDDED_GAME_WRAPPER
            }
            GameTechnology.BINGO_SLOTS -> {
                BINGO_GAME_WRAPPER
            }
            GameTechnology.LIVE -> {
                LIVE_GAME_WRAPPER
            }
            GameTechnology.SGA -> {
                SGA_GAME_WRAPPER
            }
            else -> {
                HTML5_GAME_WRAPPER
            }
        }
    }

    /**
     * Preloads the resources of every game wrapper. A wrapper that fails is logged and skipped.
     */
    suspend fun  prepareResources(getCustomTemplateByName:suspend (String) -> String) {
        // Wrappers are prepared one after another in the order of ALL, each finishing before the
        // next starts.
        for (gameWrapper in ALL) {
            try {
                gameWrapper.prepareResources(getCustomTemplateByName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
