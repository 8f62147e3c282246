/*
 * Function adapter that forwards each clicked URL to alert.onUrlClick.
 */
package com.bralevo.unified.dialogs.alert

internal class UrlClickHandler(private val alert: Alert) : Function1<String, Unit> {

    override fun invoke(url: @ParameterName(name = "url") String) {
        alert.onUrlClick(url)
    }
}
