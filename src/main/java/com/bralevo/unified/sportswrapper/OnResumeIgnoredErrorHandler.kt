/*
 * Error handler for a string flow that discards the throwable and emits nothing to the collector,
 * returning Unit at once.
 */
package com.bralevo.unified.sportswrapper

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

private class OnResumeIgnoredErrorHandler(private val logger: Logger) : suspend (FlowCollector<String>, Throwable) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<String>, ex: Throwable) = Unit
}
