/*
 * Decides which settings rows the settings view shows, keeps their on/off states in step with the
 * stored settings, and reacts to taps. initializeItems rebuilds the list from every SettingItem,
 * keeping the server-time row only for a logged-in user when the licensee config enables it, then
 * loads switch states and pushes the list to the view. onResume runs this rebuild and, when server
 * time is enabled, collects user-state changes on uiScope to add or drop that row on login and
 * logout. Toggles write through Settings and also store the new state on the SettingItem value
 * itself.
 */
package com.bralevo.unified.settings

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.data.Repository
import com.bralevo.middle.settings.Settings
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.header.HeaderPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class SettingsPresenter(
    view: SettingsContract.View,
    navigator: SettingsContract.Navigator?,
    middleLayer: MiddleLayer,
    private val uiScope: CoroutineScope
) : HeaderPresenter<SettingsContract.View, SettingsContract.Navigator>(view, navigator), SettingsContract.Presenter {

    private val repository: Repository = middleLayer.repository
    private val settings: Settings = middleLayer.settings
    private val userService: UserService = middleLayer.userService

    /**
     * Sized for every SettingItem, the most rows the list can hold.
     */
    private val items: MutableList<SettingItem> = ArrayList(SettingItem.values().size)

    private val isServerTimeEnabled: Boolean
        get() = repository.configs.licenseeSettings.statusBar.isServerTimeEnabled


    private fun updateItems() {
        view.showSettingItems(items)
    }

    /**
     * Only GameSounds and ServerTime read a stored value; return@forEach leaves every other item's
     * isEnabled as it was.
     */
    private fun initializeItemValues() {
        items.forEach {
            it.isEnabled = when (it) {
                SettingItem.GameSounds -> settings.isSoundEnabled
                SettingItem.ServerTime -> settings.isServerTimeEnabled
                else -> return@forEach
            }
        }
    }

    private fun initializeItems() {
        items.clear()
        SettingItem.values().forEach {
            when (it) {
                // Server time is only offered to logged-in users when the licensee enables it
                SettingItem.ServerTime -> {
                    if (repository.userInfo.isLoggedIn && isServerTimeEnabled) {
                        items.add(it)
                    }
                }
                else -> items.add(it)
            }
        }
        initializeItemValues()
        view.showSettingItems(items)
    }

    private var userStateJob: Job? = null

    /**
     * Cancels any earlier collection before starting a new one, so repeated resumes never leave
     * two collectors changing the same list.
     */
    override fun onResume() {
        initializeItems()
        if (isServerTimeEnabled) {
            userStateJob?.cancel()
            userStateJob = userService.userStateFlow
                .flowOn(Dispatchers.IO)
                .onEach {
                    // On login the whole list is rebuilt, not just the one row, so ServerTime
                    // lands in its enum position with a fresh switch state.
                    if (it.isLoggedIn) {
                        if (!items.contains(SettingItem.ServerTime)) {
                            initializeItems()
                        }
                    } else {
                        // On logout only the ServerTime row is removed; if it is not in the list,
                        // indexOf gives -1 and the view is left alone.
                        val index = items.indexOf(SettingItem.ServerTime)
                        if (index > -1) {
                            items.removeAt(index)
                            updateItems()
                        }
                    }
                }
                .onCompletion { }
                .catch { }
                .launchIn(uiScope)
        }
    }

    /**
     * Items without a stored setting return early, so their isEnabled never changes here. This
     * path does not refresh the view itself.
     */
    override fun onSettingItemChanged(settingItem: SettingItem, isEnabled: Boolean) {
        when (settingItem) {
            SettingItem.GameSounds -> settings.setSoundEnabled(isEnabled)
            SettingItem.ServerTime -> settings.setServerTimeEnabled(isEnabled)
            else -> return
        }
        settingItem.isEnabled = isEnabled
    }

    /**
     * A tap on a switch row flips its stored state and redraws. For example, GameSounds with
     * isEnabled true calls setSoundEnabled(false), sets isEnabled to false, and the view is sent
     * the updated list.
     */
    override fun onSettingItemClick(settingItem: SettingItem) {
        when (settingItem) {
            // The navigator must also implement MenuActionHandler here; otherwise the cast throws.
            SettingItem.GameManagement -> {
                (navigator!! as SettingsContract.MenuActionHandler).showGameManagementScreen(true)
            }
            SettingItem.About -> {
                (navigator!! as SettingsContract.Navigator).showAboutScreen()
            }
            SettingItem.GameSounds, SettingItem.ServerTime -> {
                onSettingItemChanged(settingItem, !settingItem.isEnabled)
                updateItems()
            }
        }
    }
}
