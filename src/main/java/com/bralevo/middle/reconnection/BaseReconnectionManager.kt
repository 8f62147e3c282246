/*
 * Tracks device connectivity while an activity is resumed and turns changes into connect and
 * disconnect callbacks for subclasses. A connectivity broadcast receiver updates isConnected,
 * which pushes only real changes into networkFlow. Between onResume and onPause a job collects
 * that flow and calls onConnectionEvent or onNoConnectionEvent. The stored activity is shared
 * state: the dialog and snackbar helpers act on it and do nothing once onPause has cleared it.
 * onResume and onPause must alternate, since each pair registers and unregisters the receiver and
 * starts and cancels the collecting job.
 */
package com.bralevo.middle.reconnection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import androidx.fragment.app.FragmentActivity
import com.bralevo.middle.Lobby
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.data.Repository
import com.bralevo.middle.network.Network
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.commons.ReconnectionManager.DialogAction
import com.bralevo.unified.commons.ReconnectionManager.ReconnectionListener
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Subclasses supply only the two connection callbacks, and they can reach the network, user
 * service, middle layer and repository through the public properties.
 */
abstract class BaseReconnectionManager(
    private val lobby: Lobby,
    val network: Network,
    val userService: UserService,
    val middleLayer: MiddleLayer,
    val repository: Repository,
) : ReconnectionManager {

    var listener: ReconnectionListener? = null
    private var activity: FragmentActivity? = null

    private val connectivityIntentFilter = IntentFilter()
    val networkFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    /**
     * Starts as true, so a first broadcast that reports a connection emits nothing, while one that
     * reports none emits false.
     */
    var isConnected: Boolean = true
        set(value) {
            // Repeated broadcasts with the same state are dropped here, so true, true, false emits
            // only false.
            if (field != value) {
                field = value
                networkFlow.onNext(value)
            }
        }

    /**
     * Each connectivity broadcast recomputes the state from the context instead of reading the
     * intent extras.
     */
    private val connectionBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            isConnected = AndroidUtils.hasConnection(context)
        }
    }

    private var networkJob: Job? = null

    init {
        connectivityIntentFilter.addAction(CONNECTIVITY_ACTION)
    }

    override fun onResume(fragmentActivity: FragmentActivity, reconnectionListener: ReconnectionListener) {
        this.activity = fragmentActivity
        // The job is launched in uiScopeNonCancelable, so the callbacks run there;
        // flowOn(Dispatchers.IO) moves only the upstream part of the chain.
        networkJob =
            networkFlow
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
                .onEach {
                    // Catching here keeps the collection going, so a failure in one callback does
                    // not stop later events from being delivered.
                    try {
                        if (it) {
                            onConnectionEvent()
                        } else {
                            onNoConnectionEvent()
                        }
                    } catch (cause: Throwable) {
                        // a failing handler must not stop the collection
                    }
                }
                .onCompletion {
                }
                .catch { cause ->
                    // upstream errors are swallowed
                }
                .launchIn(uiScopeNonCancelable)
        // The listener is stored after the job has been launched, so the first event may be
        // handled before the listener is set.
        this.listener = reconnectionListener
        // The receiver is registered on the activity, and onPause must unregister it with a
        // matching context.
        fragmentActivity.registerReceiver(connectionBroadcastReceiver, connectivityIntentFilter)
    }

    override fun onAppForegrounded() {
        // The reconnect is forced only when the user is logged out and the middle layer's network
        // reports no connection; in every other case this does nothing.
        if (!repository.userInfo.isLoggedIn && !middleLayer.network.isConnectedFlow.value) {
            ioScopeNonCancelable.launch {
                try {
                    // network is down while logged out, so force a reconnect
                    middleLayer.network.forceReconnect()
                } catch (cause: Throwable) {
                    // reconnect failures (including cancellation) are swallowed
                }
            }
        }
    }

    override fun onAppBackgrounded() {}

    /**
     * Clearing the activity and listener here turns all the UI helpers below into no-ops until the
     * next onResume.
     */
    override fun onPause(context: Context) {
        activity = null
        listener = null
        networkJob.cancelSafely()
        context.unregisterReceiver(connectionBroadcastReceiver)
    }

    abstract override fun onConnectionEvent()

    abstract override fun onNoConnectionEvent()

    override fun showLoaderDialog(needRefresh: Boolean) {
        // The fragment manager is reached through the activity, so with no resumed activity no
        // dialog is shown.
        activity?.supportFragmentManager?.also { fm ->
            lobby.showLoadDialog(fm, needRefresh = needRefresh)
        }
    }

    override fun hideLoaderDialog() {
        activity?.supportFragmentManager?.run {
            lobby.hideLoadDialog(this)
        }
    }

    fun showSomethingWentWrongSnackBar() {
        activity?.run {
            lobby.showConnectionErrorSnackBar(this)
        }
    }

    fun showNoConnectionDialog(vararg actions: DialogAction) {
        activity?.supportFragmentManager?.also { fm -> lobby.showNoConnectionDialog(fm, *actions) }
    }

    fun hideNoConnectionDialog() {
        activity?.supportFragmentManager?.also { fm -> lobby.hideNoConnectionDialog(fm) }
    }

    fun hideBiometricsDialog(isBioAdded: Boolean) {
        activity?.supportFragmentManager?.also { fm -> lobby.hideBiometricsDialog(fm, isBioAdded) }
    }

    fun showWasLogOutDialog(vararg actions: DialogAction) {
        activity?.supportFragmentManager?.also { fm -> lobby.showWasLogOutDialog(fm, *actions) }
    }

    fun showSessionInvalidDialog(vararg actions: DialogAction) {
        activity?.supportFragmentManager?.also { fm -> lobby.showSessionInvalidDialog(fm, *actions) }
    }

    fun isNoConnectionDialogVisible(): Boolean {
        // This return leaves the whole function with the lobby's answer; the function reaches
        // false only when there is no activity.
        activity?.supportFragmentManager?.also { fm -> return lobby.isNoConnectionDialogVisible(fm) }
        return false
    }
}
