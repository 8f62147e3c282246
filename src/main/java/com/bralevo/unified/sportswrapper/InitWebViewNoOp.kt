/*
 * Takes a string-flow collector and a throwable, ignores both, and returns Unit immediately.
 */
package com.bralevo.unified.sportswrapper

import kotlinx.coroutines.flow.FlowCollector

private class InitWebViewNoOp : suspend (FlowCollector<String>, Throwable) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<String>, ex: Throwable) = Unit
}
