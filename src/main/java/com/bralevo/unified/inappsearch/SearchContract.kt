/*
 * Defines the search screen's contract: the view shows the query state, suggestion lists and
 * results, and the presenter handles text changes, clear clicks, item clicks and removal of recent
 * searches. The navigator stubs most inherited navigation calls as empty bodies, so implementers
 * override only what search needs.
 */
package com.bralevo.unified.inappsearch

import android.os.Bundle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.ui.IView

class SearchContract {
    interface View : IView {
        fun clearQuery()

        fun showClearButton()

        fun hideClearButton()

        /**
         * Recent searches and suggestions come as separate lists, so the view can render them as
         * distinct groups.
         */
        fun showSuggestions(recentSearches: List<LobbyGameInfo>, suggestions: List<LobbyGameInfo>)

        fun showSearchResults(result: List<LobbyGameInfo>)

        fun scrollContentUp()

        val currentQuery: String?
    }

    /**
     * Besides its own events, the presenter takes both the per-item delete callback and the
     * delete-all listener, so all recent-search removal goes through it.
     */
    interface Presenter : PresenterWithGameItem, IGameItemView.DeleteRecentlyCallback, DeleteRecentlyListener {

        fun onQueryTextChange(newText: String?)

        fun onClearButtonClicked()

        fun onSearchItemClicked(gameInfo: LobbyGameInfo)

        fun onSearchIconGameInfoClicked(gameInfo: LobbyGameInfo)
    }

    interface Navigator : ICommonNavigator {
        /**
         * An empty body makes this call do nothing unless the implementer overrides it.
         */
        override fun showAutoLogin(userName: String?, password: String?, pinCode: String?, token: String?, userData: Bundle?) {}

        override fun showStandardLogin(afterLoginAction: AfterLoginAction?, showSelfchoosenDefaultTab: Boolean) {}

        /**
         * Unlike the stubs, this keeps the inherited default behaviour by calling the
         * ICommonNavigator implementation explicitly.
         */
        override fun reloadSportsPage(url: String) {
            super<ICommonNavigator>.reloadSportsPage(url)
        }

        override fun showSearch() {}

        override fun showGameDownloadScreen(
            gameInfo: LobbyGameInfo,
            gameSource: String,
            userData: Bundle?,
            loadInstantly: Boolean
        ) {
            super<ICommonNavigator>.showGameDownloadScreen(gameInfo, gameSource, userData, loadInstantly)
        }

        override fun processDeepLink(loadInstantly: Boolean) {}

        override fun goToBingoScreen() {}

        override fun launchApp(loadInstantly: Boolean) {}

        override fun navigateToForceUpdateScreen() {}
    }

    /**
     * A single-method listener for clearing every recent search at once.
     */
    interface DeleteRecentlyListener {
        fun onDeleteAllRecently()
    }
}
