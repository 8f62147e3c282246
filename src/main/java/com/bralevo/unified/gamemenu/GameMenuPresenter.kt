/*
 * Renders a game menu from a model into a view and keeps it current. On view creation it hands the
 * view a state provider and renders once. Between onStart and onStop it re-renders on each
 * emission of the communicator's visibility flow. Rendering filters items by live counts and
 * flags. Clicks on toggle items report the inverse of the current state, and other clicks report
 * the item id and localized name.
 */
package com.bralevo.unified.gamemenu

import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Presenter for GameMenu
 */
class GameMenuPresenter(
    val view: GameMenuContract.View,
    val model: GameMenuModel,
    private val uiScope: CoroutineScope,
) : GameMenuContract.Presenter {

    /**
     * Set by onStart and cancelled by onStop; it stays null until the first onStart.
     */
    private var job: Job? = null
    /**
     * Shared with the view and used for filtering and toggles; each getter reads the communicator
     * on every call, so answers reflect the moment of the query.
     */
    private val itemStateProvider = object : GameMenuContract.ItemsStateProvider {
        override fun getFreeSpinsCount(): Int {
            return model.gameMenuCommunicator.freeSpinsCount
        }

        override fun getGoldenChipsCount(): Int {
            return model.gameMenuCommunicator.goldenChipsCount
        }

        override fun hasMoneyToBring(): Boolean {
            return model.gameMenuCommunicator.hasMoneyToBring()
        }

        override fun isLeftHandMode(): Boolean {
            return model.gameMenuCommunicator.isLeftHandMode()
        }

        override fun isServerTimeEnabled(): Boolean {
            return model.gameMenuCommunicator.isServerTimeEnabled()
        }

        override fun isSoundEnabled(): Boolean {
            return model.gameMenuCommunicator.isSoundEnabled()
        }

    }

    fun onMenuItemClicked(menuItemWrapperStyle: MenuItemWrapperStyle?) {
        val actionListener = model.gameMenuCommunicator.menuItemActionListener
        // Nothing is reported when the item or its action is null.
        menuItemWrapperStyle?.let { item ->
            item.menuItemWrapperAction?.let { itemAction ->
                when (itemAction.actionType) {
                    ActionType.ServerTime -> {
                        // Sends the desired new state: if server time is currently enabled, false
                        // is passed.
                        actionListener.onItemSwitch(itemAction, !itemStateProvider.isServerTimeEnabled())
                    }

                    ActionType.Sounds -> {
                        actionListener.onItemSwitch(itemAction, !itemStateProvider.isSoundEnabled())
                    }

                    ActionType.LeftRightHand -> {
                        actionListener.onItemSwitch(itemAction, !itemStateProvider.isLeftHandMode())
                    }

                    else -> item.id?.let {
                        // Non-toggle items are reported only when they have an id.
                        actionListener.onItemClick(itemAction, it, I18N.get(item.name))
                    }
                }
            }
        }
    }

    fun onStart() {
        // flowOn changes only the upstream context, so updateMenu in onEach runs on uiScope's
        // dispatcher.
        job =
            model.gameMenuCommunicator.updateMenuButtonsVisibilityFlow
                .flowOn(Dispatchers.IO)
                .onEach {
                    // An error in one update is logged here so collection continues for later
                    // emissions; the catch below handles only upstream failures.
                    try {
                        updateMenu()
                    } catch (throwable: Throwable) {
                        Logger.e(throwable = throwable) { "[${GameMenuPresenter::class.simpleName}] During Menu update exception is occurred" }
                    }
                }.onCompletion {
                }.catch { throwable ->
                    Logger.e(throwable = throwable) { "[${GameMenuPresenter::class.simpleName}] During subscribe on Menu update exception is occurred" }
                }.launchIn(uiScope)
    }

    fun updateMenu() {
        view.applyMenuStyle(
            model.topMenuStyle,
            model.middleMenuStyle,
            model.gameUiConfig.menuNoticeLabelStyle,
            model.gameUiConfig.menuNoticeBackground
        )
        // Example: with zero free spins a FreeSpinBonus item is dropped, while items with any
        // other action or none are kept.
        view.showTopMenu(model.topMenuItems.filter {
            if (it.menuItemWrapperAction?.actionType == ActionType.FreeSpinBonus) {
                itemStateProvider.getFreeSpinsCount() > 0
            } else if (it.menuItemWrapperAction?.actionType == ActionType.GoldenChip) {
                itemStateProvider.getGoldenChipsCount() > 0
            } else {
                true
            }
        })
        view.showMiddleMenu(model.middleMenuItems.filter {
            // A BringMoney item is kept only while the communicator reports money to bring.
            if (it.actionType == ActionType.BringMoney) {
                itemStateProvider.hasMoneyToBring()
            } else true
        })
        // The footer is shown only when the communicator enables it.
        if (model.gameMenuCommunicator.gameMenuFooterEnabled()) {
            view.showFooter(model.gameUiConfig.gameMenuFooter)
        }
        view.adjustAppearance()
    }

    fun onStop() {
        job?.let { it.cancelSafely() }
    }

    fun onViewCreated() {
        view.setMenuItemsStateProvider(itemStateProvider)

        // Renders immediately, since the flow is collected only after onStart.
        updateMenu()
    }
}
