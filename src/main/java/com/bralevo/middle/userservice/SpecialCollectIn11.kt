/*
 * Handler shaped like a flow catch block that takes the collector, the thrown error and a
 * continuation, then returns Unit at once, so the error is dropped.
 */
package com.bralevo.middle.userservice

import com.bralevo.middle.model.user.LastLoginInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class SpecialCollectIn11 : Function3<FlowCollector<LastLoginInfo>, Throwable, Continuation<Unit>, Any?> {
    override operator fun invoke(
        collector: FlowCollector<LastLoginInfo>,
        e: Throwable,
        continuation: Continuation<Unit>
    ): Any? {
        return Unit
    }
}
