// Stand-in for the UMS suite page service, whose client is not in the tree: getSuitePage asks the
// game suite service the brand's Licensee_SDK "GameSuites" entry names (base_url) for a suite's page
// (GET suites/{suiteApi}/page?suite=&subPage=); the service answers the page's address
// (windowConfig) for a suite it holds and refuses any other.
package com.bralevo.standin

import com.bralevo.middle.data.Repository
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class SuitePageResponse(val isSuccess: Boolean, private val body: SuitePage?) {
    fun body(): SuitePage? = body
}

class SuitePage(val windowConfig: String?)

class SuitePageService(private val repository: Repository) {
    fun getSuitePage(suiteApi: String, suite: String, subPage: String): SuitePageResponse {
        val service = repository.sdkBaseUrl(SDK_NAME) ?: return SuitePageResponse(false, null)
        fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
        val page = getJson(service, "suites/${encode(suiteApi)}/page?suite=${encode(suite)}&subPage=${encode(subPage)}")
            ?: return SuitePageResponse(false, null)
        return SuitePageResponse(true, SuitePage(page.optString("windowConfig").takeIf { it.isNotEmpty() }))
    }

    private companion object {
        const val SDK_NAME = "GameSuites"
    }
}

/** The base_url of the brand's Licensee_SDK entry [name] (the stand-in services' address), or null when it names none. */
internal fun Repository.sdkBaseUrl(name: String): String? = requireLicenseeSdkConfig().values.firstOrNull { it.name == name }?.baseUrl

/** GET [path] of the service at [service]: its JSON answer, or null when the service refuses. */
internal fun getJson(service: String, path: String): JSONObject? {
    val connection = URL(URL(service), path).openConnection() as HttpURLConnection
    return try {
        if (connection.responseCode != HttpURLConnection.HTTP_OK) null
        else JSONObject(connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) })
    } finally {
        connection.disconnect()
    }
}
