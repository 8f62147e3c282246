/*
 * Keeps the newest ResponseMessage for each of two jackpot notification classes in a concurrent
 * map under a fixed string key, so a later message of the same class replaces the earlier one.
 * Callers store messages through handleResponse, then call a dispatchEventIfNeed overload to
 * re-send every stored message to NCEventManagerImpl. The two-argument overload does this only
 * when the request string starts with GAME_LIMITS_RESPONSE.
 */
package com.bralevo.unified.network.message

import android.text.TextUtils
import com.bralevo.casino.gateway.game.messages.JackpotUpdatesNotification
import com.bralevo.casino.gateway.game.messages.JackpotUpdatesRedesignNotification
import com.bralevo.core.messages.api.ResponseMessage
import com.bralevo.unified.network.NCEventManagerImpl
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * Caches the latest jackpot notifications by type and re-dispatches them to the event manager.
 */
class JackpotMessageHandler {

    /**
     * Holds at most two entries, because getRequestType produces only two keys.
     */
    private val cachedJackpotRequests: ConcurrentMap<String, ResponseMessage> = ConcurrentHashMap()

    fun isJackpotMessage(message: Any?): Boolean {
        return message is JackpotUpdatesNotification || message is JackpotUpdatesRedesignNotification
    }

    /**
     * Any other message type maps to a null key and is not stored.
     */
    fun handleResponse(responseMessage: ResponseMessage) {
        val requestType = getRequestType(responseMessage)
        requestType?.let {
            cachedJackpotRequests[it] = responseMessage
        }
    }

    fun dispatchEventIfNeed(eventManager: NCEventManagerImpl) {
        if (cachedJackpotRequests.keys.isNotEmpty()) {
            for (cachedRequestKey in cachedJackpotRequests.keys) {
                // No code here removes entries, so each call sends every stored message again.
                eventManager.dispatchEvent(cachedJackpotRequests[cachedRequestKey]!!)
            }
        }
    }

    fun dispatchEventIfNeed(currentRequest: String, eventManager: NCEventManagerImpl) {
        // An empty string, or one with any other prefix, sends nothing.
        if (!TextUtils.isEmpty(currentRequest) && currentRequest.startsWith(GAME_LIMITS_RESPONSE)) {
            if (cachedJackpotRequests.keys.isNotEmpty()) {
                for (cachedRequestKey in cachedJackpotRequests.keys) {
                    eventManager.dispatchEvent(cachedJackpotRequests[cachedRequestKey]!!)
                }
            }
        }
    }

    private fun getRequestType(message: ResponseMessage): String? {
        return when (message) {
            is JackpotUpdatesNotification -> JACKPOT_UPDATE_NOTIFICATION
            is JackpotUpdatesRedesignNotification -> JACKPOT_UPDATES_REDESIGN_NOTIFICATION
            else -> null
        }
    }

    companion object {
        private const val TAG = "JackpotMessageHandler"
        const val JACKPOT_UPDATE_NOTIFICATION = "JackpotUpdatesNotification"
        const val JACKPOT_UPDATES_REDESIGN_NOTIFICATION = "JackpotUpdatesRedesignNotification"
        /**
         * Matched as a prefix of the request string, not compared for equality.
         */
        const val GAME_LIMITS_RESPONSE = "JackpotUpdatesSubscribeRequest"
    }
    
}
