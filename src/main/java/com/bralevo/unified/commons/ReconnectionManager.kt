package com.bralevo.unified.commons

import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow

/**
 * Follows the connection of the lobby: reconnects and logs in again after a drop or an IP change,
 * and shows the reconnection dialogs and loader on the resumed activity.
 */
interface ReconnectionManager {

    fun onResume(fragmentActivity: FragmentActivity, reconnectionListener: ReconnectionListener)

    fun onPause(context: Context)

    fun onAppForegrounded()

    fun onAppBackgrounded()

    fun showLoaderDialog(needRefresh: Boolean)

    fun hideLoaderDialog()

    fun isTryReLogin(): Boolean

    fun isReconnectJobActive(): Boolean

    fun isIPChangeReLoginProcessing(): Boolean

    fun needReconnectRelogin(): Boolean

    fun onConnectionEvent()

    fun onNoConnectionEvent()

    fun onReconnectionDialogButtonClicked(action: DialogAction)

    fun ipChanged()

    fun forceReconnect()

    fun reconnectEventTriggered()

    fun stopProcessLogin()

    fun stopProcessingReconnectReLogin()

    /**
     * Emits (is connected, reconnected) on every change of the connection.
     */
    fun observeConnection(): Flow<Pair<Boolean, Boolean>>

    /**
     * Emits after each reconnect; true for a plain reconnect without a new login.
     */
    fun observeReconnectDone(): Flow<Boolean>

    /**
     * Emits after each reconnect; true when the player was logged in again.
     */
    fun observeReLoginDone(): Flow<Boolean>

    interface ReconnectionListener {
        fun onReconnected(reLogin: Boolean)

        fun onReconnectionDialogClose()
    }

    /**
     * The button pressed in a reconnection dialog.
     */
    enum class DialogAction {
        Ok,
        Close,
        CloseReLogin,
        CloseInvalidSession,
        Retry,
        Retrying,
    }
}
