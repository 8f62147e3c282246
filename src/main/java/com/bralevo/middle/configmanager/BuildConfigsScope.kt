/*
 * Wraps buildConfigsBody in measureTimePrinted, passing the raw config and scope straight through.
 */
package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.Configs
import kotlinx.coroutines.CoroutineScope

internal suspend fun ConfigManager.buildConfigsScope(rawConfig: String, scope: CoroutineScope): Configs = measureTimePrinted {
    buildConfigsBody(rawConfig, scope)
}
