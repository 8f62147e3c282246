package com.bralevo.middle.bottomtoast.inbox

import com.bralevo.inbox.gateway.messages.INBOX_QueryCountMessageRequest
import com.bralevo.inbox.gateway.messages.INBOX_QueryCountMessageResponse
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.network.NCNetworkManager
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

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
