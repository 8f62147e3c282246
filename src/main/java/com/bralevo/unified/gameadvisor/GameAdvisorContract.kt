/*
 * Defines the contract among the game advisor screen's navigator, view and presenter. The view
 * reports tab selection and hide or close events to the presenter. The presenter drives the view
 * by setting up tabs, refreshing content, selecting items and showing errors. Navigation goes
 * through the navigator, which extends the common navigator.
 */
package com.bralevo.unified.gameadvisor

import android.os.Bundle
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.common.BasePresenterWithGameItem
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.ui.IView
import kotlinx.coroutines.CoroutineScope

interface GameAdvisorContract {

    interface Navigator: ICommonNavigator
    {
        // This and the next five inherited navigator methods get empty bodies here, so
        // implementers only have to provide goToLobby.
        override fun processDeepLink(isDeepLink: Boolean) {  }
        override fun launchApp(isLaunched: Boolean) {}
        // The only new abstract navigator member, and the one navigation this screen's navigator
        // cannot leave empty.
        fun goToLobby()
        override fun navigateToForceUpdateScreen () {}
        override fun showAutoLogin(
            lobbyUrl: String?,
            userName: String?,
            userPwd: String?,
            locale: String?,
            queryParams: Bundle?)        {         }
        override fun showSearch() {  }
        override fun goToBingoScreen() { }
    }

    interface View : IView
    {
        // Both setupTabs and refreshContent receive the full item list, not a change list.
        fun setupTabs(items: List<GameAdvisorModel.Item>)
        fun refreshContent(items: List<GameAdvisorModel.Item>)
        fun getSelectedTabPosition(): Int
        fun setCurrentContentItem(position: Int)
        fun checkHideTemporarily(hide: Boolean)
        fun showError(error: String)
        fun hideTabsLayout(hide: Boolean)
    }

    /**
     * middleLayer is declared nullable but is unwrapped with !! when passed to the base class.
     * Passing null therefore throws NullPointerException during construction. The navigator may
     * still be null.
     */
    abstract class Presenter(view: View, navigator: Navigator?, middleLayer: MiddleLayer?, uiScope: CoroutineScope):
        BasePresenterWithGameItem<View, Navigator>(view, navigator, middleLayer!!, "game_adviser", uiScope)
    {
        /**
         * GameAdvisorCallbackWithPresenter calls this on sub-tab clicks, passing its possibly null
         * arguments unchanged.
         */
        abstract fun onSubTabClicked(tabsItem: GameAdvisorModel.TabsItem?, item: GameAdvisorModel.Item?)
        abstract fun onHideTemporarily(hide: Boolean)
        /**
         * The three tab callbacks receive only a tab position. getSelectedTabPosition on the view
         * can be used to read the current tab.
         */
        abstract fun onTabSelected(position: Int)
        abstract fun onTabUnselected(position: Int)
        abstract fun onTabReselected(position: Int)
        abstract fun onSaveInstanceState(state: Bundle?)
        abstract fun onClose()
    }
}
