/*
 * Tries each candidate super domain in list order and returns the first one that connects, or an
 * empty string if none does. For each candidate it connects to the licensee environment's
 * configured address, rewritten for that domain, using the configured port and SSL flag. One
 * NetworkImpl is shared by all attempts and disposed on both normal return paths. An exception on
 * one candidate is logged, and the loop moves on to the next.
 */
package com.bralevo.middle.frontend.multidomain

import android.content.Context
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.Repository
import com.bralevo.middle.language.CasinoLanguageManager
import com.bralevo.middle.network.NetworkImpl
import com.bralevo.unified.utils.Logger

class OgwDomainResolver(
        private val context: Context,
        private val repository: Repository,
        private val analytics: Analytics,
        private val languageManager: CasinoLanguageManager) : DomainResolver {

    override suspend fun getAvailableDomain(superDomains: List<String>): String {
        // A single connection object is reused for every candidate rather than built per attempt.
        val network = NetworkImpl(repository, languageManager, context, analytics)
        val config = repository.configs.licenseeEnvironmentConfig
        val mainAddress = config.address
        var availableDomain: String? = null

        // The first success wins: with ["a", "b"] where both connect, the result is "a".
        superDomains.forEach { domain ->
            try {
                val port = config.port
                val address = MultiDomainUtils.replaceWithDomain(mainAddress, domain)
                val isSslEnabled = config.isSslEnabled
                network.connect(context, address, port, isSslEnabled, 2)
                val isConnected = network.isConnectedFlow.value
                if (isConnected) {
                    availableDomain = domain
                    Logger.e(LOG_TAG, "found superdoamin:$domain")
                    network.dispose()
                    // Because forEach is inline, this return exits getAvailableDomain itself, so
                    // later candidates are not tried.
                    return availableDomain ?: ""
                }
            } catch (ex: Exception) {
                // The exception is swallowed so the remaining candidates still get probed.
                Logger.e(LOG_TAG, "Exception: " + ex.message)
            }
        }
        network.dispose()
        // Also reached when superDomains is empty, since the loop body never runs.
        return ""
    }

    companion object {
        private const val LOG_TAG = "OgwDomainResolver"
    }
}
