/*
 * Function0 that calls onCloseGameSessionTimeout on the fragment it was built with, each time it
 * is invoked.
 */
package com.bralevo.unified.html.game

import kotlin.Unit

internal class HtmlGameFragmentCloseGameSessionTimeout(
    private val fragment: HtmlGameFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.onCloseGameSessionTimeout()
    }
}
