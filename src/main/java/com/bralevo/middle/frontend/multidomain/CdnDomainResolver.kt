/*
 * Picks a reachable domain by substituting each candidate into the configured load URL and probing
 * it. getAvailableDomain starts one asyncIO probe per domain, awaits them all and returns the
 * first accessible one, or an empty string.
 */
package com.bralevo.middle.frontend.multidomain

import android.content.Context
import com.bralevo.middle.configmanager.ConfigManager
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.asyncIO
import com.bralevo.utils.Utils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.awaitAll

class CdnDomainResolver(private val context: Context) : DomainResolver {


    companion object {
        private const val LOG_TAG = "CdnDomainResolver"
        /**
         * 15 seconds as milliseconds, 15000, used as each probe's timeout.
         */
        private val TIMEOUT = TimeUnit.SECONDS.toMillis(15).toInt()
    }

    private suspend fun checkDomainAccessibility(defaultUrl : String, domain: String) : Pair<String, Boolean> {
        var isAccessible: Boolean
        try {
            val url = MultiDomainUtils.replaceWithDomain(defaultUrl, domain)
            isAccessible = Utils.isUrlAccessible(url, TIMEOUT)
            Logger.d(LOG_TAG, "checkDomainAccessibility: $domain: $isAccessible")
        } catch (e: Exception) {
            isAccessible = false
            Logger.w(LOG_TAG, "checkDomainAccessibility: $domain: $isAccessible $e")
        }
        return Pair(domain, isAccessible)
    }


    override suspend fun getAvailableDomain(domains: List<String>) : String {
        var availableDomain = ""
        val defaultUrl = ConfigManager.getLoadPhpUrl(context)
        // Without the placeholder nothing can be substituted, so no probes run and the empty
        // string is returned.
        if (!defaultUrl.contains("[superdomain]")) {
            Logger.d(LOG_TAG, "getAvailableDomain: no super domain placeholder in url")
            return availableDomain
        }

        val domainCheckDeferredList = domains.map { domain -> asyncIO {checkDomainAccessibility(defaultUrl, domain) } }
        val domainCheckResult = domainCheckDeferredList.awaitAll()
        // awaitAll keeps input order, so for domains [a, b, c] with b and c reachable, b wins
        // whichever probe finished first; an empty list yields "".
        val validDomain = domainCheckResult.firstOrNull { it.second }
        if (validDomain != null) {
            availableDomain = validDomain.first
        }

        Logger.d(LOG_TAG, "getAvailableDomain: availableDomain = $availableDomain")
        return availableDomain
    }


}
