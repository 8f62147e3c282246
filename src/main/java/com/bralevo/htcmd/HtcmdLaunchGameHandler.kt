/*
 * Turns a command's gamecode and bingoroom parameters into a launch through GameLauncher, tagged
 * with the analytics source page, or shows an unavailable-game dialog when the code is empty or
 * not offered.
 */
package com.bralevo.htcmd

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.dialogs.CommonDialogsImpl

/** Launches a game or a bingo room by the command's game code. */
@StabilityInferred(parameters = 0)
class HtcmdLaunchGameHandler(
    val gameLauncher: GameLauncher,
    val context: Context,
    val gamesRepository: GamesRepository,
    val commonDialogs: @JvmSuppressWildcards CommonDialogs,
    val analyticsSourcePage: String,
    val useBingoRoomAsRoomId: Boolean
) : HtcmdCommandEventHandler("launchgame") {

    public override fun onCommand(command: Htcmd) {
        // A missing gamecode becomes empty, so the check below rejects it rather than passing null
        // on.
        val gameCode = command["gamecode"] ?: ""
        val bingoRoomId = command["bingoroom"]
        val isBingoRoom = bingoRoomId != null
        // A bingo room skips the repository availability check but still needs a nonempty code;
        // for example gamecode "x" with bingoroom "7" launches even when "x" is not available.
        if (gameCode.isNotEmpty() && (gamesRepository.isGameAvailable(gameCode) || isBingoRoom)) {
            val analyticsTags: MutableMap<String, String> = HashMap()
            // Both placeholder keys carry the same source page value.
            analyticsTags["{source}"] = analyticsSourcePage
            analyticsTags["{game_source}"] = analyticsSourcePage
            if (isBingoRoom) {
                // With useBingoRoomAsRoomId set, bingoroom "7" opens room "7"; otherwise the game
                // code is used as the room id.
                gameLauncher.openBingoRoom(if (useBingoRoomAsRoomId) bingoRoomId else gameCode,
                    analyticsTags)
            } else {
                gameLauncher.openGame(gameCode, analyticsTags)
            }
        } else {
            // If the context does not resolve to an activity, no dialog is shown and the command
            // has no effect.
            AndroidUtils.getContextActivity(context)?.let { activity ->
                val builder = commonDialogs.builder()
                val message = I18N.get("LOBBY_GAME_ERROR_GAME_UNAVAILABLE")
                // The cast requires the builder to be the CommonDialogsImpl implementation; any
                // other builder type throws ClassCastException here.
                val builderImpl = builder as CommonDialogsImpl.BuilderImpl
                builderImpl.message = message
                builderImpl.requestId = 4
                builderImpl.show(activity)
            }
        }
    }
}
