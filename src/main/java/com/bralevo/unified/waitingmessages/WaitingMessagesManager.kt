package com.bralevo.unified.waitingmessages

import androidx.fragment.app.FragmentActivity

/**
 * Shows the player's waiting messages (dialogs, toasters, surveys) on the current activity while
 * [state] allows it.
 */
interface WaitingMessagesManager {

    var state: WaitingMessagesState

    fun updateActivity(activity: FragmentActivity?)

    fun onAlertDialogClosed(isCancelled: Boolean)

    fun onBeforeLaunchGame(activity: FragmentActivity?)

    suspend fun onBeforeLogout()

    fun onRealModeLaunch()

    enum class WaitingMessagesState {
        Enabled,
        Disabled,
        LiveGameMode,
    }
}
