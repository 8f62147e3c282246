/*
 * Abstract base for a loyalty provider. Subclasses publish balances keyed by balance type through
 * the state flow, and emit (flag, script) pairs through the shared flow for a host to run. The
 * abstract hooks carry lifecycle, login state and reconnect events into the provider.
 */
package com.bralevo.middle.loyalty

import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.commons.model.Balance
import com.bralevo.unified.commons.model.UserState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class LoyaltySdk {
    abstract val sdkInfo: SdkInfo

    /**
     * Starts as an empty map. Each new value replaces the whole map, so a subclass must emit every
     * balance it wants kept.
     */
    val _balanceStateFlow = MutableStateFlow<Map<String, Balance>>(mapOf())
    val balanceStateFlow: StateFlow<Map<String, Balance>> =
        _balanceStateFlow.asStateFlow()

    val _loyaltyExecuteScript = MutableSharedFlow<Pair<Boolean, String>>()
    val loyaltyExecuteScript: SharedFlow<Pair<Boolean, String>> =
        _loyaltyExecuteScript.asSharedFlow()

    abstract fun supportedBalances(): List<String>
    abstract fun onResume()
    abstract fun onPause()
    abstract fun onUserStateChanged(userState: UserState)
    abstract fun onReconnected()
    abstract fun getLoyaltyScriptToExecute(userCurrencies: String): String
}
