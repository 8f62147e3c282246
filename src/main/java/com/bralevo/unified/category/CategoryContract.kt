/*
 * Declares the category screen contract; the view shows games, sets a nullable header title and
 * toggles search visibility.
 */
package com.bralevo.unified.category

import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.ui.IView

class CategoryContract {
    interface View: IView {
        fun setHeaderTitle(title: String?)
        fun showGames(gamesList: List<LobbyGameInfo>)
        fun hideSearch()
        fun showSearch()
        /**
         * Lets callers check the search state before calling hideSearch or showSearch.
         */
        fun isSearchShownInHeader(): Boolean
        /**
         * Returns the game list to its top.
         */
        fun scrollContentUp()
    }

    interface Presenter : PresenterWithGameItem

    interface Navigator : ICommonNavigator
}
