/*
 * Fragment that runs a bingo HTML game inside a web view and answers the page's requests through a
 * bingo web view client, whose callbacks lead back here. When the page asks for a game bundle,
 * checkGameState either replies at once or starts a download and watches its state. Each state
 * update can report readiness and restarts forwarding of download progress to the page. The state
 * and progress collectors are kept in two job fields, and each new subscription cancels the
 * previous one, so at most one of each runs at a time.
 */
package com.bralevo.unified.html.game

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.commons.webkit.UnifiedWebViewClientBingo
import com.bralevo.unified.utils.coroutines.cancelSafely
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HtmlGameBingoFragment : HtmlGameFragment() {
    /**
     * Collector that forwards download progress to the page, replaced on each
     * subscribeToGameProgress call.
     */
    private var gameProgressJob: Job? = null
    /**
     * Collector of the game state flow, replaced on each subscribeToState call.
     */
    var gameStateJob: Job? = null

    companion object {

        const val EXTERNAL_GAME_ID = "[externalGameId]"

        fun newInstance(gameInfo: LobbyGameInfo?, realMode: Boolean): HtmlGameBingoFragment {
            val fragment = HtmlGameBingoFragment()
            val args = Bundle()
            args.putParcelable("GAME_INFO", gameInfo)
            args.putBoolean("REAL_MODE", realMode)
            fragment.arguments = args
            return fragment
        }
    }

    fun checkGameState(id: String) {
        val gameInfo = lobby.getGameInfoByExternalId(id)
        if (gameInfo != null) {
            lobby.checkGameNeedToDownload(gameInfo)
            // When a download is needed, the page gets its reply later from the state subscription
            // rather than here. Otherwise it is told at once that the bundle is ready. An unknown
            // external id gets an error reply.
            if (lobby.checkGameNeedToDownload(gameInfo)) {
                subscribeToState(gameInfo)
                lobby.downloadGame(gameInfo)
            } else {
                (unifiedWebViewClient as UnifiedWebViewClientBingo).sendPrepareBundleResponse(getWebView())
            }
        } else {
            (unifiedWebViewClient as UnifiedWebViewClientBingo).sendPrepareBundleError(getWebView())
        }
    }

    fun closeGameBingo() {
        lifecycleScope.launch { closeGame() }
    }

    /**
     * The placeholder is swapped for gameId before decoding, so a percent-encoded placeholder is
     * left as it is. For example, "x/[externalGameId]" becomes "x/42" when gameId is "42".
     */
    override fun getDecodeUrl(url: String): String {
        return if (gameInfo.gameTechnology == GameInfo.GameTechnology.BINGO.value) {
            URLDecoder.decode(url.replace(EXTERNAL_GAME_ID, gameId))
        } else {
            super.getDecodeUrl(url)
        }
    }

    override fun initUnifiedWebViewClient() {
        // The download flag comes from the BINGO_SLOTS setting, or from the setting named by its
        // overriddenTechnology if one is set. The version is looked up under BINGO_SLOTS for BINGO
        // games and under the game's own technology for others, with "" when none is found.
        val techBingo = GameInfo.GameTechnology.BINGO_SLOTS
        val gameTechnology =
            lobby.getGameTechnologySetting(techBingo.value).overriddenTechnology?.let {
                lobby.getGameTechnologySetting(it)
            } ?: lobby.getGameTechnologySetting(techBingo.value)
        unifiedWebViewClient = UnifiedWebViewClientBingo(
            lobby.getGameHtcmdUrlAdapter(),
            gameInfo,
            lobby.getGameTechnologySetting(
                if (gameInfo.gameTechnology == GameInfo.GameTechnology.BINGO.value)
                    techBingo.value else gameInfo.gameTechnology).getGameVersion(
                gameInfo.id) ?: "",
            this::checkGameState,
            this::closeGameBingo,
            this::openUrl,
            gameTechnology.isDownloadable,
            requireContext()
        )
    }

    fun openUrl(value: String) {
        lobby.openUrl(
            requireContext(), ExternalPageParams(value)
        )
    }

    fun subscribeToGameProgress(gameInfo: GameInfo) {
        // Cancelling the old job first keeps repeated calls from stacking collectors that would
        // send duplicate progress to the page.
        gameProgressJob?.let {
            it.cancelSafely()
            gameProgressJob = null
        }

        // Failures while forwarding progress to the page are swallowed
        gameProgressJob =
            lobby.getDownloadProgressFlow(gameInfo).flowOn(Dispatchers.IO).onEach { progress: Int ->
                runCatching {
                    (unifiedWebViewClient as UnifiedWebViewClientBingo).sendProgressResponse(
                        getWebView(),
                        progress
                    )
                }
            }.onCompletion { }.catch { }.launchIn(lifecycleScope)


    }

    fun subscribeToState(gameInfo: GameInfo) {
        gameStateJob?.let {
            it.cancelSafely()
            gameStateJob = null
        }

        gameStateJob =
            lobby.getGameStateFlow(gameInfo).flowOn(Dispatchers.IO).onEach { isRunning: Boolean ->
                runCatching {
                    // Installation is checked again on every state emission, so the ready reply
                    // can be sent more than once.
                    if (lobby.checkGameIsInstalled(gameInfo)) {
                        (unifiedWebViewClient as UnifiedWebViewClientBingo).sendPrepareBundleResponse(
                            getWebView())
                    }
                    // Every state emission restarts progress forwarding and cancels the previous
                    // progress collector.
                    subscribeToGameProgress(gameInfo)
                }
            }.onCompletion { }.catch { }.launchIn(lifecycleScope)
    }

    /**
     * Only restarts progress forwarding; the state subscription is left as it is.
     */
    fun update(gameInfo: GameInfo) {
        subscribeToGameProgress(gameInfo)
    }
}
