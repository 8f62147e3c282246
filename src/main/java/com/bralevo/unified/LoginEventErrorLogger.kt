/*
 * Returns an error handler for LoginEvent flow collectors. It passes each throwable to logger.e
 * rather than letting it propagate.
 */
package com.bralevo.unified

import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

private fun ignoreErrorOfLoginEventFlow(logger: Logger): suspend FlowCollector<LoginEvent>.(Throwable) -> Unit =
    { throwable -> logger.e(throwable) }
