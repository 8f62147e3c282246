/*
 * Drives one welcome page tab. It takes the welcome config entry named by the view's contentName,
 * filters that entry's sections, and builds them with WelcomeSectionsBuilder. It reports user
 * actions to analytics before handing navigation to the navigator. The analytics source is derived
 * from the tab id. The navigator is optional, and every navigation call is skipped when it is
 * null.
 */
package com.bralevo.unified.main.welcome

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.welcome.WelcomePageContent
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.game.download.sendEventWithPlaceholder
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.main.AbstractMainScreenContract
import com.bralevo.unified.main.AbstractMainScreenPresenter

import kotlinx.coroutines.CoroutineScope

class WelcomeScreenPresenter(
    gamesView: WelcomeScreenContract.View,
    navigator: AbstractMainScreenContract.Navigator?,
    middleLayer: MiddleLayer,
    uiScope: CoroutineScope,
    tabId: String
) : AbstractMainScreenPresenter<WelcomeScreenContract.View, AbstractMainScreenContract.Navigator>(
    gamesView = gamesView,
    navigator = navigator,
    middleLayer = middleLayer,
    source = getWelcomePageTabAnalyticsSource(tabId),
    uiScope = uiScope
),
    WelcomeScreenContract.Presenter {

    companion object {
        /**
         * The tab id fills the placeholder, so tabId "news" gives the source
         * "welcome_page_news_tab".
         */
        const val WELCOME_PAGE_TAB_TEMPLATE_FORMAT = "welcome_page_%s_tab"

        fun getWelcomePageTabAnalyticsSource(screenName: String) =
            WELCOME_PAGE_TAB_TEMPLATE_FORMAT.format(screenName)
    }

    /**
     * This is built on first access and requires simplifiedConfig.welcomeConfig to be set, because
     * the non-null assertion throws otherwise.
     */
    override val sectionsBuilder: WelcomeSectionsBuilder by lazy {
        WelcomeSectionsBuilder(
            middle = middleLayer,
            lobbyRepository = middleLayer.lobbyRepository,
            gameLayer = middleLayer.gameLayer,
            filterMode = middleLayer.gamesRepository.filterMode,
            welcomeConfig = middleLayer.repository.configs.simplifiedConfig.welcomeConfig!!,
            welcomePromotionsConfig = middleLayer.repository.configs.welcomePromotionsConfig,
            settings = middleLayer.settings
        )
    }

    /**
     * This is recomputed on every read from the current config and contentName, so it follows
     * config changes between createUi calls.
     */
    override val sections: List<Section>
        get() {
        val welcomeConfig = middleLayer.repository.configs.simplifiedConfig.welcomeConfig!!
        // The entry for contentName must exist and be a WelcomePageContent, otherwise the cast
        // throws.
        val contentItem = welcomeConfig.content[view.contentName] as WelcomePageContent
        val sections = contentItem.sections
        return middleLayer.contentFilter.filterItems(sections)
        }

    override fun onCreate() {
        // Opening the page only sends an analytics event and does no other setup.
        middleLayer.analytics.sendEvent(Events.just("welcome_page_opened"))
    }

    override fun onDigitalMembershipButtonClicked() {
        middleLayer.analytics.sendEvent(
            Events.just("digital_membership_card_button_clicked")
        )
        navigator?.openMembershipCardScreen()
    }

    override fun onGenericButtonClicked(menuItem: MenuItemWrapperStyle) {
        // Only OpenMembershipCardPage actions send the extra analytics event. Every click, with or
        // without an action, still goes to the navigator.
        menuItem.action?.let { mainAction ->
            if (mainAction.actionType == ActionType.OpenMembershipCardPage) {
                middleLayer.analytics.sendEvent(
                    Events.just("digital_membership_card_button_clicked")
                )
            }
        }
        navigator?.handleMenuItemClick(menuItem)
    }

    override fun onMenuItem(menuItem: MenuItemWrapperStyle) {
        val clubName = middleLayer.clubSelector.getCurrentClubName()
        // Without a current club, the menu item is not handled and the cannot-find-club dialog
        // opens instead.
        if (clubName == null) {
            navigator?.openCannotFindClubDialog()
        } else {
            middleLayer.analytics.sendEvent(
                Events.just(
                    "you_local_club_cta_button",
                ).withPlaceholder("{current_club}", clubName)
            )

            navigator?.handleMenuItemClick(menuItem)
        }
    }

    override fun refreshUi() {
        createUi()
    }

}
