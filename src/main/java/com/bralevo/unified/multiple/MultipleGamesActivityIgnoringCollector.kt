/*
 * Takes a flow catch handler's collector and throwable and returns without acting on either.
 */
package com.bralevo.unified.multiple

import kotlinx.coroutines.flow.FlowCollector

internal class MultipleGamesActivityIgnoringCollector {

    suspend operator fun invoke(collector: FlowCollector<Throwable>, throwable: Throwable) {
        // The error is swallowed.
    }
}
