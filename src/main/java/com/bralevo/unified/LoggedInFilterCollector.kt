package com.bralevo.unified

import kotlinx.coroutines.flow.FlowCollector

internal class LoggedInFilterCollector(
    private val downstream: FlowCollector<Boolean>,
    private val activity: MainActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Passes on only true values while the user is not logged in
        if (value && !activity.middleLayer.userService.userState.isLoggedIn) {
            downstream.emit(value)
        }
    }
}
