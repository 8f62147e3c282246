/*
 * Connects the CaptainUp SDK to the LoyaltySdk flows. A login state change first publishes
 * zero-valued balances taken from config, then either authenticates or detaches and disconnects.
 * CaptainUp callbacks rebuild the balance map with keys like "sdk:captainUp:gold". Every balance
 * publish also calls syncUserCurrency, which emits a JavaScript call carrying the logged-in user's
 * currencies as JSON when the SDK is connected and authenticated. The isNeedExecuteScript flag is
 * set by a reconnect and cleared by the next emitted script, and all async work runs on one UI
 * scope.
 */
package com.bralevo.middle.loyalty.captainup

import android.content.Context
import com.captainup.android.core.exceptions.CaptainUpException
import com.captainup.android.core.model.Application
import com.captainup.android.core.model.Currency
import com.captainup.android.core.model.IntegrationUserBuilder
import com.captainup.android.core.model.User
import com.captainup.android.framework.ActionableUser
import com.captainup.android.framework.CaptainUp
import com.captainup.android.framework.CaptainUpProperties
import com.captainup.android.framework.CaptainUpPropertiesBuilder
import com.captainup.android.framework.listeners.AuthenticateCaptainUpListener
import com.captainup.android.framework.listeners.ConnectionCaptainUpListener
import com.captainup.android.framework.listeners.CurrencyCaptainUpUserListener
import com.captainup.android.framework.listeners.ErrorCaptainUpUserListener
import com.google.gson.Gson
import com.bralevo.middle.data.Repository
import com.bralevo.middle.loyalty.LoyaltySdk
import com.bralevo.middle.model.config.balance.getBalances
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.commons.model.Balance
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.getNewUiScope
import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.launch
import kotlin.text.trimIndent

class CaptainUpSdk(
    val context: Context,
    override val sdkInfo: SdkInfo,
    val repository: Repository,
    val userService: UserService,
) : LoyaltySdk(),
    AuthenticateCaptainUpListener,
    ConnectionCaptainUpListener,
    CurrencyCaptainUpUserListener,
    ErrorCaptainUpUserListener {
    private val scope = getNewUiScope()
    /**
     * Sent as the pair's first value. Only the first script emitted after a reconnect that found a
     * logged-in user carries true.
     */
    private var isNeedExecuteScript = false

    /**
     * Lazy, so sdkInfo is first read when authenticate runs.
     */
    private val connectProperties: CaptainUpProperties by lazy {
        CaptainUpPropertiesBuilder()
            .setActive(true)
            .setApiKey(sdkInfo.apiKey)
            .setMobileToken(sdkInfo.token)
            .setUrl(sdkInfo.serverUrl)
            .build()
    }

    override fun supportedBalances(): List<String> {
        return listOf("sdk:$CAPTAIN_BALANCE_TYPE")
    }

    /**
     * For example, "GOLD" becomes "sdk:captainUp:gold".
     */
    private fun getCaptainBalanceType(currency: String): String {
        return "sdk:${CAPTAIN_BALANCE_TYPE}${currency.lowercase()}"
    }

    override fun onResume() {
        Logger.i(TAG, "onResume")
        CaptainUp.onResume()
    }

    override fun onPause() {
        Logger.i(TAG, "onPause")
        CaptainUp.onPause()
    }

    override fun onUserStateChanged(userState: UserState) {
        Logger.i(TAG, "onUserStateChanged isLoggedIn = ${userState.isLoggedIn}")
        // Publishes zeros for the configured captain balances before authentication or logout,
        // replacing whatever the flow held.
        fillDefaultBalances()
        if (userState.isLoggedIn) {
            scope.launch { authenticate(userState.userId, userState.userName) }
        } else {
            clear()
            logout()
        }
    }

    private fun fillDefaultBalances() {
        val balances = repository.configs.balancesConfigs.getBalances()
        // Flattens the orderedContent of every configured balance and removes duplicates. It keeps
        // only entries with the captain prefix and maps each to a zero balance, or to an empty map
        // when the config has no balances.
        val captainBalances = balances?.run {
            val list = this.map { it ->
                it.value.expandedBalance.orderedContent
            }.flatten().distinct()
            list
                .filter {
                    it.startsWith("sdk:$CAPTAIN_BALANCE_TYPE")
                }.associateWith {
                    createBalance(it, 0)
                }
        } ?: mapOf()

        updateBalance(captainBalances)
    }

    override fun onReconnected() {
        Logger.i(TAG, "onReconnected")

        // Disconnecting first lets authenticate get past its isConnected early return.
        logout()

        scope.launch {
            val userState = userService.getUserState()
            if (userState.isLoggedIn) {
                authenticate(userState.userId, userState.userName)
                isNeedExecuteScript = true
            }
        }
    }

    private suspend fun authenticate(userId: String, userName: String) {
        Logger.i(TAG, "authenticate userId = $userId, userName = $userName")
        // While connected, this returns without re-authenticating, so a changed user is only
        // authenticated after a disconnect.
        if (CaptainUp.isConnected()) return
        try {
            // Removing before adding keeps this instance from being registered twice across
            // repeated calls.
            CaptainUp.removeListener(this)
            CaptainUp.addListener(this)
            val mobileToken = userService.getToken()
            val user = IntegrationUserBuilder()
                .setId(userId)
                .setName(userName)
                .setBraleVoToken(mobileToken)
                .setBraleVoClientType(CLIENT_TYPE)
                .setBraleVoClientPlatform(CLIENT_PLATFORM)
                .build()

            Logger.i(TAG, "CaptainUp.authenticate")
            CaptainUp.authenticate(context, connectProperties, user)
        } catch (ex: Throwable) {
            // A failure here, such as from getToken, is only logged, and the zero balances from
            // fillDefaultBalances stay in place.
            Logger.e(TAG, "authenticate ex = $ex")
        }
    }

    private fun clear() {
        Logger.i(TAG, "clear")
        if (CaptainUp.isAuthenticated()) {
            // Also detaches the user-level listener added in onAuthenticationDone. runCatching
            // covers getLoggedInUser throwing.
            kotlin.runCatching { CaptainUp.getLoggedInUser() }.getOrNull()?.removeListener(this)
        }
        CaptainUp.removeListener(this)
    }

    private fun logout() {
        Logger.i(TAG, "logout")
        if (CaptainUp.isConnected()) {
            CaptainUp.disconnect()
        }
    }

    override fun onAfterConnect(application: Application?) {
        Logger.i(TAG, "onAfterConnect = $application")
    }

    override fun onAuthenticationDone(user: ActionableUser?) {
        Logger.i(TAG, "onAuthenticationDone user:${user?.name}, currencies:${user?.currencies?.entries}")
        // Replaces the whole map with the user's currencies, so zero defaults for currencies the
        // user lacks are dropped. For example, {"Gold": 5} gives "sdk:captainUp:gold" with value
        // "5". The casts assume String keys and Long values.
        user?.currencies?.run {
            val balances = mutableMapOf<String, Balance>()
            entries.forEach {
                val captainBalanceType: String = getCaptainBalanceType(it.key as String)
                balances[captainBalanceType] = createBalance(captainBalanceType, it.value as Long)
            }

            updateBalance(balances)
            // Registering on the user is what delivers onCurrencyUpdates and onError.
            user.addListener(this@CaptainUpSdk)
        }
    }

    override fun onCurrencyUpdates(user: User?, currency: Currency?, amount: Long) {
        Logger.i(TAG, "onCurrencyUpdates user:${user?.name}, currency:$currency, amount:$amount")
        // A null currency is ignored. Otherwise only that currency's key is overwritten in the
        // current map, using playerTotal rather than the amount parameter.
        currency ?: return

        val captainBalanceType: String = getCaptainBalanceType(currency.name)
        val balance = createBalance(captainBalanceType, currency.playerTotal)
        val balances = balanceStateFlow.value + (captainBalanceType to balance)
        updateBalance(balances)
    }

    override fun onError(user: User?, ex: CaptainUpException?) {
        Logger.i(TAG, "onError user:$user, ex:$ex")
    }

    private fun createBalance(type: String, amount: Long): Balance =
        Balance(
            formattedValue = amount.toString(),
            name = getBalanceNameByType(type),
            balanceType = type,
            iconStyleName = ICON_LOYALTY_KEY_STYLE,
            textStyleName = LABEL_LOYALTY_KEY_STYLE,
        )

    private fun getBalanceNameByType(type: String) =
        kotlin.runCatching {
            repository.configs.licenseeSettings.getBalances(repository.configs.licenseeEnvironmentConfig.clientPlatform)[type]
        }.getOrNull().orEmpty()

    private fun updateBalance(balances: Map<String, Balance>) {
        // Every balance publish also tries to push the currencies to the web widget.
        _balanceStateFlow.onNext(balances)
        syncUserCurrency()
    }

    override fun getLoyaltyScriptToExecute(userCurrencies: String): String =
        """javascript:_CaptainUpWidget.syncUserCurrencyFromNativeApp?.($userCurrencies)""".trimIndent()

    private fun syncUserCurrency() {
        // Before authentication this emits nothing, so the zero-default publish in
        // onUserStateChanged produces no script.
        if (!CaptainUp.isConnected() || !CaptainUp.isAuthenticated()) return

        // Serializes the SDK's own currency map, not balanceStateFlow, so the script reflects the
        // SDK's values.
        val currencies = Gson().toJson(CaptainUp.getLoggedInUser().currencies)
        _loyaltyExecuteScript.onNext(
            Pair(
                first = isNeedExecuteScript,
                second = getLoyaltyScriptToExecute(
                    currencies
                )
            )
        )
        isNeedExecuteScript = false
    }

    companion object {
        private const val TAG = "CaptainUp"
        /**
         * Used both as the key prefix and as the filter prefix in fillDefaultBalances and
         * supportedBalances.
         */
        private const val CAPTAIN_BALANCE_TYPE = "captainUp:"
        /**
         * CLIENT_TYPE and CLIENT_PLATFORM are sent with every authenticate call through
         * IntegrationUserBuilder.
         */
        private const val CLIENT_TYPE = "casino"
        private const val CLIENT_PLATFORM = "web"
        private const val ICON_LOYALTY_KEY_STYLE = "imageview:loyalty_balance_icon"
        private const val LABEL_LOYALTY_KEY_STYLE = "label:loyalty_balance"
    }
}
