/*
 * Starts translation and game loading concurrently but returns only the games job, so joining it
 * does not wait for translations.
 */
package com.bralevo.middle.configmanager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.startConfigLoads(configManager: ConfigManager): Job {
    launch { configManager.loadTranslations() }
    return launch { configManager.loadGames() }
}
