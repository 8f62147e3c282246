/*
 * Collects the loyalty SDKs built from licensee configs named CaptainUp and passes their balances
 * and scripts through one pair of flows. init must run before the others: it fills sdkList,
 * watches login state, and starts one balance collector and one script collector per SDK.
 * Lifecycle calls, balance filtering and the active-balance check use only the SDKs that pass the
 * content filter, checked again on every call.
 */
package com.bralevo.middle.loyalty

import android.app.Application
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.loyalty.captainup.CaptainUpSdk
import com.bralevo.unified.commons.model.Balance
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * Implementation of [Loyalty] that keeps the active loyalty SDKs and forwards requests to them.
 * The SDKs are created at the init stage.
 */
internal class LoyaltyImpl(
    val context: Application,
    val middleLayer: MiddleLayer
) : Loyalty {
    companion object {
        /**
         * A balance name that starts with this prefix is kept only if an enabled SDK supports it.
         */
        const val SDK_PREFIX = "sdk:"
        const val CAPTAIN_UP = "CaptainUp"
    }

    /**
     * Filled only in init, so an SDK added later would get no collectors.
     */
    private val sdkList = mutableListOf<LoyaltySdk>()

    /**
     * Holds the merged balances of all SDKs, keyed by name; entries are overwritten but never
     * removed.
     */
    private val _balanceStateFlow = MutableStateFlow<Map<String, Balance>>(emptyMap())
    override fun getBalanceStateFlow(): StateFlow<Map<String, Balance>> = _balanceStateFlow.asStateFlow()

    private val _loyaltyExecuteScript = MutableSharedFlow<Pair<Boolean, String>>()
    override fun getLoyaltyExecuteScript(): SharedFlow<Pair<Boolean, String>> = _loyaltyExecuteScript.asSharedFlow()

    override fun filterEnabled(balances: List<String>): List<String> {
        return balances.filter { name ->
            val isSdkType = name.startsWith(SDK_PREFIX)

            // This is recomputed for each name, so with no enabled SDK every prefixed name is
            // dropped.
            val supportedBalances = getFilteredSdkList().flatMap { sdk ->
                sdk.supportedBalances()
            }

            // The match uses substrings: "sdk:x" is kept if any supported balance is "x", and
            // "cash" has no prefix so it is always kept.
            isSdkType.not() || supportedBalances.any { name.contains(it) }
        }
    }

    /**
     * An SDK counts as active when filterItem returns non-null for its sdkInfo.
     */
    private fun getFilteredSdkList() = sdkList.filter { sdk ->
        middleLayer.contentFilter.filterItem(sdk.sdkInfo) != null
    }

    override fun init() {
        val captainUpConfig =
            middleLayer.repository.requireLicenseeSdkConfig().values.filter { it.name == CAPTAIN_UP }

        // One SDK is made per matching config, and no match leaves the list empty.
        val captainUpSdk = captainUpConfig.map { CaptainUpSdk(context, it, middleLayer.repository, middleLayer.userService) }
        captainUpSdk.forEach { sdkList.add(it) }

        // distinctUntilChanged lets only login and logout changes notify the SDKs.
        middleLayer.userService.userStateFlow
            .map { it.isLoggedIn }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach { isLoggedIn ->
                try {
                    // On logout every SDK is notified, including those the content filter hides.
                    val list = if (isLoggedIn) getFilteredSdkList() else sdkList
                    list.forEach {
                        try {
                            it.onUserStateChanged(middleLayer.userService.userState)
                        } catch (e: Throwable) {
                            // failures of a single notification are ignored
                        }
                    }
                } catch (e: Throwable) {
                    // failures of a single notification are ignored
                }
            }
            .onCompletion {  }
            .catch { }
            .launchIn(ioScopeNonCancelable)

        mergeBalances()
        subscribeLoyaltyExecuteScript()
    }

    override fun isAnyActiveSdkWithBalance(): Boolean {
        // Returns false when no SDK is active or no active SDK has a supported balance.
        return getFilteredSdkList().takeIf { it.isNotEmpty() }?.any {
            it.supportedBalances().isNotEmpty()
        } ?: false
    }

    private fun mergeBalances() {
        sdkList.forEach { sdk ->
            ioScopeNonCancelable.launch {
                // Each emission is merged into a copy of the current map: {a:1} plus {a:2,b:3}
                // gives {a:2,b:3}.
                sdk.balanceStateFlow.collectLatest { balances ->
                    val currentBalanceState = _balanceStateFlow.value.toMutableMap()
                    currentBalanceState.putAll(balances)
                    _balanceStateFlow.emit(currentBalanceState)
                }
            }
        }
    }

    override fun onPause() {
        getFilteredSdkList().forEach(LoyaltySdk::onPause)
    }

    override fun onReconnected() {
        getFilteredSdkList().forEach(LoyaltySdk::onReconnected)
    }

    override fun onResume() {
        getFilteredSdkList().forEach(LoyaltySdk::onResume)
    }

    private fun subscribeLoyaltyExecuteScript() {
        sdkList.forEach { sdk ->
            ioScopeNonCancelable.launch {
                // Scripts from all SDKs are interleaved onto the one shared flow.
                sdk.loyaltyExecuteScript.collectLatest { script ->
                    _loyaltyExecuteScript.onNext(script)
                }
            }
        }
    }
}
