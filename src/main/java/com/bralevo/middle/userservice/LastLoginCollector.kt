/*
 * Stores the last login date from each received login info on the service, and ignores any failure
 * so the collection keeps running.
 */
package com.bralevo.middle.userservice

import com.bralevo.middle.model.user.LastLoginInfo
import kotlinx.coroutines.flow.FlowCollector

class LastLoginCollector(
    private val service: UserServiceImpl
) : FlowCollector<LastLoginInfo> {
    override suspend fun emit(value: LastLoginInfo) {
        try {
            service.lastUserLogin = value.lastLoginDate
        } catch (ex: Throwable) {
            // Failures are ignored so the collection keeps running
        }
    }
}
