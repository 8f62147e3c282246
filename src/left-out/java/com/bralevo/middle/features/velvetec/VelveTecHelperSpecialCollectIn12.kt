package com.bralevo.middle.features.velvetec

import kotlinx.coroutines.flow.FlowCollector

/**
 * Empty body, so the error is dropped without logging.
 */
internal suspend fun FlowCollector<Set<String>>.logPermissionsFlowError(error: Throwable) {
    // Flow errors are swallowed
}
