package com.bralevo.middle.bottomtoast.inbox

import com.bralevo.inbox.client.proxy.api.IInboxService
import com.bralevo.inbox.gateway.messages.INBOX_QueryCountMessageRequest
import com.bralevo.inbox.gateway.messages.INBOX_QueryCountMessageResponse
import com.bralevo.middle.userservice.LoginState
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Keeps the count of unread inbox messages of the logged-in player and hands every pushed inbox
 * message to the callback. Does nothing while the licensee has the inbox turned off.
 */
class InboxMessagesManager(
    private val userService: UserService,
    private val networkManager: NCNetworkManager,
    private val inboxEnabled: Boolean,
) {
    val inboxMessagesStateFlow = MutableStateFlow(0)

    var callback: ((Message) -> Unit)? = null

    /**
     * Once the player is logged in, the inbox notifications are subscribed to and the count is
     * asked for; logging out clears the count.
     */
    init {
        if (inboxEnabled) {
            userService.loginEventFlow
                .onEach { event ->
                    when (event?.loginState) {
                        LoginState.LoggedIn -> {
                            networkManager.getServiceImplementation(IInboxService::class.java).subscribe()
                            checkMessageCount()
                        }
                        LoginState.LoggedOut -> inboxMessagesStateFlow.value = 0
                        else -> Unit
                    }
                }
                .catch { Logger.e(it) }
                .launchIn(ioScopeNonCancelable)
        }
    }

    fun onMessageNotification(message: Message) {
        if (!inboxEnabled) return
        inboxMessagesStateFlow.value = inboxMessagesStateFlow.value + 1
        callback?.invoke(message)
    }

    suspend fun checkMessageCount() {
        if (!inboxEnabled || !userService.isUserInLoggedInState()) return
        val response = coroutineScope {
            val reply = async(start = CoroutineStart.UNDISPATCHED) {
                networkManager.registerEventHandler(INBOX_QueryCountMessageResponse::class.java).first()
            }
            networkManager.sendMessage(INBOX_QueryCountMessageRequest())
            reply.await()
        }
        response.data?.let { inboxMessagesStateFlow.value = it.count }
    }
}
