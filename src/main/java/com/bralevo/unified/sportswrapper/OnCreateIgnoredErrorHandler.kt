/*
 * Error handler for a Unit flow: it accepts the collector and the throwable and does nothing with
 * either.
 */
package com.bralevo.unified.sportswrapper

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

private class OnCreateIgnoredErrorHandler(private val logger: Logger) : suspend (FlowCollector<Unit>, Throwable) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<Unit>, ex: Throwable) = Unit
}
