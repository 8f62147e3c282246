package com.bralevo.middle.geturls

import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.fragmentscope.FragmentScope

/**
 * Resolves url ids of the licensee's url list into ready urls: the list is fetched from the
 * gateway (GetURLsNew) and cached, and templates and placeholders in the urls are filled in.
 */
interface GetUrls {

    enum class Error {
        NO_CONNECTION,
        IMS_LIST_IS_EMPTY,
    }

    class GetUrlsException(val error: Error, val urlId: String?) : Exception("$error for url id $urlId")

    /**
     * [url] is a url id or a url template; placeholders are replaced before the template's own tags.
     */
    suspend fun getUrl(
        url: String,
        placeholders: Map<String, String> = emptyMap(),
        params: Map<String, String> = emptyMap(),
    ): String

    suspend fun getUrl(urlType: UrlType): String

    /**
     * Urls of several ids with one request, keyed by the mapped url type.
     */
    suspend fun getUrls(urlTypes: List<String>): Map<String, String>

    suspend fun getUrlFromCache(urlType: String): String?

    fun getUrlMapping(urlType: String, ignoreCase: Boolean = true): String

    fun getScopeForUrl(url: String): FragmentScope?

    fun isDepositUrl(url: String?): Boolean

    fun isRegistrationUrl(url: String?): Boolean

    suspend fun loadStartUrls()

    suspend fun loadLoginUrls()

    fun clearCachedUrls()

    fun clearLoginCachedUrlsMap()

    fun addAdditionalParams(autotestUrl: GetUrlsImpl.AutotestUrl)
}
