package com.bralevo.unified.html.game

import kotlin.Unit

/**
 * Failure callback for closeGameRequest that treats the failure as a close timeout.
 */
internal class HtmlGameFragmentFinalizeCloseTimeout(
    private val receiver: HtmlGameFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.onCloseGameSessionTimeout()
    }
}
