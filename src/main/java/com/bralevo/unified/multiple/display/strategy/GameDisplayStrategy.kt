/*
 * Builds the HTML game fragment for a lobby game and forwards the real-mode flag that was fixed
 * when the strategy was constructed.
 */
package com.bralevo.unified.multiple.display.strategy

import androidx.fragment.app.Fragment
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.html.game.HtmlGameBingoFragment
import com.bralevo.unified.html.game.HtmlGameFragment

abstract class GameDisplayStrategy(val isRealMode : Boolean) : GameDisplay {

    fun createGameFragment(gameInfo: LobbyGameInfo, showChat: Boolean, resumePendingGame: Boolean): Fragment {
        // Bingo games get the bingo fragment, which takes neither showChat nor resumePendingGame,
        // so only the general fragment receives those flags.
        return if (gameInfo.integrationType == GameInfo.IntegrationType.BINGO) {
            HtmlGameBingoFragment.newInstance(gameInfo, isRealMode)
        } else {
            HtmlGameFragment.newInstance(gameInfo, isRealMode, showChat, resumePendingGame)
        }
    }

}
