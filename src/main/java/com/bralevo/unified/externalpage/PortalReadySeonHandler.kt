/*
 * Serves as a string callback that runs each received JavaScript snippet in the view.
 */
package com.bralevo.unified.externalpage

internal class PortalReadySeonHandler(
    private val view: ExternalPageContract.View
) : (String) -> Unit {
    override fun invoke(js: String) {
        view.executeJs(js)
    }
}
