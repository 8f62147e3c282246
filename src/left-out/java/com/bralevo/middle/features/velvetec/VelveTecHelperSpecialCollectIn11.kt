/*
 * Error handler for the permissions flow that ignores every error.
 */
package com.bralevo.middle.features.velvetec

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Set<String>>.onPermissionsFlowError(error: Throwable) {
}
