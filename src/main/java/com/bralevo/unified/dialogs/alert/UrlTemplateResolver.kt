/*
 * Resolves a URL template to a URL through the alert's middle layer getUrls service.
 */
package com.bralevo.unified.dialogs.alert

internal class UrlTemplateResolver(private val alert: Alert, private val template: String) {

    suspend fun resolve(): String {
        return alert.middleLayer.getUrls.getUrl(template)
    }
}
