/*
 * Suspending action that asks the given requester to bring its attached content into view; it has
 * to be called from a coroutine.
 */
package com.bralevo.unified.quickdeposit

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

@OptIn(ExperimentalFoundationApi::class)
class BringIntoViewOnLaunch(private val bringIntoViewRequester: BringIntoViewRequester) {

    @OptIn(ExperimentalFoundationApi::class)
    suspend operator fun invoke() {
        bringIntoViewRequester.bringIntoView()
    }
}
