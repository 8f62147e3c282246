/*
 * Sets each lobby regulation panel item to shown or hidden, based on the panel config and whether
 * the user is logged in. invoke joins the incoming UI state flow with a user state flow that is
 * reduced to login and logout changes. It then maps every item through
 * updateRegulationItemVisibility, which copies known item kinds with new visibility and passes
 * other kinds through unchanged. The user state flow also resets the shared
 * AgeVerificationParamHelper.isAfterRegistration flag when a logged-out state arrives.
 */
package com.bralevo.regulation.usecase.regulation_panel.lobby

import com.bralevo.core.model.ui.config.regulation.ClickableRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.IRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.RegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.RegulationItemType
import com.bralevo.core.model.ui.config.regulation.SessionTimerRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.TimeRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.checkClickableItemType
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.middle.userservice.UserService
import com.bralevo.regulation.usecase.regulation_panel.RegulationConfigUseCase
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.commons.model.regulation.panel.RegulationPanelConfig
import com.bralevo.unified.dialogs.ageverification.AgeVerificationParamHelper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

internal class UpdateLobbyRegulationItemsVisibilityUseCase(
    private val panelConfig: RegulationPanelConfig,
    private val userService: UserService,
) : RegulationConfigUseCase {

    /**
     * combine emits only after both flows have emitted once. After that it emits whenever either
     * one emits, pairing the newest panel state with the newest user state. So a new panel state
     * is filtered with the current login status, and a login change filters the last panel state
     * again.
     */
    override fun invoke(flow: Flow<RegulationPanelUIState>): Flow<RegulationPanelUIState> =
        combine(
            flow = flow,
            flow2 = getUserStateChangeFlow(userService)
        ) { state, userState ->
            state.copy(
                contentConfig = state.contentConfig.map {
                    updateRegulationItemVisibility(
                        regulationItemConfig = it,
                        isLoggedIn = userState.isLoggedIn
                    )
                }
            )
        }

    /**
     * Every flag below reads only the config member that matches isLoggedIn; for example, a
     * logged-out user reads isLobbyLoggedOutEnabled.
     */
    private fun updateRegulationItemVisibility(
        regulationItemConfig: IRegulationItemConfig,
        isLoggedIn: Boolean,
    ): IRegulationItemConfig {
        val visibleTime = if (isLoggedIn) {
            panelConfig.time.isLobbyLoggedInEnabled
        } else {
            panelConfig.time.isLobbyLoggedOutEnabled
        }
        val visibleSessionTime = if (isLoggedIn) {
            panelConfig.timer.isLobbyLoggedInEnabled
        } else {
            panelConfig.timer.isLobbyLoggedOutEnabled
        }
        val visibleDate = if (isLoggedIn) {
            panelConfig.date.isLobbyLoggedInEnabled
        } else {
            panelConfig.date.isLobbyLoggedOutEnabled
        }
        val visibleLogo = if (isLoggedIn) {
            panelConfig.regulationLogo.isLobbyLoggedInEnabled
        } else {
            panelConfig.regulationLogo.isLobbyLoggedOutEnabled
        }
        val visibleLabel = if (isLoggedIn) {
            panelConfig.regulationLabel.isLobbyLoggedInEnabled
        } else {
            panelConfig.regulationLabel.isLobbyLoggedOutEnabled
        }
        // The regulations item stays visible if either part is enabled. With the logo on and the
        // label off, the item is visible with its image shown and its text hidden; with both off,
        // the whole item is hidden.
        val visibleRegulationLogoAndLabelItem = visibleLogo || visibleLabel
        return when {
            // Time items are matched by class. The branches below match by itemType and then cast,
            // so an item with LOGIN_SESSION_TIMER, REGULATIONS or DATE must be of the class it is
            // cast to, or the cast throws.
            regulationItemConfig is TimeRegulationItemConfig -> {
                regulationItemConfig.copy(
                    config = regulationItemConfig.config.copy(
                        isVisible = visibleTime
                    )
                )
            }

            regulationItemConfig.itemType == RegulationItemType.LOGIN_SESSION_TIMER -> {
                val timerConfig =
                    (regulationItemConfig as SessionTimerRegulationItemConfig)
                timerConfig.copy(
                    config = timerConfig.config.copy(
                        isVisible = visibleSessionTime,
                    )
                )
            }

            regulationItemConfig.checkClickableItemType(RegulationItemType.REGULATIONS) -> {
                val clickableRegulationItemConfig =
                    (regulationItemConfig as ClickableRegulationItemConfig)
                clickableRegulationItemConfig.copy(
                    config = clickableRegulationItemConfig.config.copy(
                        isVisible = visibleRegulationLogoAndLabelItem,
                        imageConfig = clickableRegulationItemConfig.config.imageConfig
                            .copyWithVisibility(isVisible = visibleLogo),
                        textConfig = clickableRegulationItemConfig.config.textConfig
                            .copyWithVisibility(visible = visibleLabel),
                    )
                )
            }

            // Date items keep their visibility on the item itself, not on a nested config.
            regulationItemConfig.itemType == RegulationItemType.DATE -> {
                (regulationItemConfig as RegulationItemConfig)
                    .copy(isVisible = visibleDate)
            }

            else -> regulationItemConfig
        }
    }

    companion object {
        /**
         * Passes the first user state, then only states whose isLoggedIn differs from the last
         * state passed, so other user state changes do not run the item mapping again.
         */
        fun getUserStateChangeFlow(userService: UserService): Flow<UserState> =
            userService.getUserStateFlow()
                .distinctUntilChanged { old, new ->
                    old.isLoggedIn == new.isLoggedIn
                }
                .onEach { userState ->
                    // Clear the after-registration flag once the user is logged out
                    if (!userState.isLoggedIn) {
                        // Also runs when the first state passed is already logged out.
                        AgeVerificationParamHelper.isAfterRegistration = false
                    }
                }
    }
}
