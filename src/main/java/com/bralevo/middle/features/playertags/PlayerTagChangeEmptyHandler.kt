/*
 * Suspend callback that takes a player tag change collector and an error, and performs no action
 * with either.
 */
package com.bralevo.middle.features.playertags

import com.bralevo.ums.common.types.authentication.notification.pojo.NotificationPlayerTagChangeInfo

import kotlinx.coroutines.flow.FlowCollector

class PlayerTagChangeEmptyHandler {

    suspend operator fun invoke(
        collector: FlowCollector<NotificationPlayerTagChangeInfo>, e: Throwable
    ) {

    }
}
