/*
 * Accepts a Unit collector and an error, then returns without emitting anything.
 */
package com.bralevo.unified

import kotlinx.coroutines.flow.FlowCollector

private suspend fun onUnitFlowError34(collector: FlowCollector<Unit>, e: Throwable) {}
