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
        val service = repository.requireLicenseeSdkConfig().values.firstOrNull { it.name == SDK_NAME }?.baseUrl
            ?: return SuitePageResponse(false, null)
        fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
        val url = URL(URL(service), "suites/${encode(suiteApi)}/page?suite=${encode(suite)}&subPage=${encode(subPage)}")
        val connection = url.openConnection() as HttpURLConnection
        return try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                SuitePageResponse(false, null)
            } else {
                val page = JSONObject(connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) })
                SuitePageResponse(true, SuitePage(page.optString("windowConfig").takeIf { it.isNotEmpty() }))
            }
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val SDK_NAME = "GameSuites"
    }
}
