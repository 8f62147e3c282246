package com.bralevo.unified.externalpage

import android.content.Context
import android.os.Bundle
import android.webkit.URLUtil
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.login.weblogin.BaseWebLoginModel

/**
 * Model of an external page: the page is given either as a url or as a urlId that GetUrls
 * resolves, with the parameters bundle filling the URL placeholders and the query bundle added as
 * query parameters.
 */
class ExternalPageModel(
    context: Context,
    gameInfo: GameInfo?,
    middleLayer: MiddleLayer,
    private val urlId: String?,
    val pageName: String?,
    val url: String?,
    private val query: Bundle?,
    private val parameters: Bundle?,
) : BaseWebLoginModel(context, middleLayer.getUrls, gameInfo, null, null, false, null), ExternalPageContract.Model {

    override var backUrl: String? = null

    private var lastLoginCommand: Htcmd? = null

    /** The last URL getUrl returned. */
    private var loadedUrl: String? = url

    override suspend fun getUrl(isHcPrecheckKst: Boolean): String? {
        if (url == null && urlId != null) {
            // Fails fast with a no-connection error instead of waiting on the lookup.
            if (!AndroidUtils.hasConnection(context)) {
                throwNoConnectionException(urlId)
            }
            loadedUrl = getUrls.getUrl(urlId, parameters.toStringMap(), query.toStringMap())
        }
        return loadedUrl
    }

    /**
     * A URL the web view cannot load itself (no http or https scheme) goes to the external browser.
     */
    override fun openInExternalBrowser(): Boolean = loadedUrl?.let { !URLUtil.isNetworkUrl(it) } ?: false

    override fun getUrlId(): String? = urlId

    override fun lastLoginCommand(): Htcmd? = lastLoginCommand

    override fun storeLastLoginCommand(htcmd: Htcmd) {
        lastLoginCommand = htcmd
    }

    private fun Bundle?.toStringMap(): Map<String, String> =
        this?.keySet()?.mapNotNull { key -> this.getString(key)?.let { key to it } }?.toMap() ?: emptyMap()
}
