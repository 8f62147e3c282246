/*
 * Error handler for the enabled flow that ignores every error.
 */
package com.bralevo.middle.features.velvetec

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.onEnabledFlowError(error: Throwable) {
}
