/*
 * Declares the bingo lobby contract, whose presenter combines the base bingo presenter with
 * category, timer and game click callbacks.
 */
package com.bralevo.unified.bingo

import com.bralevo.middle.bingolobby.BingoGameDomain
import com.bralevo.middle.bingolobby.BingoTabModel
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.navigation.VerticalsLoadingViewNavigator

class BingoLobbyContract {

    interface View : BaseBingoView {
        /**
         * Both trailing parameters are nullable, so implementations must handle a missing
         * favourites flag or tab index.
         */
        fun showBingoGamesInfo(tabs: List<BingoTabModel>, games: List<BingoGameDomain>, isFavoriteSectionEnabled: Boolean?, currentTabNumber: Int?)
    }

    interface Presenter : BaseBingoPresenter, CategorySelectListener, TimerParent, GameClickListener

    interface Navigator : VerticalsLoadingViewNavigator, ICommonNavigator {
        /**
         * Inside this class, View names the nested contract interface, so the Android widget must
         * be fully qualified.
         */
        fun showDetails(game: BingoGameDomain, alpha: Long, targetIcon: android.view.View)
    }

    /**
     * Separates tapping a game, which passes its icon view, from tapping play.
     */
    interface GameClickListener {
        fun onGameClick(game: BingoGameDomain, targetIcon: android.view.View)
        fun onPlayClick(game: BingoGameDomain)
    }
}
