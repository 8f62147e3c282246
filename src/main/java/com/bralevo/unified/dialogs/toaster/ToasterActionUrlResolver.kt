/*
 * Builds the KRISE URL from the action's subPage, then calls the shop or map page method before
 * filling placeholders.
 */
package com.bralevo.unified.dialogs.toaster

import com.bralevo.middle.features.krise.SuiteHelper
import com.bralevo.middle.features.toastermessage.OpenMap
import com.bralevo.middle.features.toastermessage.OpenShop
import com.bralevo.middle.features.toastermessage.ToasterAction
import com.bralevo.unified.commons.UrlType

/**
 * Resolves shop url for OpenShop action or map url for OpenMap
 *
 * @param action [ToasterAction]
 * @param delegate [ToasterDelegate]
 */
internal class ToasterActionUrlResolver
    (private val action: ToasterAction, private val delegate: ToasterDelegate) {
    suspend fun url(): String {
        // An action that is neither OpenShop nor OpenMap fails this cast with ClassCastException.
        val subPage = if (action is OpenShop) action.subPage else (action as OpenMap).subPage
        val url = delegate.middleLayer.getUrls.getUrl(
            UrlType.KRISE.id,
            emptyMap(),
            SuiteHelper.suiteParams(subPage)
        )
        // Each branch calls its page method before replacePlaceholders, and that order holds in
        // both branches.
        if (action is OpenShop) {
            SuiteHelper.toShopPage()
            return SuiteHelper.replacePlaceholders(url)
        } else {
            SuiteHelper.toMapPage()
            return SuiteHelper.replacePlaceholders(url)
        }
    }
}
