/*
 * Launches a lobby game from an activity and picks the launch path from the game's technology.
 * init must run before startGame, because every lobby call goes through the shared lobby it
 * stores. startGame records the real/demo mode, stops real-mode launches that have no connection
 * by showing a dialog, and then works on a UI coroutine. That coroutine either opens a fetched URL
 * for SGA games in a viewing activity or starts MultipleGamesActivity for a result.
 */
package com.bralevo.unified.multiple

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MultipleGamesPlatform {

    /**
     * Only init can assign this, and reading it before then throws
     * UninitializedPropertyAccessException, so callers can guard with isInitialized.
     */
    lateinit var lobby: GamesLobbyInterface
        private set

    fun init(lobby: GamesLobbyInterface) {
        MultipleGamesPlatform.lobby = lobby

    }

    fun isInitialized(): Boolean {
        return this::lobby.isInitialized
    }

    fun startGame(
        context: FragmentActivity,
        launchGameParams: LaunchGameParams
    ) {
        // A null gameInfo throws here, before the mode is changed or any dialog is shown.
        val gameId = launchGameParams.gameInfo!!.id
        val gameTechnology = lobby.getGameTechnology(gameId)

        // The mode is set first so that the isRealMode check below reads this launch's mode, which
        // lets demo launches go ahead offline.
        lobby.setRealMode(launchGameParams.isRealMode)

        if (!AndroidUtils.hasConnection(context) && lobby.isRealMode()) {
            (lobby.getCommonDialogs().builder() as CommonDialogsImpl.BuilderImpl).apply {
                message = I18N.get("LOBBY_NO_INTERNET_MESSAGE")
                requestId = 1
            }.show(context)
            return
        }

        uiScopeNonCancelable.launch {
            try {
                // A calling game screen is closed first, so that the new game replaces it.
                if (context is GameWrapper) {
                    context.closeSoft()
                }
                if (gameTechnology == GameInfo.GameTechnology.SGA) {
                    launch {
                        try {
                            // With a fresh Job, the URL fetch runs on IO under its own Job, not
                            // under the launching coroutine's Job.
                            val sgaGameUrl = withContext(Dispatchers.IO + Job()) {
                                lobby.getUrl(UrlType.SGA.id, gameId)
                            }
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sgaGameUrl)))
                        } catch (t: Throwable) {
                            val uri = ""
                                .replace("[mode]", if (launchGameParams.isRealMode) "real" else "demo")
                                .replace("[redirect]", "http://com.bralevo.unified/redirect")
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                        }
                    }
                } else {
                    lobby.waitingMessagesManager.onBeforeLaunchGame(context)
                    // Results come back to the calling activity's onActivityResult with request
                    // code 10000.
                    context.startActivityForResult(
                        MultipleGamesActivity.createIntent(context, launchGameParams),
                        10000,
                        launchGameParams.activityOptions
                    )
                }
            } catch (t: Throwable) {
                // Launch failures are logged
                Logger.e(t)
            }
        }
    }


}
