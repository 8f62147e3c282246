/*
 * Holds the current balance scope in a StateFlow that starts at a sentinel value, and exposes it
 * both as a Flow and as a nullable snapshot. Both update overloads resolve a scope from lookup
 * maps, fall back to the "default" entry and then to the sentinel. getCurrentBalanceScope reports
 * that sentinel as null.
 */
package com.bralevo.unified.commons.balancescope

import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

object BalanceScopeHelper {

    const val DEFAULT_BALANCE = "default"
    const val UNSPECIFIED_BALANCE = "UNSPECIFIED_BALANCE"

    private val balanceScopeStateFlow = MutableStateFlow(UNSPECIFIED_BALANCE)

    fun getBalanceScopeFlow(): Flow<String> {
        // Because this is a StateFlow, each new collector receives the current scope at once,
        // which may be the sentinel.
        return balanceScopeStateFlow
    }

    fun getCurrentBalanceScope(): String? {
        return balanceScopeStateFlow.value.takeIf { it != UNSPECIFIED_BALANCE }
    }

    fun updateBalanceScope(
        venueBalance: String?,
        balanceScopes: Map<String, String>
    ) {
        val scope = balanceScopes[venueBalance]
            ?: balanceScopes[DEFAULT_BALANCE]
            ?: UNSPECIFIED_BALANCE

        balanceScopeStateFlow.onNext(scope)
    }

    fun updateBalanceScope(
        gameType: String?,
        venueBalance: String?,
        balanceScopes: Map<String, String>,
        balanceMapping: Map<String, String>,
    ) {
        // Here balanceMapping is checked by venue first, and balanceScopes is keyed by game type
        // rather than by venue; when neither has an entry, the "default" scope is used.
        val scope = balanceMapping[venueBalance]
            ?: balanceScopes[gameType]
            ?: balanceScopes[DEFAULT_BALANCE]
            ?: UNSPECIFIED_BALANCE

        balanceScopeStateFlow.onNext(scope)
    }
}
