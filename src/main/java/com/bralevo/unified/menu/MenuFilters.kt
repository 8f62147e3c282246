/*
 * Decides which menu items are shown, based on licensee configuration and on feature availability
 * from the middle layer. One pass runs four filters in order: the chat type, a per-elementId
 * feature check, dropping iOS-only items, and the inbox flag. An item is kept only if it passes
 * all four. The list that survives is wrapped in a flow.
 */
package com.bralevo.unified.menu

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.features.chat.ChatType
import com.bralevo.middle.model.menu.MenuItemOs
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.menu.ActionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MenuFilters(val middleLayer: MiddleLayer) {

    /**
     * The returned flow is cold, so configuration and repositories are read only when it is
     * collected, and again on each collection. It emits exactly one list, in the input order.
     */
    fun filterMenuItems(list: Collection<MenuItemWrapperStyle>): Flow<List<MenuItemWrapperStyle>> {
        return flow {
            // Items with a null elementId pass the feature filter, and so do ids not listed in it.
            emit(list
                .filter { item ->
                    // Filter chat elements depending on configured chat type
                    when (middleLayer.repository.configs.licenseeSettings.chat.type) {
                        // When chat is off, only items whose action opens chat are removed; every
                        // other chat type keeps all items.
                        ChatType.NONE -> item.actionType != ActionType.OpenChat
                        ChatType.BRALEVO,
                        ChatType.EXTERNAL,
                        ChatType.LIVE_AGENT,
                        ChatType.LIVE_CHAT_SUPPORT -> true
                    }
                }
                .filter { item ->
                    item.elementId?.let { elementId ->
                        when (elementId) {
                            "game_management_button" -> middleLayer.gamesRepository.hasDownloadableContent()
                            "game_management_auto_button" -> {
                                // The automatic variant needs both the licensee flag and
                                // downloadable content; for example, flag true but no downloadable
                                // content drops the item.
                                middleLayer.repository.configs.licenseeSettings.isAutomaticGameManagementEnabled &&
                                middleLayer.gamesRepository.hasDownloadableContent()
                            }
                            "game_management_manual_button" -> middleLayer.gamesRepository.hasDownloadableContent()
                            "wifi_only_button" -> middleLayer.gamesRepository.hasDownloadableContent()
                            "touch_id_button" -> middleLayer.biometricsLogin.isBiometricsToggleSettingAllowed()
                            "fingerprint_id_button" -> middleLayer.biometricsLogin.isBiometricsToggleSettingAllowed()
                            "passkeys_management" -> middleLayer.passkeyLogin.isPasskeyFeatureAvailable()
                            "server_time_button" -> middleLayer.repository.configs.licenseeSettings.statusBar.isServerTimeEnabled
                            else -> true
                        }
                    } ?: true
                }
                .filter { item ->
                    // Drop items meant only for iOS
                    item.os != MenuItemOs.ios
                }
                .filter { item ->
                    // Filter inbox elements depending on configured inbox flag
                    when (item.actionType) {
                        // Only inbox-opening items depend on the inbox flag; items with any other
                        // action type pass this filter.
                        ActionType.OpenInbox -> {
                            middleLayer.repository.configs.licenseeSettings.inboxEnabled
                        }
                        else -> true
                    }
                }
            )
        }
    }
}
