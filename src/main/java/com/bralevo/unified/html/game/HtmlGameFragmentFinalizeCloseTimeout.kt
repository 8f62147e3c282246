/*
 * Function0 passed as finishCallback by finalizeSuspendImpl; invoking it calls the fragment's
 * onCloseGameSessionTimeout.
 */
package com.bralevo.unified.html.game

import kotlin.Unit

internal class HtmlGameFragmentFinalizeCloseTimeout(
    private val fragment: HtmlGameFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.onCloseGameSessionTimeout()
    }
}
