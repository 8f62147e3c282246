/*
 * Suspend error callback for a player tag change flow. It takes the collector and the error, and
 * its body does nothing with them.
 */
package com.bralevo.middle.features.playertags

import com.bralevo.ums.common.types.authentication.notification.pojo.NotificationPlayerTagChangeInfo
import com.bralevo.unified.utils.Logger

import kotlinx.coroutines.flow.FlowCollector

class PlayerTagChangeErrorHandler(private val logger: Logger) {

    suspend operator fun invoke(
        collector: FlowCollector<NotificationPlayerTagChangeInfo>, e: Throwable
    ) {
    }
}
