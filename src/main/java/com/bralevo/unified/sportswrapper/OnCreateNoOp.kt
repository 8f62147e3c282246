/*
 * Takes a Unit-flow collector and a throwable, ignores both, and returns Unit immediately.
 */
package com.bralevo.unified.sportswrapper

import kotlinx.coroutines.flow.FlowCollector

private class OnCreateNoOp : suspend (FlowCollector<Unit>, Throwable) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<Unit>, ex: Throwable) = Unit
}
