/*
 * Returns a suspend block that collects the flow until it completes, discarding all values.
 */
package com.bralevo.unified

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal fun Flow<*>.collectFlow20(): suspend CoroutineScope.() -> Unit = { this@collectFlow20.collect() }
