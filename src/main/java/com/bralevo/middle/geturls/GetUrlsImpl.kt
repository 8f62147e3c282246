package com.bralevo.middle.geturls

import android.webkit.URLUtil
import com.google.gson.Gson
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.data.Repository
import com.bralevo.middle.network.Network
import com.bralevo.middle.settings.Settings
import com.bralevo.middle.urltemplate.UrlTemplate
import com.bralevo.prefs.MultiProcessPrefsDB
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair
import com.bralevo.ums.client.clientconfig.proxy.api.IClientConfigService
import com.bralevo.ums.common.types.clientconfig.GetUrlsResponseUrlNewWrapper
import com.bralevo.ums.gateway.clientconfig.messages.UMSGW_GetURLsNewErrorResponse
import com.bralevo.ums.gateway.clientconfig.messages.UMSGW_GetURLsNewResponse
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.config.utils.MultiDomain
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class GetUrlsImpl(
    val network: Network,
    val repository: Repository,
    val urlTemplate: UrlTemplate,
    private val multiDomain: MultiDomain,
    private val urlIdParameterStore: UrlIdParameterStore,
    val prefs: MultiProcessPrefsDB,
    private val settings: Settings,
    private val isAutotestBuild: Boolean,
    private val middleLayer: MiddleLayer,
) : GetUrls {

    /**
     * Params typed in the debug window of autotest builds; they are added to every url returned.
     */
    class AutotestUrl(val params: String, val position: Position = Position.Default) {
        enum class Position { Default, Center }

        /**
         * Default puts the params at the end of the query, Center puts them before the fragment.
         */
        fun applyTo(url: String): String {
            val fragmentIndex = url.indexOf('#')
            val (head, fragment) = if (position == Position.Center && fragmentIndex >= 0) {
                url.substring(0, fragmentIndex) to url.substring(fragmentIndex)
            } else {
                url to ""
            }
            val separator = if (head.contains('?')) "&" else "?"
            return head + separator + params.trimStart('?', '&') + fragment
        }
    }

    /**
     * Urls fetched from the gateway, keyed by the url type they were requested under.
     */
    val urlsMap: MutableMap<String, List<GetUrlsResponseUrlNewWrapper>> = ConcurrentHashMap()

    private val loggedInUrlTypes: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val autotestUrls = CopyOnWriteArrayList<AutotestUrl>()

    override suspend fun getUrl(url: String, placeholders: Map<String, String>, params: Map<String, String>): String {
        if (!isUrlId(url)) {
            return processUrls(
                listOf(GetUrlsResponseUrlNewWrapper(null, url, 0)),
                placeholders,
                params,
                listOf(url)
            ).first().url
        }
        val type = getUrlMapping(url)
        val urls = urlsMap[type]?.takeIf { it.isNotEmpty() }
            ?: run {
                network.checkNetworkConnection()
                getUrlsInternal(listOf(type))
            }
        val processed = processUrls(urls, placeholders, params, listOf(url))
        if (processed.isEmpty()) {
            throw GetUrls.GetUrlsException(GetUrls.Error.IMS_LIST_IS_EMPTY, url)
        }
        // With more than one candidate, the first reachable one wins, in priority order.
        if (processed.size > 1) {
            processed.map { checkUrlAvailability(it) }.firstOrNull { it.second }?.let { return it.first.url }
        }
        return processed.first().url
    }

    override suspend fun getUrl(urlType: UrlType): String = getUrl(urlType.id)

    override suspend fun getUrls(urlTypes: List<String>): Map<String, String> = getUrlsBlock(urlTypes, this)

    override suspend fun getUrlFromCache(urlType: String): String? {
        val type = getUrlMapping(urlType)
        urlsMap[type]?.firstOrNull()?.let { return it.url }
        val key = if (repository.userInfo.isLoggedIn) "LoggedInCachedUrls" else "LoggedOutCachedUrls"
        val cached = prefs.MultiProcessPreferences().getString(key, "")
        if (cached.isEmpty()) return null
        return Gson().fromJson(cached, Array<GetUrlsResponseUrlNewWrapper>::class.java)
            ?.filter { it.urlType == type }
            ?.sortedWith(PriorityComparator<GetUrlsResponseUrlNewWrapper>())
            ?.firstOrNull()?.url
    }

    override fun getUrlMapping(urlType: String, ignoreCase: Boolean): String {
        val mapping = if (repository.isCasinoConfigInitialized) repository.getUrlsMapping() else emptyMap()
        return mapping[urlType]
            ?: mapping.entries.firstOrNull { ignoreCase && it.key.equals(urlType, true) }?.value
            ?: urlType
    }

    /**
     * The screen context mapper lists, per scope, the screens belonging to it; the url id or its
     * mapped name is looked up there.
     */
    override fun getScopeForUrl(url: String): FragmentScope? {
        if (!repository.isCasinoConfigInitialized) return null
        val screenName = getUrlMapping(url)
        val scopeName = repository.getScreenContextMapper().entries.firstOrNull { (_, screens) ->
            screens.values.any { it.contains(url) || it.contains(screenName) }
        }?.key ?: return null
        return FragmentScope.entries.firstOrNull { it.name.equals(scopeName, true) }
    }

    override fun isDepositUrl(url: String?): Boolean = isUrlOfType(url, UrlType.DEPOSIT)

    override fun isRegistrationUrl(url: String?): Boolean = isUrlOfType(url, UrlType.REGISTRATION)

    private fun isUrlOfType(url: String?, urlType: UrlType): Boolean {
        if (url.isNullOrEmpty()) return false
        val type = getUrlMapping(urlType.id)
        return url == urlType.id || getUrlMapping(url) == type || urlsMap[type]?.any { it.url == url } == true
    }

    override suspend fun loadStartUrls() {
        getUrls(START_URL_TYPES.map { it.id })
    }

    /**
     * Urls for the player's new login state; the account pages only while logged in.
     */
    override suspend fun loadLoginUrls() {
        val types = if (repository.userInfo.isLoggedIn) START_URL_TYPES + ACCOUNT_URL_TYPES else START_URL_TYPES
        getUrls(types.map { it.id })
    }

    override fun clearCachedUrls() {
        urlsMap.clear()
        loggedInUrlTypes.clear()
        prefs.MultiProcessPreferences().edit().apply {
            putString("LoggedInCachedUrls", "")
            putString("LoggedOutCachedUrls", "")
            apply()
        }
    }

    /**
     * Urls fetched while logged in carry the player's session, so they go when the player logs out.
     */
    override fun clearLoginCachedUrlsMap() {
        loggedInUrlTypes.forEach { urlsMap.remove(it) }
        loggedInUrlTypes.clear()
        prefs.MultiProcessPreferences().edit().apply {
            putString("LoggedInCachedUrls", "")
            apply()
        }
    }

    override fun addAdditionalParams(autotestUrl: AutotestUrl) {
        if (isAutotestBuild) {
            autotestUrls.add(autotestUrl)
        }
    }

    /**
     * Fetches the urls of the given (mapped) types from the gateway and caches them.
     */
    suspend fun getUrlsInternal(types: List<String>): List<GetUrlsResponseUrlNewWrapper> {
        if (!network.networkManager.hasConnection()) {
            throw GetUrls.GetUrlsException(GetUrls.Error.NO_CONNECTION, types.joinToString())
        }
        val configuration = network.networkConfiguration
        val customParameters = emptyList<StringKeyValuePair>()
        val response = network.networkManager.apiCall(
            UMSGW_GetURLsNewResponse::class.java,
            UMSGW_GetURLsNewErrorResponse::class.java
        ) {
            it.getServiceImplementation(IClientConfigService::class.java).getURLsNew(
                types,
                configuration.casinoName,
                customParameters,
                configuration.clientSkin,
                configuration.clientPlatform,
                configuration.clientType,
                configuration.language,
                repository.installerConfig?.data?.cRefferer
            )
        }
        val urls = response.data?.urlList.orEmpty().filter { !it.url.isNullOrEmpty() }
        if (urls.isEmpty()) {
            throw GetUrls.GetUrlsException(GetUrls.Error.IMS_LIST_IS_EMPTY, types.joinToString())
        }
        urls.groupBy { it.urlType }.forEach { (type, list) ->
            urlsMap[type] = list
            if (repository.userInfo.isLoggedIn) loggedInUrlTypes.add(type)
        }
        saveCachedUrls(urls.toTypedArray(), this)
        return urls
    }

    /**
     * Orders the urls by priority and fills in placeholders, the url template's tags, the stored
     * url id parameters, the licensee's required parameters and the domain.
     */
    suspend fun processUrls(
        urls: List<GetUrlsResponseUrlNewWrapper>,
        overriddenPlaceholders: Map<String, String>,
        queryParams: Map<String, String>,
        urlTypes: List<String>,
    ): List<GetUrlsResponseUrlNewWrapper> =
        urls.sortedWith(PriorityComparator<GetUrlsResponseUrlNewWrapper>()).map { wrapper ->
            val processed = urlTemplateBlock(wrapper, overriddenPlaceholders, this, queryParams)
            var url = multiDomain.processUrl(processed.url.orEmpty())
            val urlId = urlTypes.firstOrNull { getUrlMapping(it) == wrapper.urlType } ?: wrapper.urlType
            if (urlId != null) {
                url = urlIdParameterStore.processUrlId(urlId, url)
            }
            if (repository.isCasinoConfigInitialized) {
                url = repository.getUrlsConfig().addRequiredParams(url)
            }
            url = autotestUrls.fold(url) { acc, autotestUrl -> autotestUrl.applyTo(acc) }
            GetUrlsResponseUrlNewWrapper(processed.urlType, url, processed.priority)
        }

    private fun isUrlId(url: String): Boolean = !URLUtil.isNetworkUrl(url) && !URLUtil.isFileUrl(url) && !url.contains("://")

    companion object {
        private val START_URL_TYPES = listOf(UrlType.LOGIN, UrlType.REGISTRATION, UrlType.FORGOT)
        private val ACCOUNT_URL_TYPES = listOf(UrlType.DEPOSIT, UrlType.WITHDRAW, UrlType.PROFILE, UrlType.TRANSACTIONS)
    }
}
