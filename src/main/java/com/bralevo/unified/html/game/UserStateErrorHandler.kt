/*
 * Takes a UserState flow's collector and error and does nothing with either.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.commons.model.UserState
import kotlinx.coroutines.flow.FlowCollector

internal class UserStateErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<UserState>, error: Throwable) {
        // no-op
    }
}
