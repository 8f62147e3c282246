/*
 * Presenter for a submenu screen that builds its item list from menu configuration and keeps
 * switch items in step with stored settings. On each resume it shows the translated title and
 * chooses the list source: the lobby menu for OpenMore, the account menu for OpenMenuMyAccount, or
 * the child styles of its own menu style otherwise. Each list passes through the menu filters and
 * then the content filter on the IO dispatcher. Each style is mapped to a SubmenuItem whose switch
 * state is read from settings, and the resulting list is handed to the view in uiScope. Clicks and
 * toggles write the new switch state back into settings, game management or biometrics login.
 * Every call to showMenuItems launches a new collection in uiScope.
 */
package com.bralevo.unified.submenu

import com.bralevo.game.GameManagementImpl
import com.bralevo.game.download.sendEventWithPlaceholder
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuParent
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.header.HeaderPresenter
import com.bralevo.unified.menu.MenuFilters
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.flowJust
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Presenter of SubMenu. Shows submenu and handles Switches states like Game Scroll and others
 */
class SubmenuPresenter(
    view: SubmenuContract.View,
    navigator: SubmenuContract.Navigator,
    private val middleLayer: MiddleLayer,
    private val menuStyle: MenuItemWrapperStyle,
    private val parent: MenuParent,
    private val uiScope: CoroutineScope
) : HeaderPresenter<SubmenuContract.View, SubmenuContract.Navigator>(view, navigator),
    SubmenuContract.Presenter {

    /**
     * First filtering stage; its output is then passed through the middle layer's content filter
     * in both list paths.
     */
    private val menuFilters = MenuFilters(middleLayer)
    private val settings = middleLayer.settings

    /**
     * The list is rebuilt on every resume, so switch states are read again from settings each
     * time. The title is shown only when the style has a name.
     */
    override fun onResume() {
        menuStyle.name?.let { view.showTitle(I18N.get(it)) }
        showMenuItems()
    }

    override fun headerClicked() {
        view.scrollContentUp()
    }

    /**
     * All three conditions must hold. For example, an inbox_button with OpenInbox and a message
     * count of 3 gives true, and a count of 0 gives false. The count is read once, when the list
     * is mapped. Only the MenuStyle path sets the badge.
     */
    private fun isBadgeEnabled(style: MenuItemWrapperStyle): Boolean =
        style.actionType == ActionType.OpenInbox &&
                style.elementId == INBOX_BUTTON &&
                middleLayer.inboxMessagesManager.inboxMessagesStateFlow.value > 0

    /**
     * Only Switch items can report true; any other action type, or an unknown element id, gives
     * false.
     */
    private fun isMenuItemEnabled(style: MenuItemWrapperStyle): Boolean {
        return if (style.actionType == ActionType.Switch) {
            when (style.elementId) {
                GAMES_SCROLL_BUTTON -> {
                    settings.isGameScrollEnabled
                }
                GAME_SOUNDS_BUTTON -> {
                    settings.isSoundEnabled
                }
                SERVER_TIME_BUTTON -> {
                    settings.isServerTimeEnabled
                }
                // Touch ID and fingerprint items share one setting, so both show the same state.
                TOUCH_ID_BUTTON, BIOMETRICS_ID_BUTTON -> {
                    settings.areBiometricsEnabled
                }
                TRACK_ACTIVITY_CONSENT -> {
                    settings.allowTrackingActivity
                }
                WIFI_ONLY_UPDATE -> {
                    settings.isWifiUpdateOnly
                }
                // Read from the game management settings rather than the shared settings used by
                // WIFI_ONLY_UPDATE.
                LOAD_BY_WIFI_BUTTON -> {
                    (middleLayer.gameManagement as GameManagementImpl).settings.isWifiUpdateOnly
                }
                else -> {
                    false
                }
            }
        } else {
            false
        }
    }

    /**
     * Only the preferred home page item gets a subtext. The stored tab key is translated, falling
     * back to the dependent's default text when no key is stored.
     */
    private fun getSubtextTitle(style: MenuItemWrapperStyle): String? =
        if (style.elementId == PREFERRED_HOME_PAGE_ELEMENT_ID) {
            I18N.get(
                settings.preferredWelcomePageTabTranslationKey
                    ?: style.dependent?.defaultText
            )
        } else {
            null
        }

    /**
     * Picks the list source from the action type of the style this presenter was created with.
     */
    private fun showMenuItems() {
        when (menuStyle.actionType) {
            ActionType.OpenMore -> {
                showMenuItems(middleLayer.repository.menuConfig.lobbyMenuStyle)
            }
            ActionType.OpenMenuMyAccount -> {
                showMenuItems(middleLayer.repository.menuConfig.myAccountMenuStyle)
            }
            else -> {
                showChildStyleListItems()
            }
        }
    }

    /**
     * When getChildStyleList returns null, no collection is launched and the view keeps its
     * current items. Items built here carry a subtext but no notification badge.
     */
    private fun showChildStyleListItems() {
        middleLayer.repository.menuConfig
            .getChildStyleList(menuStyle, parent)
            ?.let { menuItemList ->
                val contentFilter = middleLayer.contentFilter
                // flatMapConcat handles each filter emission in order. flowOn moves filtering,
                // mapping and the settings reads onto IO, while onEach runs in uiScope.
                menuFilters
                    .filterMenuItems(menuItemList)
                    .flatMapConcat { contentFilter.filter(it) }
                    .flatMapConcat { styleList ->
                        val items = styleList.map { style ->
                            mapMenuItemToSubmenuItem(style)
                        }
                        flowJust(items)
                    }
                    .flowOn(Dispatchers.IO)
                    .onEach {
                        // A view failure is logged here so that it does not reach catch, which
                        // would end the flow and drop later emissions.
                        try {
                            view.showItems(it)
                        } catch (e: Throwable) {
                            Logger.e(e)
                        }
                    }
                    .catch { Logger.e(it) }
                    .launchIn(uiScope)
            }
    }

    /**
     * Login state is read per item at mapping time, so it reflects the state when the list is
     * built.
     */
    private fun mapMenuItemToSubmenuItem(style: MenuItemWrapperStyle): SubmenuItem {
        return SubmenuItem(
            menuItemStyle = style,
            isEnabled = isMenuItemEnabled(style),
            isUserLoggedIn = middleLayer.userService.getUserState().isLoggedIn,
            subTextTitle = getSubtextTitle(style)
        )
    }

    /**
     * A null style shows nothing.
     */
    private fun showMenuItems(menuStyle: MenuStyle?) {
        menuStyle ?: return

        // toMutableList copies the ordered content, so inserting the login entries leaves the
        // configured list unchanged. filterNotNull below drops null emissions from the content
        // filter.
        menuStyle
            .menuContent
            .orderedContent
            .toMutableList().apply {
                // Both entries are inserted at index 0, so loggedOutInfo ends up first, followed
                // by loginInfo and then the ordered content.
                menuStyle.loginInfo?.also { add(0, it) }
                menuStyle.loggedOutInfo?.also { add(0, it) }
            }.also { styleList ->
                menuFilters
                    .filterMenuItems(styleList)
                    .flatMapConcat { list -> middleLayer.contentFilter.filter(list) }
                    .filterNotNull()
                    .flatMapConcat { list ->
                        val items = list.map { style ->
                            SubmenuItem(
                                menuItemStyle = style,
                                isEnabled = isMenuItemEnabled(style),
                                isUserLoggedIn = middleLayer.userService.getUserState().isLoggedIn,
                                showNotificationBadge = isBadgeEnabled(style),
                            )
                        }
                        flowJust(items)
                    }
                    .flowOn(Dispatchers.IO)
                    .onEach {
                        try {
                            view.showItems(it)
                        } catch (e: Throwable) {
                            Logger.e(e)
                        }
                    }
                    .catch { Logger.e(it) }
                    .launchIn(uiScope)
            }
    }

    /**
     * The item's flag is updated before anything is stored, so the view's item already holds the
     * new state. Element ids not listed below change only the item.
     */
    override fun onItemChanged(item: SubmenuItem, isEnabled: Boolean) {
        val style = item.menuItemStyle
        item.isEnabled = isEnabled

        when (style.elementId) {
            GAMES_SCROLL_BUTTON -> {
                settings.isGameScrollEnabled = isEnabled
            }
            GAME_SOUNDS_BUTTON -> {
                settings.isSoundEnabled = isEnabled
            }
            SERVER_TIME_BUTTON -> {
                settings.isServerTimeEnabled = isEnabled
            }
            // Analytics is switched on or off together with the consent setting. When logged in,
            // the player tags request is sent for either value.
            TRACK_ACTIVITY_CONSENT -> {
                settings.allowTrackingActivity = isEnabled
                middleLayer.analytics.setEnabled(isEnabled)
                if (middleLayer.userService.getUserState().isLoggedIn) {
                    middleLayer.playerTagsHelper.sendTrackUserActivityRequestAllow()
                }
            }
            // The event records the new value before the setting is written.
            WIFI_ONLY_UPDATE -> {
                middleLayer.analytics.sendEvent(
                    Events.just(if (isEnabled) "update_over_WiFi_on" else "update_over_WiFi_off")
                )
                settings.isWifiUpdateOnly = isEnabled
            }
            // Goes through the game management setter rather than the shared settings field.
            LOAD_BY_WIFI_BUTTON -> {
                (middleLayer.gameManagement as GameManagementImpl).setWifiOnly(isEnabled)
            }
            TOUCH_ID_BUTTON, BIOMETRICS_ID_BUTTON -> {
                // Read before any change, so the set-up is reset and the dialog shown only when
                // going from off to on. Login cookies are removed on every toggle, in either
                // direction.
                val wasEnabled = middleLayer.biometricsLogin.areBiometricsEnabled()
                middleLayer.biometricsLogin.removeLoginCookies()
                if (isEnabled && !wasEnabled) {
                    middleLayer.biometricsLogin.resetBiometricsSetUp(false)
                    view.showBiometricsEnabledDialog()
                }
                middleLayer.biometricsLogin.setBiometricsEnabled(isEnabled)
                if (!isEnabled) {
                    // update list because all item which relate to biometrics setup have to be updated to reflect state
                    showMenuItems()
                }
            }
        }
    }

    /**
     * An item is treated as a switch when either its style or its style's action has the Switch
     * type. Otherwise the action goes to the navigator, which must be non-null here.
     */
    override fun onItemClick(item: SubmenuItem) {
        val menuItemStyle = item.menuItemStyle
        if (menuItemStyle.actionType != ActionType.Switch
            && item.menuItemStyle.action?.actionType != ActionType.Switch
        ) {
            navigator!!.handleMenuAction(menuItemStyle)
        } else {
            when (item.menuItemStyle.id) {
                GAMES_SCROLL_BUTTON, GAME_SOUNDS_BUTTON, SERVER_TIME_BUTTON,
                TRACK_ACTIVITY_CONSENT, WIFI_ONLY_UPDATE,
                TOUCH_ID_BUTTON, BIOMETRICS_ID_BUTTON -> {
                    // The new state is the negation of the item's current flag; the view then
                    // redraws the items.
                    onItemChanged(item, !item.isEnabled)
                    view.updateItems()
                }
            }
        }

        // The click event is sent for every item, switch or not, with the translated item name as
        // the placeholder value.
        val itemTitle = I18N.get(menuItemStyle.name)
        Events.sendEventWithPlaceholder("menu_item", "{menu_item_click}", itemTitle,
            middleLayer.analytics)
    }

    /**
     * String ids compared with the elementId or id of styles from the menu configuration.
     */
    companion object {
        const val LOAD_BY_WIFI_BUTTON = "use_wifi_only"
        const val GAMES_SCROLL_BUTTON = "games_scroll_button"
        const val PREFERRED_HOME_PAGE_ELEMENT_ID = "preferred_home_page"
        const val SERVER_TIME_BUTTON = "server_time_button"
        const val TRACK_ACTIVITY_CONSENT = "track_activity_consent_button"
        const val GAME_SOUNDS_BUTTON = "game_sounds_button"
        const val GAME_MANAGEMENT = "game_management_button"
        const val GAME_MANAGEMENT_AUTO = "game_management_auto_button"
        const val GAME_MANAGEMENT_MANUAL = "game_management_manual_button"
        const val INBOX_BUTTON = "inbox_button"
        const val TOUCH_ID_BUTTON = "touch_id_button"
        const val BIOMETRICS_ID_BUTTON = "fingerprint_id_button"
        const val WIFI_ONLY_UPDATE = "wifi_only_button"
        const val PASSKEY_MANAGEMENT_BUTTON = "passkeys_management"
    }
}
