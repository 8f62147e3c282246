/*
 * Collects the given flow to completion, discarding every emitted value.
 */
package com.bralevo.unified

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun <T> collectFlow32(configuredFlow: Flow<T>) = configuredFlow.collect()
