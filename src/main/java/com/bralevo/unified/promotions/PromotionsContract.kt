/*
 * Declares the promotions screen contract. The View renders a PromotionsState and can scroll up.
 * The Presenter receives banner, more-info and category clicks and exposes the horizontal scroll
 * container. The Navigator builds on ICommonNavigator and turns several common navigation calls
 * into empty defaults, so an implementation only has to supply the rest; the sports reload and
 * game download calls keep the inherited behaviour.
 */
package com.bralevo.unified.promotions

import android.os.Bundle
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.sortFiltersSection.HorizontalScrollContainer
import com.bralevo.middle.promotions.PromotionsState
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.main.sorting.FiltersByCategorySection
import com.bralevo.unified.ui.IView
import com.bralevo.unified.view.tab.ScrollableUp

interface PromotionsContract {

    interface View : IView, ScrollableUp {
        fun showPromotions(promotionsState : PromotionsState)
    }

    interface Presenter : HeaderContract.Presenter, FiltersByCategorySection.CategoryClickListener {

        fun onBannerClicked(bonusPromotionsItem: PromotionItem)
        /**
         * The ribbon arrives as a plain String, unlike onBannerClicked, which receives the whole
         * PromotionItem.
         */
        fun onMoreInfoClicked(ribbon: String)

        val scrollContainer: HorizontalScrollContainer
    }

    interface Navigator : ICommonNavigator {

        /**
         * Each of these overrides has an empty body. Calling one does nothing unless an
         * implementing class overrides it again.
         */
        override fun navigateToForceUpdateScreen() {}
        override fun  processDeepLink(isFromPush : Boolean) {}
        override fun goToBingoScreen() {}
        override fun launchApp(autoLogin: Boolean) {}
        override fun showSearch() {}
        override fun showAutoLogin(authType: String?, username: String?, password: String?, token: String?, bundle: Bundle?) {}
        override fun showStandardLogin(afterLoginAction: AfterLoginAction?, useRememberCredentials: Boolean) {}

        /**
         * This calls straight through to the ICommonNavigator default, so it behaves the same as
         * not overriding.
         */
        override fun reloadSportsPage(url: String) {
            super.reloadSportsPage(url)
        }

        override fun showGameDownloadScreen(
            gameInfo: LobbyGameInfo,
            gameSource: String,
            bonus: Bundle?,
            showBack: Boolean
        ) {
            super.showGameDownloadScreen(gameInfo, gameSource, bonus, showBack)
        }
    }
}
