/*
 * Returns an error handler for Boolean flow collectors that logs each throwable through logger.e
 * instead of rethrowing it.
 */
package com.bralevo.unified

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

private fun ignoreErrorOfBooleanFlow(logger: Logger): suspend FlowCollector<Boolean>.(Throwable) -> Unit =
    { throwable -> logger.e(throwable) }
