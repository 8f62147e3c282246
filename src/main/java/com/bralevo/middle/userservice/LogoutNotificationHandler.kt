/*
 * Bridges UMS logout notifications to the user service: each notification delivered to onEvent
 * triggers notificationLogout on the UserServiceImpl given at construction.
 */
package com.bralevo.middle.userservice

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLogoutNotification

class LogoutNotificationHandler(private val impl: UserServiceImpl)
    : IEventHandler<UMSGW_UMSLogoutNotification> {
    override fun onEvent(message: UMSGW_UMSLogoutNotification) {
        val webEvent = message as UMSGW_UMSLogoutNotification
        impl.notificationLogout()
    }
}
