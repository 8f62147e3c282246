/*
 * Loads casino translations for this manager, passing its context along.
 */
package com.bralevo.middle.configmanager

internal suspend fun ConfigManager.loadTranslations() {
    loadTranslationsCasino(context)
}
