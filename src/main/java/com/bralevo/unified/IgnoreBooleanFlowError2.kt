/*
 * Returns an error handler for Boolean flows that discards every throwable silently.
 */
package com.bralevo.unified

import kotlinx.coroutines.flow.FlowCollector

private fun ignoreErrorOfBooleanFlow(): suspend FlowCollector<Boolean>.(Throwable) -> Unit =
    { /* errors are ignored */ }
