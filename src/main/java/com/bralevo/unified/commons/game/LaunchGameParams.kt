package com.bralevo.unified.commons.game

import android.os.Bundle
import android.os.Parcelable
import com.bralevo.unified.commons.model.LobbyGameInfo
import kotlinx.parcelize.Parcelize

/**
 * What a game launch needs; it travels between screens as a Parcelable (for example under
 * "gameParamsResult"). A missing [gameInfo] is looked up by [gameId] when the game is launched.
 */
@Parcelize
data class LaunchGameParams(
    val gameId: String,
    var gameInfo: LobbyGameInfo? = null,
    val runOnline: Boolean = true,
    val gameOptions: Bundle? = null,
    val useNative: Boolean = false,
    var analyticsParams: Map<String, String> = emptyMap(),
    val isTeleBetGame: Boolean = false,
    val checkLobbyGame: Boolean = true,
    val activityOptions: Bundle? = null,
    var isRealMode: Boolean = false,
    var htmlGameLaunch: Boolean = false,
    var isGameSwitch: Boolean = false,
    var clearPromotionAwards: Boolean = false,
) : Parcelable {

    companion object {
        /**
         * Set by every launch for the game scroll: whether it is supported, its games and the
         * launched game's index among them (-1 when it is not one of them).
         */
        var supportsGameScroll: Boolean = false
        var gameInfoList: List<LobbyGameInfo> = emptyList()
        var gameIndex: Int = -1
    }
}
