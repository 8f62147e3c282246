/*
 * Gathers header, external page, deposit, game runner and browser navigation into one interface
 * that screen navigators extend.
 */
package com.bralevo.unified.common

import android.os.Bundle
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.webkit.DepositNavigator
import com.bralevo.unified.commons.webkit.ExternalPageNavigator
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.navigation.GameRunnerNavigator
import com.bralevo.unified.webview.UrlInBrowserOpener

interface ICommonNavigator : HeaderContract.Navigator, ExternalPageNavigator,
        DepositNavigator, GameRunnerNavigator, UrlInBrowserOpener {
    /**
     * The item view defaults to null, so callers without a tile can still open details.
     */
    fun showGameDetailsForce(gameInfo: LobbyGameInfo, view: IGameItemView? = null, position: String)
    fun openExternalApp(url: String)
    /**
     * The empty default body means implementers may skip the download screen; bet-on-start
     * defaults to false.
     */
    fun showGameDownloadScreen(gameInfo: LobbyGameInfo, source: String, extras: Bundle? = null, shouldShowBetOnStart: Boolean = false) {}
    fun handlePromotionClick(promotion: PromotionItem)

    /**
     * Extras and log data may be null.
     */
    fun runGameForDemo(game: GameInfo, extras: Bundle?, logData: Map<String, String>?)
}
