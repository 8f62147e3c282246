/*
 * Reads balance configs from licensee settings, fetches their balances from the UMS service, and
 * builds placeholder balances for the same keys. Every path starts from configs that have a
 * clientPlatform, then drops those whose platform equals the environment's own. Requests use
 * imsBalanceKey when set, else balanceKey. Results are relabelled with balanceKey, so callers
 * always see the config's own key.
 */
package com.bralevo.middle.userservice

import com.bralevo.middle.data.Repository
import com.bralevo.middle.ums.UmsService
import com.bralevo.ums.common.types.authentication.response.DynamicBalancesInfo
import com.bralevo.unified.commons.model.Balance
import com.bralevo.unified.commons.model.BalanceConfig
import com.bralevo.unified.commons.model.getDummyFormattedBalanceValue
import com.bralevo.unified.utils.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Fetches dynamic balances.
 *
 * Entries that don't have a 'clientPlatform' parameter are considered default balances and are ignored here,
 * as are entries whose clientPlatform matches the licensee environment's clientPlatform.
 *
 * All other entries are grouped by clientPlatform and fetched from backend.
 * 'imsBalanceKey' is used in backend requests instead of 'balanceKey' when it is set.
 */
class DynamicBalancesRepository(
    private val repository: Repository,
    private val umsService: UmsService
) {

    suspend fun fetchDynamicBalances(): List<DynamicBalancesInfo> = coroutineScope {
        // Configs are fetched one after another, not in parallel. A config whose request fails
        // yields null and is dropped, so the list can be shorter than the config list or empty.
        getNonDefaultDynamicBalanceConfigs().mapNotNull { fetchDynamicBalances(it) }
    }

    /**
     * Returns request keys, so imsBalanceKey wherever it is set. Duplicates across platforms are
     * kept.
     */
    fun getBalanceTypes(): List<String> = getDynamicBalancesRequestParams().values.flatten()

    fun getDummyBalances(getBalanceNameByType: (balanceType: String) -> String): Map<String, Balance> {
        val requestParams = getDynamicBalancesRequestParams()
        val dummyFormattedBalanceValue = getDummyFormattedBalanceValue()
        // If two platforms map to the same type, toMap keeps the last pair.
        return requestParams.flatMap { (platform, balanceTypes) ->
            val configs = getDynamicBalanceConfigs(platform)
            balanceTypes.map {
                // Turns a request key back into balanceKey. For example, imsBalanceKey "A" with
                // balanceKey "B" gives "B". A key with no matching imsBalanceKey is used
                // unchanged.
                val type = configs.firstOrNull { cfg -> cfg.imsBalanceKey == it }?.balanceKey ?: it
                type to Balance(
                    formattedValue = dummyFormattedBalanceValue,
                    balanceType = type,
                    name = getBalanceNameByType(type)
                )
            }
        }.toMap()
    }

    fun getDummyFormattedBalanceValue(): String {
        // One placeholder string, formatted with the default currency's sign and format, is shared
        // by all dummy balances.
        val currencyId = repository.configs.licenseeSettings.defaultCurrencyCode
        val currencySign = repository.configs.currencyConfig.getCurrencySign(currencyId)
        return repository.configs.currencyConfig.getCurrencyFormat(currencyId)
            .getDummyFormattedBalanceValue(currencySign)
    }

    private fun getDynamicBalanceConfigs(clientPlatform: String) =
        getNonDefaultBalanceConfigs().filter { it.clientPlatform == clientPlatform }

    private fun getDynamicBalancesRequestParams(): Map<String, List<String>> {
        val defaultClientPlatform = repository.configs.licenseeEnvironmentConfig.clientPlatform
        return getNonDefaultBalanceConfigs()
            .filter { it.clientPlatform != defaultClientPlatform }
            .groupBy(
                keySelector = { it.clientPlatform ?: throw IllegalArgumentException("Required value was null.") },
                valueTransform = { it.imsBalanceKey ?: it.balanceKey }
            )
    }

    private fun getNonDefaultBalanceConfigs() =
        (repository.configs.licenseeSettings.balancesConfig ?: emptyList()).filter {
        it.clientPlatform != null
    }

    private fun getNonDefaultDynamicBalanceConfigs(): List<BalanceConfig> {
        val defaultClientPlatform = repository.configs.licenseeEnvironmentConfig.clientPlatform
        return getNonDefaultBalanceConfigs().filter { it.clientPlatform != defaultClientPlatform }
    }

    private fun processResponse(config: BalanceConfig, response: DynamicBalancesInfo) =
        response.apply {
            balances.forEach {
                Logger.d("balance: $it")
                // Replaces the type that came back for the request key with balanceKey. This keeps
                // fetched and dummy balances keyed alike.
                it.setBalanceType(config.balanceKey)
            }
        }

    private suspend fun fetchDynamicBalances(config: BalanceConfig): DynamicBalancesInfo? =
        try {
            Logger.d("dynamicBalanceConfig $config")
            umsService.getDynamicBalances(
                config.imsBalanceKey ?: config.balanceKey,
                config.clientPlatform ?: "",
                config.clientType
            ).also { processResponse(config, it) }
        } catch (e: Exception) {
            Logger.e("fetchBalanceRequestParams $config", e)
            // Cancellation is rethrown so the coroutine still cancels. Any other exception is
            // logged and turned into null.
            if (e is CancellationException) throw e
            null
        }
}
