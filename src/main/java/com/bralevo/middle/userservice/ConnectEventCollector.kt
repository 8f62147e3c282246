package com.bralevo.middle.userservice

import kotlinx.coroutines.flow.FlowCollector

class ConnectEventCollector(
    private val service: UserServiceImpl
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        try {
            // The balance is reset before resubscribing, so the new subscription starts without
            // the previous balance.
            service.balanceManager.onLogout()
            service.subscribe()
        } catch (ex: Throwable) {
            // Failures are ignored so the collection keeps running
        }
    }
}
