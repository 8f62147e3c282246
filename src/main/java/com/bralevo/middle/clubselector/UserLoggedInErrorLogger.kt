/*
 * Error callback for a Boolean flow that logs the throwable's string form and emits nothing
 * downstream.
 */
package com.bralevo.middle.clubselector

import com.bralevo.unified.utils.Logger

import kotlinx.coroutines.flow.FlowCollector

class UserLoggedInErrorLogger : 
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {
        override suspend operator fun invoke(collector: FlowCollector<Boolean>, error: Throwable) {
        Logger.e("$error")
    }
}
