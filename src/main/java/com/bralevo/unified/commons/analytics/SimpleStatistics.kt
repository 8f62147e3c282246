/*
 * Declares a single callback for reporting an opened screen, with an optional sub-page and extra
 * text.
 */
package com.bralevo.unified.commons.analytics

interface SimpleStatistics {
    fun onScreenOpened(action: String?, subPage: String? = null, extra: String = "")
}
