/*
 * Function adapter forwarding clicked templates to alert.onUrlTemplateClick.
 */
package com.bralevo.unified.dialogs.alert

internal class UrlTemplateClickHandler(private val alert: Alert) : Function1<String, Unit> {

    override fun invoke(template: String) {
        alert.onUrlTemplateClick(template)
    }
}
