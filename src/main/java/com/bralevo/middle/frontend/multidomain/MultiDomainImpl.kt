/*
 * Picks an active super-domain and rewrites URLs by putting it in place of a placeholder. Each
 * initialize call first installs a CDN- or OGW-based resolver. It then walks a priority chain of
 * candidate lists: the server list saved in private preferences, the installer config, a CI
 * resource and a built-in array. The resolver picks one domain from the first list that applies.
 * If none yields a domain, a single fallback domain is loaded, and if that is empty too, URL
 * rewriting is switched off. updateDomains fetches a fresh list over HTTP(S) or TCP and saves it
 * for the next initialization, while enabled and processUrl read the state that initialization
 * leaves behind.
 */
package com.bralevo.middle.frontend.multidomain

import android.content.Context
import android.text.TextUtils

import com.bralevo.middle.R
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.Repository
import com.bralevo.middle.frontend.FENetworkManager
import com.bralevo.middle.frontend.HttpsFENetworkManager
import com.bralevo.middle.frontend.entity.BootstrapData
import com.bralevo.middle.frontend.entity.BootstrapRequest
import com.bralevo.middle.frontend.multidomain.entity.MultiDomainRequest
import com.bralevo.middle.frontend.multidomain.entity.MultiDomainRequestData
import com.bralevo.middle.frontend.multidomain.entity.MultiDomainResponse
import com.bralevo.middle.frontend.tcp.TcpFeNetworkManager
import com.bralevo.middle.language.CasinoLanguageManager
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.config.utils.MultiDomain
import com.bralevo.unified.utils.Logger

class MultiDomainImpl(private val context: Context,
                      private val repository: Repository,
                      private val analytics: Analytics,
                      private val languageManager: CasinoLanguageManager) : MultiDomain {

    private val sharedPreferences = context.getSharedPreferences(MULTI_DOMAIN_PREFERENCES_NAME, Context.MODE_PRIVATE)

    private var domainResolver: DomainResolver? = null

    private var networkManager: FENetworkManager? = null

    private var storedDomain: String? = null

    private var isInitialized = false

    private var skipUrlProcessing = false

    /**
     * True only when initialization produced a domain and did not switch URL rewriting off.
     */
    override fun enabled(): Boolean {
        return storedDomain != null && !skipUrlProcessing
    }

    /**
     * isInitialized becomes true only when the resolver chain returned a non-empty domain, so a
     * start that relied on the fallback domain resolves again on every check.
     */
    override suspend fun checkInitializationByCdn() {
        if (!isInitialized) {
            initializeByCdn()
        }
    }

    override suspend fun checkInitializationByOgw() {
        if (!isInitialized) {
            initializeByOgw()
        }
    }

    override suspend fun initializeByCdn() {
        // Clearing the domain makes getDomain skip its early return and resolve again with the new
        // resolver.
        storedDomain = null
        domainResolver = CdnDomainResolver(context)
        initialize()
    }

    override suspend fun initializeByOgw() {
        storedDomain = null
        domainResolver = OgwDomainResolver(context, repository, analytics, languageManager)
        initialize()
    }

    override fun processUrl(url: String): String {
        if (!skipUrlProcessing) {
            if (storedDomain.isNullOrEmpty().not()) {
                if (url.isEmpty()) return url
                return MultiDomainUtils.replaceWithDomain(url, storedDomain!!)
            }
        }
        return url
    }

    override suspend fun updateDomains() {

        if (skipUrlProcessing) return

        // Without a configured front-end server there is nothing to query, so the call ends
        // without an error.
        val featureToggleServerAddress = repository.configs.licenseeEnvironmentConfig.frontEndServer
                ?: return

        // The server address may itself contain the placeholder, so it is rewritten with the
        // current domain before the network manager is built.
        initFENetworkManager(processUrl(featureToggleServerAddress))

        val domainsList: List<String>

        domainsList = try {
            getDomains().data.superDomains
        } catch (e: Throwable) {
            Logger.e(e.message)
            throw e
        }

        try {
            if (domainsList.isNotEmpty()) {
                // Saving happens only on a non-empty reply, so an empty reply keeps the previous
                // list. The legacy key is cleared and the new list is stored semicolon-joined.
                // getDomain reads it at the next initialization, and the current domain is left
                // unchanged.
                sharedPreferences.edit().putString(STORED_LIST, null).apply()
                sharedPreferences.edit().putString(STORED_LIST_V2, concatListToString(domainsList)).apply()
            }
        } catch (e: Throwable) {
            Logger.e(e.message)
            throw e
        }
    }

    /**
     * Falls back first to the resource named defaultBuiltInDomainFromCI, then to the
     * default_built_in_domain string. Only when both are empty is rewriting turned off.
     */
    private suspend fun initialize() {
        storedDomain = getDomain()
        if (storedDomain.isNullOrEmpty()) {
            storedDomain = AndroidUtils.getResourceValueByName(
                    context,
                    "defaultBuiltInDomainFromCI",
                    String::class.java,
                    context.getString(R.string.default_built_in_domain)
            )

            if (storedDomain.isNullOrEmpty()) {
                skipUrlProcessing = true
                Logger.e("Multidomain disabled")
            } else {
                skipUrlProcessing = false
                Logger.d("Multidomain disabled. Built-In is loaded")
            }
        } else {
            isInitialized = true
            skipUrlProcessing = false
        }
    }

    /**
     * Any address starting with "http" (which also covers "https") gets the HTTPS manager. Any
     * other non-empty value is treated as a TCP host and needs frontEndPort set, or the !! throws.
     * An empty or null address gets a dummy manager.
     */
    private fun initFENetworkManager(frontEndServer: String?) {
        networkManager = if (!TextUtils.isEmpty(frontEndServer)) {
            if (frontEndServer!!.startsWith(SCHEME_HTTP) || frontEndServer.startsWith(SCHEME_HTTPS)) {
                HttpsFENetworkManager(frontEndServer, analytics)
            } else {
                TcpFeNetworkManager(frontEndServer, repository.configs.licenseeEnvironmentConfig.frontEndPort!!, analytics)
            }
        } else {
            FENetworkManager.DummyFENetwork()
        }
    }

    /**
     * Returns the result for the first list in the chain that applies, and the resolver picks the
     * domain within it. initializeByCdn or initializeByOgw must have set the resolver first.
     */
    private suspend fun getDomain(): String {

        if (!storedDomain.isNullOrBlank()) {
            return storedDomain!!
        }

        val storedListLegacy = sharedPreferences.getString(STORED_LIST, null)
        val storedListV2 = sharedPreferences.getString(STORED_LIST_V2, null)
        val installerConfig = repository.installerConfig
        val builtInList = context.resources.getStringArray(R.array.built_in_domains)
        val superDomainsListFromCIStr = AndroidUtils.getResourceValueByName(context, "superDomainsListFromCI", String::class.java, "")
        // Example: "a.com,,b.com" gives [a.com, b.com], because empty pieces from an empty
        // resource or doubled commas are dropped.
        val superDomainsListFromCI = mutableListOf<String>().apply {
            superDomainsListFromCIStr.split(",")
                    .forEach { if (it.isNotEmpty()) add(it) }
        }

        // list previously received from the server
        if (!storedListV2.isNullOrEmpty()) {
            Logger.d("storedListV2: $storedListV2")
            return domainResolver!!.getAvailableDomain(splitDomainList(storedListV2))
        }

        if (installerConfig != null) {
            // installer list, used only when no legacy list is stored
            if (!installerConfig.data.domainsList.isNullOrBlank() && storedListLegacy.isNullOrEmpty()) {
                val overrideDomainList = splitDomainList(installerConfig.data.domainsList)

                Logger.d("overrideDomainList: $overrideDomainList")

                return domainResolver!!.getAvailableDomain(overrideDomainList)
            }
        }

        //if list from CI is exist
        if (superDomainsListFromCI.isNotEmpty()) {
            Logger.d("superDomainsListFromCI: $superDomainsListFromCI")
            return domainResolver!!.getAvailableDomain(superDomainsListFromCI)
        }

        // This branch sets skipUrlProcessing, but initialize then tries the single fallback
        // domain, which may set it back to false.
        if (builtInList.isEmpty()) {
            skipUrlProcessing = true
            Logger.d("built-in domains is empty. Multi domain is disabled")
            return ""
        }

        Logger.d("builtInList: $builtInList")
        //built in list
        return domainResolver!!.getAvailableDomain(builtInList.asList())
    }

    /**
     * The request carries the casino name as a property and one multi-domain message. A missing
     * network manager or a null reply both throw IllegalStateException, which updateDomains logs
     * and rethrows.
     */
    private suspend fun getDomains(): MultiDomainResponse {
        return (networkManager
                ?: throw IllegalStateException("MultiDomainImpl is not initialized!"))
                .postRequest(BootstrapRequest(CORRELATION_ID_BOOTSTRAP, BootstrapData().apply {
                    addProperty(BootstrapData.Property(CASINO_NAME, repository.configs.licenseeEnvironmentConfig.casinoName))
                    addMessage(MultiDomainRequest(CORRELATION_ID_MULTIDOMAIN, MultiDomainRequestData()))
                }), MultiDomainResponse::class.java)
                ?: throw IllegalStateException("MultiDomainImpl is not initialized!")
    }

    /**
     * Example: "lobby" becomes "lobby_multi".
     */
    override fun convertUrlIdToMultiDomain(urlType: String): String {
        return urlType + MULTI_DOMAIN_TEMPLATE_SUFFIX
    }

    companion object {
        const val MULTI_DOMAIN_PREFERENCES_NAME = "multi_domain"
        const val STORED_LIST = "storedList"
        const val STORED_LIST_V2 = "storedListV2"
        const val MULTI_DOMAIN_TEMPLATE_SUFFIX = "_multi"
        const val CORRELATION_ID_BOOTSTRAP = "corelationIdForBootstrap"
        const val CASINO_NAME = "casinoName"
        const val CORRELATION_ID_MULTIDOMAIN = "corelationIdForMultidomain"
        const val SCHEME_HTTP = "http"
        const val SCHEME_HTTPS = "https"
        const val DOMAIN_SEPARATOR = ";"

        /**
         * Unlike the CI list, empty pieces are kept, so "a.com;;b.com" gives three entries, one of
         * them empty.
         */
        private fun splitDomainList(list: String) = list.split(DOMAIN_SEPARATOR)

        /**
         * Example: [a.com, b.com] becomes "a.com;b.com", the format splitDomainList reads back.
         */
        private fun concatListToString(list: List<String>) = StringBuilder()
                .also { sb ->
                    for (i in list.indices) {
                        sb.append(list[i])
                        if (i < list.size - 1)
                            sb.append(DOMAIN_SEPARATOR)
                    }
                }.toString()
    }

}
