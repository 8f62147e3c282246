/*
 * Hands the push message, an empty map and the given intent to the supplied PushSender's
 * sendNotification.
 */
package com.bralevo.unified.debug

import android.content.Intent

import com.bralevo.middle.push.PushMessage
import com.bralevo.middle.push.PushSender

internal suspend fun sendPushNotification(
    pushSender: PushSender,
    pushMessage: PushMessage,
    intent: Intent
) {
    pushSender.sendNotification(pushMessage, emptyMap(), intent)
}
