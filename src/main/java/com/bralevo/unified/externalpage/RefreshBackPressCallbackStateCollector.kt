/*
 * Suspending Boolean collector that ignores the value and asks the fragment to refresh its
 * back-press callback state, logging any failure through the Logger.
 */
package com.bralevo.unified.externalpage

import com.bralevo.unified.utils.Logger

private class RefreshBackPressCallbackStateCollector(
    private val fragment: ExternalPageFragment,
    private val logger: Logger
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        runCatching { fragment.refreshBackPressCallbackState() }
            .onFailure(logger::e)
    }
}
