/*
 * Turns an htcmd URL into an Htcmd command using a per-URI table of CallbackUrls. The URL is
 * normalised, parsed and looked up. Query parameters are then renamed or overridden through the
 * matched entry's params, and the entry's action becomes the command. A null result means no entry
 * matched or the entry has no action.
 */
package com.bralevo.game.web

import android.net.Uri
import com.bralevo.middle.model.config.CallbackUrls
import com.bralevo.middle.model.config.getCallbackUrls
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdUrlAdapter

class Html5HtcmdConfigUrlAdapter(private val config: Map<Uri, CallbackUrls>) : HtcmdUrlAdapter {
	override fun adapt(url: String): Htcmd? = if (!url.isEmpty() || !config.isEmpty()) {
		val callbackUri = Uri.parse(formatToNormalSeparator(url))
		val callback = config.getCallbackUrls(callbackUri)
		if (callback != null) {
			val params = mutableMapOf<String, String>()
			if (callbackUri.queryParameterNames.isNotEmpty()) {
				val callbackParams = callback.params
				if (callbackParams != null && callbackParams.isNotEmpty()) {
					// URL parameters are copied only when the entry defines params. A name with no
					// matching entry param keeps its own value, or "" if that value is missing.
					callbackUri.queryParameterNames.forEach { urlParamName ->
						val callbackUrlParam = callbackParams.find { it.key == urlParamName }
						if (callbackUrlParam != null) {
							val key = callbackUrlParam.replaceKey ?: callbackUrlParam.key!!
							val value = callbackUrlParam.value ?: callbackUri.getQueryParameter(urlParamName)
							?: ""
							params[key] = value
						} else {
							params[urlParamName] = callbackUri.getQueryParameter(urlParamName) ?: ""
						}
					}
				}
			}
			// Fixed-value params are applied last, so they override URL values and are added even
			// when absent from the URL. For example, key "a", replaceKey "b", value "1" gives b=1.
			callback.params?.filter { it.value != null }?.forEach {
				params[it.replaceKey ?: it.key!!] = it.value!!
			}
			callback.action?.let {
				Htcmd(it, callbackUri.path ?: "", params)
			}
		} else {
			null
		}
	} else {
		null
	}

	// Turns "htcmd:..." into "htcmd://..." so the URL parses with a host and path
	fun formatToNormalSeparator(url: String): String {
		val normalizedUrl = normalizeUrlForOpenCustomTabAction(url)
		return if (normalizedUrl.startsWith("htcmd") && !normalizedUrl.startsWith("htcmd://")) {
			"htcmd://".plus(normalizedUrl.substringAfter(":"))
		} else {
			normalizedUrl
		}
	}

	// Encodes everything after "path=" so it is kept as a single query value
	fun normalizeUrlForOpenCustomTabAction(url: String): String {
		// The encoding runs before the separator fix, so formatToNormalSeparator sees the encoded
		// path.
		return if (url.contains("openCustomTab")) {
			url.substringBefore("path=").plus("path=").plus(Uri.encode(url.substringAfter("path=")))
		} else {
			url
		}
	}
}
