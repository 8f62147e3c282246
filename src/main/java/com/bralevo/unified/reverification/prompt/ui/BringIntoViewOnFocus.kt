/*
 * Wraps a BringIntoViewRequester in a callable object whose suspending invoke asks scrollable
 * parents to reveal the attached element.
 */
package com.bralevo.unified.reverification.prompt.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

@OptIn(ExperimentalFoundationApi::class)
internal class BringIntoViewOnFocus(
    private val bringIntoViewRequester: BringIntoViewRequester,
) {
    suspend operator fun invoke() {
        bringIntoViewRequester.bringIntoView()
    }
}
